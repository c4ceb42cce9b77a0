/*
 * Builds one row view per MineMenuVO for a list shown in OrderVoucherAct. Each call inflates a
 * fresh row, fills in the item's title and right-hand text, hides the icon, arrow and margin line,
 * and attaches the item's own click listener.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuAdapter implements ItemViewProvider<MineMenuVO> {

	final OrderVoucherAct activity;

	MineMenuAdapter(OrderVoucherAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO v, View convertView, int position) {
		View view = LayoutInflater.from(activity).inflate(Layout.adapter_list_menu, null);
		TextView title = (TextView) view.findViewById(ViewIds.txtMineMenuTitle);
		ImageView imageView = (ImageView) view.findViewById(ViewIds.imvMenuIcon);
		View menuLine = view.findViewById(ViewIds.viewAdapterMenuLine);
		View marLine = view.findViewById(ViewIds.viewAdapterMarLine);
		ImageView rightImage = (ImageView) view.findViewById(ViewIds.imvMineRight);
		TextView right_content = (TextView) view.findViewById(ViewIds.txtAdapterMenuRight);

		title.setText(v.getTitle());
		// When the right-hand content is blank, the text is set to an empty string, so nothing is
		// displayed instead of the blank value.
		if (StringHelper.isBlank(v.getRightContent())) {
			right_content.setText("");
		} else {
			right_content.setText(v.getRightContent());
		}

		// The icon, right arrow and margin line are hidden for every item. menuLine keeps whatever
		// visibility the layout gives it.
		rightImage.setVisibility(View.GONE);

		imageView.setVisibility(View.GONE);

		view.setOnClickListener(v.getListener());
		marLine.setVisibility(View.GONE);

		return view;
	}
}
