/*
 * A Runnable for CarControlAct; resource id 0 clears the background of icarImage.
 */
package com.ls.bs.android.xiex.ui.tab2;

/**
 * 指令动画结束：去掉车辆图上的开门背景
 */
class OpenAnimationTask implements Runnable {

	final CarControlAct activity;

	OpenAnimationTask(CarControlAct activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.icarImage.setBackgroundResource(0);
	}
}
