/*
 * Exercises finding a car without signing in: the car tab's hourly and daily lists, the station
 * map with its search, car pager and navigation, and the sign-in screen met when booking. last,
 * text and tap are shared helpers that RentOrderTest also uses to read views and tap map markers.
 */
package com.ls.bs.android.xiex.ui.tab2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.mine.LoginAct;
import com.ls.bs.android.xiex.ui.navi.BNDemoGuideActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Finding a car without signing in: the car tab, the rental stations map and navigation to a station. */
@RunWith(RobolectricTestRunner.class)
public class RentTest {

	@Test
	public void theCarTabListsHourlyAndDailyCarsByDistance() throws Exception {
		TabActivity desktop = (TabActivity) AppDriver.start().getParent();
		desktop.getTabHost().getTabWidget().getChildAt(1).performClick();
		TabSelectCarAct tab = (TabSelectCarAct) desktop.getLocalActivityManager().getCurrentActivity();
		AppDriver.idleUntil(() -> tab.leftFragment.cars.size() > 0);
		AppDriver.idle();
		// 列表到了之后不再有加载框挡着
		assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
		// This detached row is clicked at the end, and with no one signed in it must open
		// LoginAct.
		View row = last(tab.leftFragment.adapter);
		assertEquals("京A·E0004", text(row, ViewIds.txtCarNumber));
		assertEquals("北京市西城区西单北大街120号", text(row, ViewIds.txtCarAddress));
		((View) tab.findViewById(ViewIds.tabWidget)).findViewWithTag(1).performClick();
		AppDriver.idleUntil(() -> tab.rightFragment.cars.size() > 0);
		assertEquals("京A·E0008", text(last(tab.rightFragment.adapter), ViewIds.txtCarNumber));
		row.performClick();
		AppDriver.next(LoginAct.class);
	}

	@Test
	public void theMapShowsStationsAndAStationsCarsAndNavigatesThere() throws Exception {
		TabDesktopAct home = AppDriver.start();
		GridView grid = home.findViewById(R.id.gdvICarMenu);
		grid.getAdapter().getView(1, null, grid).performClick();
		SelectCarMapAct map = AppDriver.next(SelectCarMapAct.class);
		// Three stations give three overlays. The 西单 search leaves one, and that marker is then
		// tapped.
		AppDriver.idleUntil(() -> map.locations.size() == 3);
		assertEquals(3, map.baiduMap.getOverlays().size());
		map.searchEdit.setText("西单");
		map.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals(1, map.baiduMap.getOverlays().size());
		tap(map.mapView, (Marker) map.baiduMap.getOverlays().get(0));
		AppDriver.idleUntil(() -> map.rentalCars.size() == 2);
		assertEquals("2辆", text(map.mapView, ViewIds.txtRenlCatCount));
		// The pager's position is reduced modulo 4 to pick its page from pageViews.
		View page = map.pageViews.get(map.viewPager.getCurrentItem() % 4);
		assertEquals("京A·E0004", text(page, ViewIds.txtRenlCarLinNo));
		// Two seconds of app time pass before the wait on the car image.
		AppDriver.idleFor(java.time.Duration.ofSeconds(2));
		AppDriver.idleUntil(() -> ((android.widget.ImageView) page.findViewById(ViewIds.imvCarIcon)).getDrawable() != null);
		page.findViewById(ViewIds.btnrenlcardone).performClick();
		AppDriver.next(LoginAct.class);
		// Navigation asks for confirmation. After the positive button and an idle, the guide's
		// first content child carries route text that ends at the station address.
		map.mapView.findViewById(ViewIds.txtGoNavi).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppDriver.idle();
		BNDemoGuideActivity guide = AppDriver.next(BNDemoGuideActivity.class);
		TextView route = (TextView) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(route.getText().toString().endsWith(" → 北京市西城区西单北大街120号"));
	}

	/**
	 * Builds the view for the final position with no parent. An empty adapter would be asked for
	 * position -1.
	 */
	static View last(android.widget.Adapter adapter) {
		return adapter.getView(adapter.getCount() - 1, null, null);
	}

	static String text(View parent, int id) {
		// Throws ClassCastException if the id names a view that is not a TextView.
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	/** Taps the map where the marker stands, as a finger would. */
	static void tap(MapView view, Marker marker) {
		// The marker's map position is projected to screen pixels. A single ACTION_UP, 5 px above
		// that point and with no DOWN before it, is dispatched to the map view.
		Point p = view.getMap().getProjection().toScreenLocation(marker.getPosition());
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, p.x, p.y - 5, 0));
	}
}
