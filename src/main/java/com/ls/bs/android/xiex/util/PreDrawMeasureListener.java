/*
 * Pre-draw callback that, while its ViewSizer still has pendingMeasure set, reads the view's
 * measured width and height, passes them to the callback, then clears the flag so later frames
 * skip it. It always returns true, so the frame still draws.
 */
package com.ls.bs.android.xiex.util;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ls.bs.android.xiex.b.OnSizeChangedListener;

class PreDrawMeasureListener implements ViewTreeObserver.OnPreDrawListener
{
	final ViewSizer outer;
	private final View view;
	private final OnSizeChangedListener callback;
	private final Context context;
	PreDrawMeasureListener(ViewSizer outer, View view, OnSizeChangedListener callback, Context context)
	{
		this.outer = outer;
		this.view = view;
		this.callback = callback;
		this.context = context;
	}
	@Override
	public boolean onPreDraw()
	{
		// This flag is shared with ViewSizer's wrapper listener, which unregisters itself as soon
		// as the flag is false.
		if (this.outer.pendingMeasure)
		{
			int height = this.view.getMeasuredHeight();
			int width = this.view.getMeasuredWidth();
			// Sizes are in pixels; by pre-draw time layout has already run, so they reflect the
			// laid-out view.
			this.callback.onSizeChanged(width, height);
			double percent = this.context.getResources().getDisplayMetrics().density;
			this.outer.pendingMeasure = false;
		}
		return true;
	}
}
