/*
 * Finishes a SwitchView slide once its animation ends. It stores the cursor's final bounds on the
 * SwitchView and posts message 100 so SwitchLayoutHandler lays the cursor out there. When the
 * changed flag is set, it also flips the checked state, notifies the listener and refreshes the
 * text colours.
 */
package com.selmenix.android_new_energy_car.widget;

import android.view.animation.Animation;

class SwitchAnimationListener implements Animation.AnimationListener {
	private final int offset;
	final SwitchView switchView;
	
	SwitchAnimationListener(SwitchView switchView, int offset) {
		this.switchView = switchView;
	    this.offset = offset;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// update cursor's position after animation finished
		if (switchView.slideDirection == 1) {
			// Direction 1 shifts the cursor left by offset: left 120, offset 100 and width 60 give
			// bounds 20 to 80.
			switchView.cursorLeft = switchView.cursorLeft - offset;
			switchView.cursorRight = switchView.cursorLeft + switchView.cursor.getWidth();
		} else {
			switchView.cursorRight = switchView.containerRight - switchView.cursorMargin;
			switchView.cursorLeft = switchView.cursorRight - switchView.cursor.getWidth();
		}
		
		// update the fixed position of cursor
		switchView.handler.sendEmptyMessageDelayed(100, 5);
		
		// whether need update the checked state
		if (switchView.changed) {
			switchView.checked = !switchView.checked;
			if (switchView.onCheckedChangeListener != null)
				switchView.onCheckedChangeListener
					.onStateChanged(switchView.checked);
			switchView.updateTextColors();
		}
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}
}
