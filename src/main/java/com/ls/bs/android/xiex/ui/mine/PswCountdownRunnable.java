/*
 * Blocks for about sixty seconds, sending identifyHandler message 4 on each of the first 59
 * one-second ticks and 5 on the last. An interrupt ends the loop early.
 */
package com.ls.bs.android.xiex.ui.mine;

class PswCountdownRunnable implements Runnable {

	final PswModifyActivity activity;

	PswCountdownRunnable(PswModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = 60; i > 0; i--) {
			try {
				if (i == 1) {
					activity.identifyHandler.sendEmptyMessage(5);
				} else {
					activity.identifyHandler.sendEmptyMessage(4);
				}
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

}
