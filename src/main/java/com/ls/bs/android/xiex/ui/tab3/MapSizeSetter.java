/*
 * On a size change, sets the map view to exactly the reported width and height, replacing the
 * LinearLayout parameters it had before.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.widget.LinearLayout;

import com.ls.bs.android.xiex.b.OnSizeChangedListener;

class MapSizeSetter implements OnSizeChangedListener {

	final TabChargeMapAct activity;

	MapSizeSetter(TabChargeMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(int maxWidth, int height) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(maxWidth, height);
		this.activity.mapView.setLayoutParams(params);
	}
}
