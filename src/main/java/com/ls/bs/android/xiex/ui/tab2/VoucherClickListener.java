/*
 * Each listener is bound to one MineMenuVO at construction. Taps on rows whose selectType is not
 * 11 are ignored; for type 11 the row's itemNo is passed to the voucher screen.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.MineMenuVO;

/**
 * 租车订单详情的费用行：“消费凭证”（类型 11）打开该订单的凭证
 */
class VoucherClickListener implements View.OnClickListener {

	private final MineMenuVO menu;

	final CarOrderDetailAct activity;

	VoucherClickListener(CarOrderDetailAct activity, MineMenuVO menu) {
		this.activity = activity;
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if (menu.getSelectType() == 11) {
			ActivityNavigator.startOrderVoucherAct(activity, menu.getItemNo());
		}
	}
}
