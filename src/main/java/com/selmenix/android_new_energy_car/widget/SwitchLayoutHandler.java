/*
 * Lays the SwitchView cursor out at its stored left, top, right and bottom bounds when message 100
 * arrives, as posted by SwitchAnimationListener; other messages are ignored.
 */
package com.selmenix.android_new_energy_car.widget;

import android.os.Handler;
import android.os.Message;

class SwitchLayoutHandler extends Handler {
	final SwitchView switchView;
	SwitchLayoutHandler(SwitchView switchView) {
		this.switchView = switchView;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 100: {
			switchView.cursor.layout(switchView.cursorLeft, switchView.cursorTop,
					                  switchView.cursorRight, switchView.cursorBottom);
		} break;
		default: break;
		}
	}
}
