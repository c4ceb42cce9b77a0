/*
 * Sets a ListView's height to the measured total of its first rows plus the dividers between them.
 */
package com.ls.bs.android.xiex.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
	
	/**
	 * 获取ListView应有的高度 并重新设置ListView高度
	 */
	public static void setListViewHeight(ListView listView, int exceptMax){
		ListAdapter adapter = listView.getAdapter();
		int totalHeight = 0;
		int exceptCount = exceptMax;
		if(exceptMax < 0)
			exceptCount = adapter.getCount();
		if(adapter.getCount() == 0)
			return;
		exceptCount = adapter.getCount() > exceptCount ? exceptCount : adapter.getCount();
		for (int i = 0; i < exceptCount; i++) {
			View listItem = adapter.getView(i, null, listView);
			// measure(0, 0) uses UNSPECIFIED specs, so each row reports its natural height.
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * Math.max(exceptCount - 1, 0));
		// 配置生效
		listView.setLayoutParams(params);
	}
	
}
