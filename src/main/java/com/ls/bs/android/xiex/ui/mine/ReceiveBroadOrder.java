/*
 * Listens for the "com.ls.bs.xx.updateorder" broadcast and, only for that action, posts an
 * OrderFragmentReceiveRunnable onto the owning OrderFragmentAct's UI thread.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ReceiveBroadOrder extends BroadcastReceiver {
	final OrderFragmentAct activity;

	public ReceiveBroadOrder(OrderFragmentAct act) {
		activity = act;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent != null && "com.ls.bs.xx.updateorder".equals(intent.getAction())) {
			activity.runOnUiThread(new OrderFragmentReceiveRunnable(this));
		}
	}

}
