/*
 * Builds the rows of the invoice menu screen from the shared menu row layout, showing only the
 * title; the icon, right-hand text and margin line are hidden. Each row gets a click listener
 * carrying its position, which decides the screen to open.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MyBillPrintMenuItemFactory implements ItemViewProvider<MineMenuVO> {

	final MyBillPrintAct activity;

	MyBillPrintMenuItemFactory(MyBillPrintAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO item, View convertView, int position) {
		// A fresh row is inflated on every call with no parent, so convertView is never reused.
		final View resultView = LayoutInflater.from(activity).inflate(
				Layout.adapter_list_menu, null);

		TextView menuTitle = (TextView) resultView
				.findViewById(ViewIds.txtMineMenuTitle);
		ImageView menuIcon = (ImageView) resultView
				.findViewById(ViewIds.imvMenuIcon);

		View menuLine = resultView
				.findViewById(ViewIds.viewAdapterMenuLine);
		View viewAdapterMarLine = resultView
				.findViewById(ViewIds.viewAdapterMarLine);
		TextView menuContent = (TextView) resultView
				.findViewById(ViewIds.txtAdapterMenuRight);

		menuTitle.setText(item.getTitle());
		menuIcon.setVisibility(View.GONE);
		// The right-hand text is hidden, so the item's right content is never shown on this
		// screen.
		menuContent.setVisibility(View.GONE);

		resultView.setOnClickListener(item.getListener());
		// The margin line is hidden on every row, whatever its position.
		viewAdapterMarLine.setVisibility(View.GONE);

		// replaces the item's own listener set above
		resultView.setOnClickListener(new MyBillPrintMenuClickListener(this,
				position));

		return resultView;
	}

}
