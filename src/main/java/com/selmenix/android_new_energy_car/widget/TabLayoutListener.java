/*
 * Sizes the tab strip when each tab is about to be drawn for the first time, and uses tabDrawn to
 * skip later frames. The first tab posts its width to the scroll view's handler so that the cursor
 * matches it. The last tab checks whether its right edge lies within Counters.primary. If it does,
 * every tab gets an equal width; otherwise both arrows are shown.
 */
package com.selmenix.android_new_energy_car.widget;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.util.Counters;

class TabLayoutListener implements ViewTreeObserver.OnPreDrawListener {
	final MenuHorizontalScrollView scrollView;
	
	private TextView tab;


	public TabLayoutListener(MenuHorizontalScrollView view, TextView tab) {
		this.scrollView = view;
		this.tab = tab;
	}

	@SuppressLint("UseValueOf")
	@Override
	public boolean onPreDraw() {
		int tabIndex = (Integer) tab.getTag();
		if (!scrollView.tabDrawn.get(tabIndex)) {
			scrollView.tabDrawn.set(tabIndex, new Boolean(true));
			if (tabIndex == 0) {
				int tabWidth = scrollView.tabViews.get(0).getWidth();
				scrollView.handler.obtainMessage(0, tabWidth).sendToTarget();
			}
			if (tabIndex == scrollView.tabViews.size() - 1) {
				Log.e("tabmenu", "天天getLeft：" + scrollView.leftArrow.getRight());
				Log.e("tabmenu", "天天getWidth：" + scrollView.leftArrow.getWidth());
				Log.e("tabmenu", "天天getLeft：" + scrollView.rightArrow.getLeft());
				Log.e("tabmenu", "天天getRight：" + tab.getRight());
				Log.e("tabmenu", "天天screenWidth：" + Counters.primary);
				
				// Counters.primary 1080 and 4 tabs give 270 pixels each; integer division drops
				// any remainder, and one LayoutParams object is shared by all tabs.
				if (tab.getRight() <= Counters.primary) {
					int width = Counters.primary / scrollView.tabViews.size();
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					for (int i = 0; i < scrollView.tabViews.size(); i++) {
						scrollView.tabViews.get(i).setLayoutParams(params);
					}
					scrollView.handler.obtainMessage(0, width).sendToTarget();
				}else{
					scrollView.leftArrow.setVisibility(View.VISIBLE);
					scrollView.rightArrow.setVisibility(View.VISIBLE);
				}
			}
		}
		// Returning true lets the current drawing pass proceed, and the listener stays registered
		// for later frames.
		return true;
	}
	
}
