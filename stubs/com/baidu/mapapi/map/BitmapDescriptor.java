// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a marker icon, drawn from a drawable resource.
package com.baidu.mapapi.map;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
	final int resId;

	BitmapDescriptor(int resId) {
		this.resId = resId;
	}

	/** null when the resource is missing: the marker is then not drawn. */
	Drawable drawable(Context context) {
		try {
			return context.getDrawable(resId);
		} catch (Resources.NotFoundException e) {
			return null;
		}
	}
}
