/*
 * Builds one row view for each menu entry in a list. It inflates the shared menu row layout, fills
 * the title and right-hand text from the item, hides the leading icon, shows the trailing arrow
 * image and attaches the item's own click listener. Which divider line is shown depends only on
 * the row's position.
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

class AboutMenuItemFactory implements ItemViewProvider<MineMenuVO> {

	final AboutAct activity;

	AboutMenuItemFactory(AboutAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO item, View convertView, int position) {
		// A new row is inflated on every call with no parent, so convertView is never reused and
		// each returned view carries only the state set below.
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

		ImageView imvMineRight = (ImageView) resultView
				.findViewById(ViewIds.imvMineRight);

		menuTitle.setText(item.getTitle());
		menuContent.setText(item.getRightContent());
		menuIcon.setVisibility(View.GONE);
		imvMineRight.setVisibility(View.VISIBLE);

		// Row 0 shows the margin line. Row 1 shows the menu line and hides the margin line. Every
		// later row hides the margin line. Outside row 1 the menu line keeps its layout default.
		if (position == 0) {

			viewAdapterMarLine.setVisibility(View.VISIBLE);

		} else if (position == 1) {

			menuLine.setVisibility(View.VISIBLE);
			viewAdapterMarLine.setVisibility(View.GONE);
		} else {

			viewAdapterMarLine.setVisibility(View.GONE);
		}

		resultView.setOnClickListener(item.getListener());
		return resultView;
	}

}
