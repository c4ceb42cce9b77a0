/*
 * Turns touches on the car control views into commands, giving press feedback on each touch.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.MotionEvent;
import android.view.View;

/**
 * 车辆各部位的触摸：按下时变暗并震动，抬起时执行对应操作。
 * 右侧开门，左侧锁车，车头与寻车按钮鸣笛，车尾弹出还车选项，求助按钮拨打客服电话。
 */
class CarControlTouchListener implements View.OnTouchListener {

	final CarControlAct activity;

	CarControlTouchListener(CarControlAct activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Press feedback: half transparency and a vibration on touch down.
			v.setAlpha(0.5f);
			activity.vibrateDevice();
			break;
		case MotionEvent.ACTION_UP:
			v.setAlpha(1f);
			// Views are matched by identity against the activity's fields. A view that is not
			// listed only gets its opacity restored.
			if (v == activity.rightImage) {
				activity.sendCommand("01");
			} else if (v == activity.leftImage) {
				activity.sendCommand("02");
			} else if (v == activity.topImage || v == activity.latButton) {
				activity.sendCommand("03");
			} else if (v == activity.bottomCenterImage) {
				activity.showPopup();
			} else if (v == activity.helpButton) {
				new PhoneClickListener(activity).onClick(v);
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture only restores opacity, so no command is sent.
			v.setAlpha(1f);
			break;
		}
		// Returning true consumes every event, which keeps the view receiving the UP that ends the
		// gesture.
		return true;
	}
}
