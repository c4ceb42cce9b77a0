/*
 * Routes order-query results back to OrderFragmentAct on this handler's thread. Codes 0, 2 and 3
 * hide the loading view and pass the OrderResultInfo to the activity's refresh, result and
 * load-more methods. Code 1 shows a no-data or not-logged-in state.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.ls.bs.android.xiex.StringRes;

class OrderFragmentHandler extends Handler {

	final OrderFragmentAct activity;

	OrderFragmentHandler(OrderFragmentAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				// 查询订单操作
				activity.hideLoading();
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				activity.onOrderListRefreshed(info);
				break;
			}
			case 1: {
				activity.hideLoading();
				// With no logged-in user, the list is swapped for the no-order layout.
				// LoginOrderAct is then started, unless it is already the current tab activity, so
				// it is not launched twice.
				if (activity.app.getUserInfo() == null) {
					activity.noOrderLayout.setVisibility(View.VISIBLE);
					activity.orderListView.setVisibility(View.GONE);
					activity.promptText.setText(StringRes.toast_no_login_date);
					if (activity.app.getUserInfo() == null) {
						if (!"LoginOrderAct".equals(activity.getLocalActivityManager().getCurrentId())) {
							activity.startTabActivity("LoginOrderAct", LoginOrderAct.class);
						}
					} else {
						activity.contentLayout.removeAllViews();
					}
				} else {
					activity.promptText.setText(StringRes.toast_no_lsv_date);
					activity.contentLayout.removeAllViews();
				}
				// Ends the pull-to-refresh indicator in both the logged-in and logged-out
				// branches.
				activity.orderListView.onRefreshComplete();
				break;
			}
			case 2: {
				activity.hideLoading();
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				activity.onOrderListResult(info);
				break;
			}
			case 3: {
				activity.hideLoading();
				OrderResultInfo info = (OrderResultInfo) msg.obj;
				activity.onOrderListLoadMore(info);
				break;
			}
		}
	}
}
