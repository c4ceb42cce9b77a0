/*
 * Builds and handles the fee rows of DayOrderInfoAct's menuItems list. getItemView picks the
 * right-hand icon from the item's selectType and its position, and tags each row with its
 * position. onClick reads that tag back to find the item. Toggling an optional item changes the
 * shared MineMenuVO in place, so the adapter is refreshed and the total is recomputed afterwards.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.MineMenuVO;

/**
 * 日租订单的费用行：第 2 行选还车日期，第 4 行查看可还车点，可选附加项（类型 1/2）点击勾选
 */
class MenuAdapterCallback implements ItemViewProvider<MineMenuVO>, View.OnClickListener {

	final DayOrderInfoAct activity;

	MenuAdapterCallback(DayOrderInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO item, View convertView, int position) {
		// A fresh row is inflated on every call; convertView is not reused.
		View view = LayoutInflater.from(activity).inflate(Layout.adapter_list_menu, null);
		((TextView) view.findViewById(ViewIds.txtMineMenuTitle)).setText(item.getTitle());
		((TextView) view.findViewById(ViewIds.txtAdapterMenuRight)).setText(item.getRightContent());
		view.findViewById(ViewIds.imvMenuIcon).setVisibility(View.GONE);
		view.findViewById(ViewIds.viewAdapterMarLine).setVisibility(View.GONE);
		ImageView rightImg = (ImageView) view.findViewById(ViewIds.imvMineRight);
		// selectType is checked before position, so an optional item placed at row 1 or 3 gets a
		// check icon, not the arrow.
		if (item.getSelectType() == 1) {
			rightImg.setImageResource(R.drawable.amt_no_select);
		} else if (item.getSelectType() == 2) {
			rightImg.setImageResource(R.drawable.amt_select);
		} else if (position == 1 || position == 3) {
			rightImg.setImageResource(R.drawable.arrow_right_small);
		} else {
			rightImg.setVisibility(View.INVISIBLE);
		}
		// Only the final row hides its bottom divider; with five items that is position 4.
		if (position == activity.menuItems.size() - 1) {
			view.findViewById(ViewIds.viewAdapterMenuLine).setVisibility(View.GONE);
		}
		view.setTag(position);
		view.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		int position = (Integer) v.getTag();
		MineMenuVO item = activity.menuItems.get(position);
		// Optional items take precedence over the position rules here too, matching the icon
		// choice in getItemView.
		if (item.getSelectType() == 1 || item.getSelectType() == 2) {
			// 未选与已选互换
			item.setSelectType(item.getSelectType() == 1 ? 2 : 1);
			activity.menuAdapter.notifyDataSetChanged();
			activity.refreshTotal();
		} else if (position == 1) {
			activity.showDaysPicker(v, position);
		} else if (position == 3) {
			ActivityNavigator.startSelectRenlLocatAct(activity, activity.carInfo.getLicenseNo());
		}
	}
}
