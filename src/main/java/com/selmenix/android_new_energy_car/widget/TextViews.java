/*
 * Static factories for centred TextViews: a full-width default row with a fixed height and colour,
 * and a content-sized view showing given text.
 */
package com.selmenix.android_new_energy_car.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.Colors;

public class TextViews {

	public static TextView createDefaultTextView(Context context) {
		// Width fills the parent; height is a fixed 90 pixels, since LayoutParams sizes are given
		// in pixels.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, 90);
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		textView.setPadding(10, 0, 10, 0);
		textView.setLayoutParams(params);
		textView.setLayoutParams(params);
		// setTextSize with a bare float uses scaled pixels, so 17 here and 16 below follow the
		// user's font scale.
		textView.setTextSize(17.0F);
		textView.setTextColor(context.getResources().getColor(Colors.app_common_white));
		return textView;
	}
	
	public static TextView createTextView(Context context, String text) {
		TextView textView = new TextView(context);
		textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
		textView.setPadding(16, 20, 16, 20);
		textView.setTextSize(16.0F);
		textView.setText(text);
		return textView;
	}
}
