/*
 * Callback interface with one method that reports an index as an int.
 */
package com.ls.bs.android.xiex.b;

/**
 * 索引变化监听
 */
public interface OnIndexChangedListener {
	public void onIndexChanged(int index);
}
