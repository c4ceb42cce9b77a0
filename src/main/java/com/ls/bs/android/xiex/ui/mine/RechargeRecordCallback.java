/*
 * Handles a page of recharge records. It first stops the loading and pull-to-refresh indicators.
 * Then, on an in-range return code, it appends the page to the records list, shows the total with
 * the yuan suffix and refreshes the adapter. Otherwise it shows the server's message.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.selmenix.android_new_energy_car.domain.RecordResultInfo;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 充值记录：每页追加到列表，合计金额显示在顶部
 */
class RechargeRecordCallback extends HttpCallback {

	final RechargeRecordActivity activity;

	RechargeRecordCallback(RechargeRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		activity.listView.onRefreshComplete();
		RecordResultInfo result = GsonUtils.fromJson(content, RecordResultInfo.class);
		// Unparseable content returns here, after the indicators have already been stopped.
		if (result == null) {
			return;
		}
		if (RangeUtil.isInRange(result.getReturnCode())) {
			// Records are appended rather than replaced, so a reload from the first page needs the
			// list cleared first.
			if (result.getQueryList() != null) {
				activity.records.addAll(result.getQueryList());
			}
			if (result.getTotalFee() != null) {
				activity.totalMoneyText.setText(result.getTotalFee() + activity.getString(StringRes.txt_yuan_y));
			}
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.showToast(result.getReturnMsg());
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.listView.onRefreshComplete();
		// On failure, the raw response content becomes the toast text.
		activity.showToast(content);
	}

}
