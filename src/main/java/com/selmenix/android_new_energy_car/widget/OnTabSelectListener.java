/*
 * Receives the index just chosen by MenuHorizontalScrollView.setTabSelection.
 */
package com.selmenix.android_new_energy_car.widget;

/**
 * 带滑动效果的水平菜单的选中位置事件监听器
 */
public interface OnTabSelectListener {
public void onTabSelected(int index);
	
}
