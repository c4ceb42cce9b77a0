/*
 * Drives LoginAct's resend countdown off the main thread by posting an empty message to
 * queryHandler once a second for 60 seconds.
 */
package com.ls.bs.android.xiex.ui.mine;

class LoginCountdownTask implements Runnable {

	final LoginAct activity;
	
	LoginCountdownTask(LoginAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Sends message 4 for i = 60 down to 2 (59 ticks), then message 5 at i = 1; an interrupt
		// ends the loop without sending 5.
		for (int i = 60; i > 0; i--) {
			try {
				if (i == 1) {
					activity.queryHandler.sendEmptyMessage(5);
				}else {
					activity.queryHandler.sendEmptyMessage(4);
				}
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

}
