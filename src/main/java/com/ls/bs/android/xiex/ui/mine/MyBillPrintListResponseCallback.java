/*
 * Handles the reply to an orders-to-invoice request. On success it hides the loading indicator,
 * appends the parsed orders to the activity's list, sets the empty view and refreshes the adapter;
 * on failure it hides the indicator and shows an error toast from resources.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class MyBillPrintListResponseCallback extends HttpCallback {

	final MyBillPrintListAct activity;

	MyBillPrintListResponseCallback(MyBillPrintListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String message) {

		activity.dismissLoading();

		// New orders are added after existing ones, so a page fetched later extends the list
		// rather than replacing it, and the selection flags of earlier rows stay as they were.
		activity.invoices
				.addAll(MyInvoiceOrderListVO.inPutJson(message));

		// The empty view appears only when the whole list is still empty. The adapter is notified
		// in both cases.
		if (activity.invoices.size() > 0) {
			activity.emptyView.setVisibility(View.GONE);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onFailure(int statusCode, String RTCD,
			Throwable error) {
		activity.dismissLoading();
		activity.showToast(activity.getString(StringRes.txt_404_error));

	}
}
