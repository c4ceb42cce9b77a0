/*
 * Binds message entries to list rows that show a title, content, planned send time and a
 * read-state dot. Rows reuse an UnReadMsgHolder set as the view tag, and the read flag selects the
 * dot drawable.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.UnReadMsg;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.List;

public class UnReadMsgAdapter extends BaseListAdapter<UnReadMsg> {

	public UnReadMsgAdapter(Context context, List<UnReadMsg> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		UnReadMsgHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(Layout.listview_msg_list_item, null);
			holder = new UnReadMsgHolder(this);
			holder.titleText = (TextView) convertView.findViewById(ViewIds.title);
			holder.contentText = (TextView) convertView.findViewById(ViewIds.nr);
			holder.timeText = (TextView) convertView.findViewById(ViewIds.item_order_time_txt);
			holder.iconImage = (ImageView) convertView.findViewById(ViewIds.imv);
			convertView.setTag(holder);
		} else {
			holder = (UnReadMsgHolder) convertView.getTag();
		}
		// Appending "" shows null fields as the text null.
		holder.titleText.setText(list.get(position).getMsgTitle() + "");
		holder.contentText.setText(list.get(position).getMsgContent() + "");
		holder.timeText.setText(list.get(position).getPlanSendTime() + "");
		// The flag must be non-null, since equals is called on it. Only "01" and "02" change the
		// dot; any other value leaves the background the recycled view already had.
		String readFlag = list.get(position).getReadFlag();
		if(readFlag.equals("01")){
		    	holder.iconImage.setBackgroundResource(DrawableRes.order_line_dot2);
		}else if(readFlag.equals("02")){
		    	holder.iconImage.setBackgroundResource(DrawableRes.order_line_dot);
		}

		return convertView;
	}
}
