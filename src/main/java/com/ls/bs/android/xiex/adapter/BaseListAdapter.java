/*
 * Adapter over a list the caller owns; it passes each row's item, recycled view and position to an
 * ItemViewProvider to build the row.
 */
package com.ls.bs.android.xiex.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/** 通用列表适配器：数据由调用方持有，行视图交给 ItemViewProvider 生成
 */
public class BaseListAdapter<T> extends BaseAdapter {
	private final List<T> list;
	private final ItemViewProvider<T> provider;

	public BaseListAdapter(List<T> list, ItemViewProvider<T> provider) {
		this.list = list;
		this.provider = provider;
	}

	@Override
	public int getCount() {
		// A null list counts as empty, and item ids are simply the positions.
		return list == null ? 0 : list.size();
	}

	@Override
	public T getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return provider.getItemView(list.get(position), convertView, position);
	}
}
