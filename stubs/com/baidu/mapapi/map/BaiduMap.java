// Stand-in for the Baidu map SDK (com.baidu.mapapi.map.BaiduMap): the map of a MapView. It keeps the overlays
// added (getOverlays) and the info window shown; MapView draws them and turns taps into the click listeners' calls.
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	public interface OnMapClickListener {
		void onMapClick(LatLng point);

		boolean onMapPoiClick(MapPoi poi);
	}

	private final MapView view;
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	/** Opens on Beijing at city zoom until the app moves it. */
	private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
	InfoWindow infoWindow;
	OnMarkerClickListener markerClickListener;
	OnMapClickListener mapClickListener;
	private boolean myLocationEnabled;
	private MyLocationData locationData;
	private MyLocationConfiguration locationConfiguration;

	BaiduMap(MapView view) {
		this.view = view;
	}

	public Overlay addOverlay(OverlayOptions options) {
		Overlay overlay = options.createOverlay();
		overlay.map = this;
		overlays.add(overlay);
		view.invalidate();
		return overlay;
	}

	void remove(Overlay overlay) {
		overlay.map = null;
		overlays.remove(overlay);
		view.invalidate();
	}

	/** The overlays on the map, in the order they were added (the last is drawn on top). */
	public List<Overlay> getOverlays() {
		return overlays;
	}

	public void clear() {
		for (Overlay overlay : overlays) {
			overlay.map = null;
		}
		overlays.clear();
		hideInfoWindow();
		view.invalidate();
	}

	/**
	 * Jumps to the new centre and zoom at once, unlike Baidu's map, which animates the change.
	 */
	public void animateMapStatus(MapStatusUpdate update) {
		MapStatus to = update.status;
		status = new MapStatus(to.target != null ? to.target : status.target, Float.isNaN(to.zoom) ? status.zoom : to.zoom);
		view.requestLayout();
		view.invalidate();
	}

	public MapStatus getMapStatus() {
		return status;
	}

	public Projection getProjection() {
		return new Projection(view, status);
	}

	public void showInfoWindow(InfoWindow window) {
		hideInfoWindow();
		if (window.view.getParent() != null) {
			((ViewGroup) window.view.getParent()).removeView(window.view);
		}
		infoWindow = window;
		view.addView(window.view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void hideInfoWindow() {
		if (infoWindow != null) {
			view.removeView(infoWindow.view);
			infoWindow = null;
		}
	}

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setOnMapClickListener(OnMapClickListener listener) {
		mapClickListener = listener;
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
	}

	public boolean isMyLocationEnabled() {
		return myLocationEnabled;
	}

	/**
	 * This stub only stores the data and, in FOLLOWING mode, recentres the map; it draws no
	 * location icon, unlike Baidu's map, which shows the position while the location layer is
	 * enabled.
	 */
	public void setMyLocationData(MyLocationData data) {
		locationData = data;
		if (myLocationEnabled && locationConfiguration != null
				&& locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
			animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
		}
	}

	public MyLocationData getLocationData() {
		return locationData;
	}

	public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
		locationConfiguration = configuration;
	}
}
