// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): a filled polygon on the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polygon extends Overlay {
	final List<LatLng> points;
	final Stroke stroke;
	final int fillColor;

	Polygon(List<LatLng> points, Stroke stroke, int fillColor) {
		this.points = points;
		this.stroke = stroke;
		this.fillColor = fillColor;
	}

	@Override
	void draw(Canvas canvas, Projection projection, Context context) {
		Path path = new Path();
		for (int i = 0; i < points.size(); i++) {
			Point point = projection.toScreenLocation(points.get(i));
			if (i == 0) {
				path.moveTo(point.x, point.y);
			} else {
				path.lineTo(point.x, point.y);
			}
		}
		path.close();
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(fillColor);
		canvas.drawPath(path, paint);
		if (stroke != null) {
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeWidth(stroke.strokeWidth);
			paint.setColor(stroke.color);
			canvas.drawPath(path, paint);
		}
	}
}
