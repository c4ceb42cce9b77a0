/*
 * Covers the charging map on the third desktop tab. chargeTab opens the tab and waits for its
 * three station markers, and tapStation finds a marker by the station number stored with it and
 * taps it. The tests then read the info window and drive the search, recentre and type filters.
 * The other charging tests build on chargeTab, tapStation and text.
 */
package com.ls.bs.android.xiex.ui.tab3;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.DesktopAct;
import com.ls.bs.android.xiexlscar.TabDesktopAct;
import com.selmenix.android_new_energy_car.domain.DotInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChargeMapTest {

	/** Opens the charging tab from the home screen and waits for its stations. */
	static NearChargeMapAct chargeTab(TabDesktopAct home) {
		DesktopAct desktop = (DesktopAct) home.getParent();
		// The parent is cast to DesktopAct here, not TabActivity, and tab index 2 is the charging
		// tab. Its activity comes from the local activity manager.
		desktop.getTabHost().getTabWidget().getChildTabViewAt(2).performClick();
		NearChargeMapAct map = (NearChargeMapAct) desktop.getLocalActivityManager().getCurrentActivity();
		// Three overlays mean the station request has answered.
		AppDriver.idleUntil(() -> map.baiduMap.getOverlays().size() == 3);
		return map;
	}

	/** Taps the station's marker and waits for its info window. */
	static View tapStation(NearChargeMapAct map, String stationNo) {
		for (Overlay o : map.baiduMap.getOverlays()) {
			// Each overlay's extra info carries a DotInfo under "ext_vo". Every overlay whose
			// colony number matches is tapped, and if none matches, the wait below is never met.
			if (stationNo.equals(((DotInfo) o.getExtraInfo().getSerializable("ext_vo")).getColonyNo())) {
				tap(map.mapView, (Marker) o);
			}
		}
		// The info window, found as view1, appears inside the map view only after the tap.
		AppDriver.idleUntil(() -> map.mapView.findViewById(ViewIds.view1) != null);
		return map.mapView.findViewById(ViewIds.view1);
	}

	/** Taps the map where the marker stands, as a finger would. */
	static void tap(MapView view, Marker marker) {
		Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
	}

	static String text(Object root, int id) {
		// Accepts a View or an Activity as the root. Anything else fails the cast to Activity.
		return ((TextView) (root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id))).getText().toString();
	}

	@Test
	public void aMarkersInfoShowsTheStationAndItsFreePiles() throws Exception {
		NearChargeMapAct map = chargeTab(AppDriver.start());
		tapStation(map, "CS0102");
		assertEquals("西单充电站", text(map.mapView, ViewIds.dot_marker_dot_name_txt));
		// kcsl and mcsl show the station's piles of two kinds as free over total. This station has
		// none of the second kind.
		assertEquals("2.65km", text(map.mapView, ViewIds.dot_marker_length_txt));
		assertEquals("闲置1个/共1个", text(map.mapView, ViewIds.kcsl));
		assertEquals("闲置0个/共0个", text(map.mapView, ViewIds.mcsl));
	}

	@Test
	public void searchByNameTypeTabsAndRecentre() throws Exception {
		NearChargeMapAct map = chargeTab(AppDriver.start());
		map.searchEdit.setText("东直门");
		map.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		AppDriver.idleUntil(() -> map.baiduMap.getOverlays().size() == 1);
		// The search leaves one station and centres the map on it at latitude 39.941. The location
		// button then recentres the map on 39.915.
		assertEquals(39.941, map.baiduMap.getMapStatus().target.latitude, 1e-6);
		map.findViewById(ViewIds.near_location_btn).performClick();
		assertEquals(39.915, map.baiduMap.getMapStatus().target.latitude, 1e-6);
		((ViewGroup) map.findViewById(ViewIds.view_hori_menu_content_lilayout)).getChildAt(0).performClick();
		// The first type tab brings back three stations. The wait holds until the first overlay's
		// station type is "01".
		AppDriver.idleUntil(() -> map.baiduMap.getOverlays().size() == 3
				&& "01".equals(((DotInfo) map.baiduMap.getOverlays().get(0).getExtraInfo().getSerializable("ext_vo")).getStationType()));
	}
}
