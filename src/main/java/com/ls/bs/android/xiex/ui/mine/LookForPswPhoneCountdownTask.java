/*
 * Drives the verification-code countdown for LookForPswPhoneActivity on a worker thread, posting
 * one empty message to its handler each second.
 */
package com.ls.bs.android.xiex.ui.mine;

class LookForPswPhoneCountdownTask implements Runnable {

	final LookForPswPhoneActivity activity;
	
	LookForPswPhoneCountdownTask(LookForPswPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// i = 60..2 posts message 4, so countdown drops from 60 to 1, and i = 1 posts message 5,
		// which resets it; an interrupt stops the loop before message 5 is sent.
		for (int i = 60; i > 0; i--) {
			try {
				if (i == 1) {
					activity.handler.sendEmptyMessage(5);
				}else {
					activity.handler.sendEmptyMessage(4);
				}
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
				break;
			}
		}
	}

}
