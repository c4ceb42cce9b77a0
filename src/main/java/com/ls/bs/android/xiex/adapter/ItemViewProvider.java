/*
 * Contract for building one list row from an item, reusing convertView when one is supplied.
 */
package com.ls.bs.android.xiex.adapter;

import android.view.View;

/** 列表项视图提供者
 */
public interface ItemViewProvider<T> {
	View getItemView(T item, View convertView, int position);
}
