/*
 * Callback for a list item click, giving the clicked view and its position.
 */
package com.ls.bs.android.xiex.b;

import android.view.View;

/**
 * 类描述：列表项点击事件
 */
public interface OnItemClickListener {
	public void onItemClick(View nestedView, int position);
}
