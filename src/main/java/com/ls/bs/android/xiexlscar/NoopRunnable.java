/*
 * Task whose run does nothing; it keeps a reference to its NaviInitCallback.
 */
package com.ls.bs.android.xiexlscar;

class NoopRunnable implements Runnable {
	final NaviInitCallback owner;

	NoopRunnable(NaviInitCallback owner) {
		this.owner=owner;
	}

	@Override
	public void run() {
	}

}
