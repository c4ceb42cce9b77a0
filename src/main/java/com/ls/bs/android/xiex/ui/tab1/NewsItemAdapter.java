/*
 * Builds one news row for NewsListAct from the item's title and digest; every row shows the same
 * fixed drawable as its icon, whatever the data holds.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.NewsVO;

// 首页新闻列表
class NewsItemAdapter implements ItemViewProvider<NewsVO> {
	final NewsListAct activity;

	NewsItemAdapter(NewsListAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(NewsVO data, View convertView, int position) {
		// A new view is inflated on every call and convertView is not reused.
		View view = LayoutInflater.from(activity).inflate(R.layout.adapter_desktop_news, null);
		ImageView icon = (ImageView) view.findViewById(R.id.imvNewsIcon);
		TextView title = (TextView) view.findViewById(R.id.txtNewsTitle);
		TextView content = (TextView) view.findViewById(R.id.txtNewsContent);

		icon.setImageResource(R.drawable.user_img_order_nor);
		title.setText(data.getTitle());
		content.setText(data.getDigest());
		return view;
	}

}
