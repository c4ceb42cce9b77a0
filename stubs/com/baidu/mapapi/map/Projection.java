// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): converts between points on the MapView and
// coordinates, in the Web Mercator projection (256 << zoom pixels around the world) at the current map status.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
	private final MapView view;
	private final MapStatus status;

	Projection(MapView view, MapStatus status) {
		this.view = view;
		this.status = status;
	}

	public Point toScreenLocation(LatLng latLng) {
		double size = 256 * Math.pow(2, status.zoom);
		return new Point((int) Math.round((x(latLng.longitude) - x(status.target.longitude)) * size + view.getWidth() / 2.0),
				(int) Math.round((y(latLng.latitude) - y(status.target.latitude)) * size + view.getHeight() / 2.0));
	}

	public LatLng fromScreenLocation(Point point) {
		double size = 256 * Math.pow(2, status.zoom);
		double x = x(status.target.longitude) + (point.x - view.getWidth() / 2.0) / size;
		double y = y(status.target.latitude) + (point.y - view.getHeight() / 2.0) / size;
		return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y)))), x * 360 - 180);
	}

	/** Longitude as a fraction of the world's width, from 180° W. */
	private static double x(double longitude) {
		return (longitude + 180) / 360;
	}

	/** Latitude as a fraction of the world's height, from the north edge. */
	private static double y(double latitude) {
		double sin = Math.sin(Math.toRadians(latitude));
		return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
	}
}
