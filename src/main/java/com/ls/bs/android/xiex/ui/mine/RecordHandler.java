/*
 * Runs on the handler's thread and routes each posted message to SpendRecordlActivity. A
 * first-page result goes to showRecords, a later page goes to appendRecords, and an error text is
 * shown in a prompt dialog. Any other what code is ignored.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.TransactionRecords;

/**
 * 交易记录：0 第一页，2 加载更多，1 出错
 */
class RecordHandler extends Handler {

	final SpendRecordlActivity activity;

	RecordHandler(SpendRecordlActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			activity.showRecords((TransactionRecords) msg.obj);
			break;
		case 1:
			activity.showPromptDialog("", (String) msg.obj, null);
			break;
		case 2:
			activity.appendRecords((TransactionRecords) msg.obj);
			break;
		}
	}

}
