package com.ls.bs.android.xiex.ui.mine;

/**
 * Blocks for about sixty seconds, sending verifyHandler message 4 on each of the first 59
 * one-second ticks and 5 on the last. An interrupt ends the loop early.
 */
class CountdownTask implements Runnable {

	final RegisterAct activity;

	CountdownTask(RegisterAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		for (int i = 60; i > 0; i--) {
			try {
				if (i == 1) {
					activity.verifyHandler.sendEmptyMessage(5);
				} else {
					activity.verifyHandler.sendEmptyMessage(4);
				}
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

}
