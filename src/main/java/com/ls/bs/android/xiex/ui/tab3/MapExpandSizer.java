/*
 * On a size change, gives the map view the reported width and one and a half times the reported
 * height in integer math; for example, a height of 400 gives 600 and 401 gives 601.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.widget.LinearLayout;

import com.ls.bs.android.xiex.b.OnSizeChangedListener;

class MapExpandSizer implements OnSizeChangedListener {

	final TabChargeMapAct activity;

	MapExpandSizer(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(int maxWidth, int height) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, height * 3 / 2);
		this.activity.mapView.setLayoutParams(params);
	}
}
