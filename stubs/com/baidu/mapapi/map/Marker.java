// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): an icon at a point, clickable on the MapView.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
	/** Smallest side of the area a tap hits, in pixels. */
	private static final int MIN_SIZE = 48;
	private final LatLng position;
	private final BitmapDescriptor icon;

	Marker(LatLng position, BitmapDescriptor icon) {
		this.position = position;
		this.icon = icon;
	}

	public LatLng getPosition() {
		return position;
	}

	/** The icon stands with its bottom centre on the position. */
	Rect bounds(Projection projection, Context context) {
		Point point = projection.toScreenLocation(position);
		Drawable drawable = icon == null ? null : icon.drawable(context);
		int width = Math.max(drawable == null ? 0 : drawable.getIntrinsicWidth(), MIN_SIZE);
		int height = Math.max(drawable == null ? 0 : drawable.getIntrinsicHeight(), MIN_SIZE);
		return new Rect(point.x - width / 2, point.y - height, point.x + width - width / 2, point.y);
	}

	@Override
	void draw(Canvas canvas, Projection projection, Context context) {
		Drawable drawable = icon == null ? null : icon.drawable(context);
		if (drawable != null) {
			drawable.setBounds(bounds(projection, context));
			drawable.draw(canvas);
		}
	}
}
