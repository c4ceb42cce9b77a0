/*
 * Handles the reply to an invoice history request. On success it hides the loading indicator,
 * appends the parsed invoices to the activity's list and toggles the empty view; on failure it
 * hides the indicator and shows an error toast from resources.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.vo.order.SubmitInvoiceVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class MyBillPrintHistoryResponseCallback extends HttpCallback {

	final MyBillPrintHistoryListAct activity;

	MyBillPrintHistoryResponseCallback(MyBillPrintHistoryListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String message) {

		activity.dismissLoading();

		// Parsed records are appended, not swapped in, so earlier pages stay in the list.
		activity.invoices
				.addAll(SubmitInvoiceVO.inputJson(message));

		// The adapter is notified only when the list holds at least one invoice.
		if (activity.invoices.size() > 0) {
			activity.emptyView.setVisibility(View.GONE);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.emptyView.setVisibility(View.VISIBLE);

		}

	}

	@Override
	public void onFailure(int statusCode, String RTCD,
			Throwable error) {
		activity.dismissLoading();
		activity.showToast(activity.getString(StringRes.txt_404_error));

	}
}
