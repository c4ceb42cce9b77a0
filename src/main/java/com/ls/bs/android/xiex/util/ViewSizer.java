/*
 * Reports a view's size once, after layout, by registering a pre-draw listener that delegates to
 * PreDrawMeasureListener; it also converts dp to pixels.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ls.bs.android.xiex.b.OnSizeChangedListener;

public class ViewSizer {
	/**
	 * Starts true and is only ever cleared, so each instance reports a size at most once; a later
	 * measureView call on the same instance reports nothing.
	 */
	boolean pendingMeasure = true;

	public static int dp2px(Context context, float dp) {
		// Adding 0.5 before truncating rounds to the nearest pixel for positive values: density
		// 1.5 and dp 3 give 4.5 + 0.5 = 5.0, so 5.
		return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5f);
	}

	private void observePreDraw(final Context context, final View view,
			final OnSizeChangedListener callback, final double percent) {
		ViewTreeObserver observer = view.getViewTreeObserver();
		final ViewTreeObserver.OnPreDrawListener measure = new PreDrawMeasureListener(this, view,
				callback, context);
		observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
			@Override
			public boolean onPreDraw() {
				// Delegates first, then removes this wrapper once the flag is cleared. The view's
				// current observer is fetched again because the one captured at registration may
				// no longer be alive.
				boolean result = measure.onPreDraw();
				if (!pendingMeasure) {
					view.getViewTreeObserver().removeOnPreDrawListener(this);
				}
				return result;
			}
		});
	}

	public void measureView(Context context, View view,
			OnSizeChangedListener callback) {
		observePreDraw(context, view, callback, 0.92);
	}
}
