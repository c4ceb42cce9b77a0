/*
 * Builds each price row from a MineMenuVO, with the title on the left and rightContent on the
 * right. It inflates a new view per call and does not reuse convertView.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.MineMenuVO;

/**
 * 价格表的一行：左边时段，右边价格
 */
class TimePriceAdapterBinder implements ItemViewProvider<MineMenuVO> {

	final TimePriceListAct activity;

	TimePriceAdapterBinder(TimePriceListAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MineMenuVO item, View convertView, int position) {
		View view = LayoutInflater.from(activity).inflate(Layout.adapter_mine_menu, null);
		((TextView) view.findViewById(ViewIds.txtMineMenuTitle)).setText(item.getTitle());
		TextView right = (TextView) view.findViewById(ViewIds.txtAdapterMenuRight);
		right.setText(item.getRightContent());
		// Visibility is set explicitly here instead of relying on the layout's default for this
		// view.
		right.setVisibility(View.VISIBLE);
		return view;
	}
}
