/*
 * Handles one daily-rental car page reply for RightFragment. The more flag decides between
 * appending and replacing, and both success and failure stop the refresh spinner so the list can
 * be pulled again.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 日租车辆查询的返回：加载更多时追加，否则替换列表；没有车辆时显示空提示
 */
class RightCarSearchCallback extends HttpCallback {

	final TabSelectCarAct.RightFragment fragment;
	private final boolean more;

	RightCarSearchCallback(TabSelectCarAct.RightFragment fragment, boolean more) {
		this.fragment = fragment;
		this.more = more;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		if (!more) {
			fragment.cars.clear();
		}
		fragment.cars.addAll(RentalCarInfoVO.putJson(content));
		fragment.adapter.notifyDataSetChanged();
		fragment.listView.onRefreshComplete();
		// Visibility follows the combined list, so an empty later page keeps the earlier cars and
		// keeps the hint hidden.
		fragment.emptyView.setVisibility(fragment.cars.isEmpty() ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		fragment.listView.onRefreshComplete();
		fragment.showToast(content);
	}
}
