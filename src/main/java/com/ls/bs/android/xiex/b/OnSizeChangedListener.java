/*
 * Callback that reports a width and a height as two ints, width first.
 */
package com.ls.bs.android.xiex.b;

/**
 * 尺寸变化监听
 */
public interface OnSizeChangedListener {
	public void onSizeChanged(int W, int H);
}
