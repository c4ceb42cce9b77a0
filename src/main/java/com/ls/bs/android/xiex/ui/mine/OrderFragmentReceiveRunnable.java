/*
 * Reloads orders on behalf of a ReceiveBroadOrder receiver: it clears the activity's content
 * layout, then calls queryOrders with false.
 */
package com.ls.bs.android.xiex.ui.mine;

class OrderFragmentReceiveRunnable implements Runnable {

	final ReceiveBroadOrder receiver;

	OrderFragmentReceiveRunnable(ReceiveBroadOrder receiver) {
		this.receiver = receiver;
	}

	@Override
	public void run() {
		receiver.activity.contentLayout.removeAllViews();
		receiver.activity.queryOrders(false);
	}
}
