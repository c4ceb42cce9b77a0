// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.MapView): a view that draws its BaiduMap's overlays
// (no base map tiles), places the info window over its point and turns a tap into a marker click (topmost
// marker under the tap) or else a map click at the tapped coordinates.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.List;

public class MapView extends FrameLayout {
	private final BaiduMap map = new BaiduMap(this);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapView(Context context, BaiduMapOptions options) {
		super(context);
	}

	public BaiduMap getMap() {
		return map;
	}

	/** Nothing renders in the background, so there is nothing to pause or resume. */
	public void onResume() {
	}

	public void onPause() {
	}

	public void onDestroy() {
		map.clear();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		Projection projection = map.getProjection();
		for (Overlay overlay : map.getOverlays()) {
			overlay.draw(canvas, projection, getContext());
		}
		super.dispatchDraw(canvas);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		InfoWindow window = map.infoWindow;
		if (window != null) {
			Point point = map.getProjection().toScreenLocation(window.position);
			int width = window.view.getMeasuredWidth();
			int bottomY = point.y + window.yOffset;
			window.view.layout(point.x - width / 2, bottomY - window.view.getMeasuredHeight(), point.x - width / 2 + width, bottomY);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			click((int) event.getX(), (int) event.getY());
		}
		return true;
	}

	private void click(int x, int y) {
		Projection projection = map.getProjection();
		List<Overlay> overlays = map.getOverlays();
		for (int i = overlays.size() - 1; i >= 0; i--) {
			Overlay overlay = overlays.get(i);
			if (overlay instanceof Marker && ((Marker) overlay).bounds(projection, getContext()).contains(x, y)) {
				if (map.markerClickListener != null) {
					map.markerClickListener.onMarkerClick((Marker) overlay);
				}
				return;
			}
		}
		if (map.mapClickListener != null) {
			map.mapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
		}
	}
}
