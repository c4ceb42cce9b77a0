/*
 * Callback that reports a checked state along with the position it applies to.
 */
package com.ls.bs.android.xiex.b;

/**
 * 状态变化监听
 */
public interface OnStateChangedListener {
	public void onStateChanged(boolean checked, int position);
}
