/*
 * Builds a row view for each MineMenuVO in the order details menu. It fills the title and
 * right-hand text, shows the right image only for select type 11, picks a divider from the row
 * position, and attaches a MineMenuClickListener.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuViewFactory implements ItemViewProvider<MineMenuVO> {

	final ChargeOrderDetailsActivity activity;

	MineMenuViewFactory(ChargeOrderDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO item, View convertView, int position) {
		// A new view is inflated on every call, so the convertView passed in is replaced and rows
		// are never reused.
		convertView = LayoutInflater.from(activity).inflate(Layout.adapter_list_menu, null);
		TextView menutitle = (TextView) convertView.findViewById(ViewIds.txtMineMenuTitle);
		ImageView imvLeft = (ImageView) convertView.findViewById(ViewIds.imvMenuIcon);
		ImageView imvMineRight = (ImageView) convertView.findViewById(ViewIds.imvMineRight);
		View lineView = convertView.findViewById(ViewIds.viewAdapterMenuLine);
		// 列表下的宽线
		View marlineView = convertView.findViewById(ViewIds.viewAdapterMarLine);
		TextView menuRight = (TextView) convertView.findViewById(ViewIds.txtAdapterMenuRight);
		// Both images start hidden, and only the right image can be shown again below.
		imvMineRight.setVisibility(View.GONE);
		imvLeft.setVisibility(View.GONE);
		menutitle.setText(item.getTitle());
		// Blank right content is shown as an empty string.
		if(StringHelper.isBlank(item.getRightContent())) {
			menuRight.setText("");
		}else {
			menuRight.setText(item.getRightContent());
		}
		menuRight.setTextColor(Color.GRAY);
		if(item.getSelectType() == 11) {
			imvMineRight.setVisibility(View.VISIBLE);
		}else {
			imvMineRight.setVisibility(View.GONE);
		}
		// The last row shows neither line, row index 3 shows the wide line, and every other row
		// shows the normal line. For example, with four items, index 3 is also the last row, so it
		// shows no line at all.
		if (position == activity.menuItems.size() - 1) {
			lineView.setVisibility(View.GONE);
			marlineView.setVisibility(View.GONE);
		} else if (position == 3) {
			marlineView.setVisibility(View.VISIBLE);
			lineView.setVisibility(View.GONE);
		} else {
			lineView.setVisibility(View.VISIBLE);
			marlineView.setVisibility(View.GONE);
		}
		convertView.setOnClickListener(new MineMenuClickListener(this, item));
		return convertView;
	}
}
