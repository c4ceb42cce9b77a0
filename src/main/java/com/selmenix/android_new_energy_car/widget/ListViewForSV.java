/*
 * Measures the list to the full height of its rows by replacing the height spec it receives with a
 * nearly unbounded AT_MOST limit; the width spec passes through unchanged.
 */
package com.selmenix.android_new_energy_car.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 放在 ScrollView 中的 ListView：按全部行的高度测量，不再自己滚动。
 */
public class ListViewForSV extends ListView {

	public ListViewForSV(Context context) {
		super(context);
	}

	public ListViewForSV(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListViewForSV(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps the size in the low 30 bits, so shifting right by 2 gives the largest
		// size that leaves the mode bits intact.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
