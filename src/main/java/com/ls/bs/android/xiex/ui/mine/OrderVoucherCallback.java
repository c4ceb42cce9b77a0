/*
 * Handles the voucher request reply for OrderVoucherAct. It ends the loading dialog and the
 * refresh indicator whether the request succeeds or fails.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.vo.order.OrderVoucherVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class OrderVoucherCallback extends HttpCallback {

	final OrderVoucherAct activity;

	OrderVoucherCallback(OrderVoucherAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		activity.listView.onRefreshComplete();
		OrderVoucherVO orderVoucherVO = OrderVoucherVO.putJson(content);
		// Menu items are cleared before filling, so a failed status leaves the list empty and
		// shows a toast. onFailure leaves the old items in place.
		activity.menuItems.clear();
		if (orderVoucherVO.isSuccess()) {
			activity.fillVoucher(orderVoucherVO);
		} else {
			activity.showToast(orderVoucherVO.rtnMsg);
		}
		activity.adapter.notifyDataSetChanged();
	}

	@Override
	public void onFailure(int statusCode, String error, Throwable t) {
		activity.dismissLoading();
		activity.listView.onRefreshComplete();
	}

}
