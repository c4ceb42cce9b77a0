/*
 * Applies widths to the MenuHorizontalScrollView cursor image: a message with what 0 carries an
 * Integer width that replaces the cursor's layout width, and every other code is ignored.
 */
package com.selmenix.android_new_energy_car.widget;

import android.os.Handler;
import android.os.Message;
import android.widget.LinearLayout;

class CursorHandler extends Handler {
	final MenuHorizontalScrollView tabScrollView;
	
	CursorHandler(MenuHorizontalScrollView view) {
	    // The no-argument Handler constructor binds it to the looper of the thread that creates
	    // it.
	    super();
	    tabScrollView = view;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabScrollView.cursorImage.getLayoutParams();
			layoutParams.width = (Integer) msg.obj;
			tabScrollView.cursorImage.setLayoutParams(layoutParams);
			break;
		default:
			break;
		}

	}
}
