package com.ls.bs.android.xiex.ui.tab3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 广播接收者
 * 
 */
public class ChargeScheduleActivity$ReceiveBroadCast extends BroadcastReceiver {
	ChargeScheduleActivity activity;
	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && "com.ls.bs.android.icarplus.desktop.action"
				.equals(intent.getAction())) {
			// Passes the int extra on as the message code, or 0 when it is missing. activity must
			// be set before any broadcast arrives.
			int result = intent.getIntExtra("ex_goto4_intent", 0);
			activity.handler.sendEmptyMessage(result);
		}
	}
}
