/*
 * Drags the switch cursor sideways with the finger. Each move shifts it by the raw x distance
 * since the last event, clamps it inside the container less cursorMargin on each side, and lays it
 * out at once. Releasing the touch hands off to SwitchView.updateCheckedState.
 */
package com.selmenix.android_new_energy_car.widget;

import android.view.MotionEvent;
import android.view.View;

class SwitchSlideListener implements View.OnTouchListener {
	int downX;
	final SwitchView switchView;
	
	SwitchSlideListener(SwitchView switchView) {
		this.switchView = switchView;
	}
	
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			// Raw screen x is used because the cursor view itself moves, so view-relative x would
			// shift under the finger.
			downX = (int) event.getRawX();
			switchView.cursorLeft = v.getLeft();
			switchView.cursorTop = v.getTop();
			switchView.cursorRight = v.getRight();
			switchView.cursorBottom = v.getBottom();
		} break;
		case MotionEvent.ACTION_MOVE: {
			// calc the distance between downX and lastX
			int distanceX = (int) event.getRawX() - downX;
			switchView.cursorLeft = v.getLeft() + distanceX;
			switchView.cursorRight = v.getRight() + distanceX;

			// calc the correct layout positon
			if (switchView.cursorLeft <= (switchView.containerLeft + switchView.cursorMargin)) {
				switchView.cursorLeft = switchView.containerLeft + switchView.cursorMargin;
				switchView.cursorRight = switchView.cursorLeft + v.getWidth();
			}
			if (switchView.cursorRight >= (switchView.containerRight - switchView.cursorMargin)) {
				switchView.cursorRight = switchView.containerRight - switchView.cursorMargin;
				switchView.cursorLeft = switchView.cursorRight - v.getWidth();
			}

			// actually layout the cursor view
			v.layout(switchView.cursorLeft, switchView.cursorTop,
					  switchView.cursorRight, switchView.cursorBottom);

			// update position
			downX = (int) event.getRawX();
		} break;
		case MotionEvent.ACTION_UP: {
			switchView.updateCheckedState();
		} break;
		}
		// Consuming every event keeps the move and up events coming to this listener.
		return true;
	}
}
