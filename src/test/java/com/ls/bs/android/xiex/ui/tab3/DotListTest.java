/*
 * Runs the station-list screens end to end against the test server, which AppDriver starts with a
 * location in 北京市. The first test opens DotListActivity from the charge map. It then changes
 * county, menu entry and city, and finally taps a station while signed out. The second test covers
 * NearChargeListAct and TabChargeMapAct, including a phone with no location fix. Rows arrive from
 * background requests, so each check first waits with AppDriver.idleUntil or AppDriver.idle.
 */
package com.ls.bs.android.xiex.ui.tab3;

import static com.ls.bs.android.xiex.ui.tab3.ChargeMapTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.ui.mine.LoginAct;
import com.ls.bs.android.xiex.ui.tab1.SelectCityActivity;
import com.ls.bs.android.xiexlscar.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class DotListTest {

	@Test
	public void theListShowsEachCountysStationsNearestFirst() throws Exception {
		// The map screen comes from the home screen that AppDriver.start returns; its home_img
		// button opens the station list.
		NearChargeMapAct map = ChargeMapTest.chargeTab(AppDriver.start());
		map.findViewById(ViewIds.home_img).performClick();
		DotListActivity list = AppDriver.next(DotListActivity.class);
		ViewGroup counties = list.findViewById(ViewIds.dots_county_name_lilayout);
		ListView dots = list.findViewById(ViewIds.dots_msg_listv);
		// Counties and stations load in the background, so a single idle may return too early;
		// with the 北京市 location there are two counties and two stations.
		AppDriver.idleUntil(() -> counties.getChildCount() == 2 && dots.getChildCount() == 2);
		assertEquals("东城区", ((TextView) counties.getChildAt(0)).getText().toString());
		assertEquals("王府井充电站", text(dots.getChildAt(0), ViewIds.item_near_dot_name_txt));
		// The rows are sorted nearest first, so row 0 holds the smallest distance, shown with two
		// decimals and a "km" suffix.
		assertEquals("0.56km", text(dots.getChildAt(0), ViewIds.item_near_length_txt));
		assertEquals("东直门充电站", text(dots.getChildAt(1), ViewIds.item_near_dot_name_txt));
		// Choosing the second county refills the same ListView in place, so the dots reference
		// stays valid and one idle is enough.
		counties.getChildAt(1).performClick();
		AppDriver.idle();
		assertEquals("西单充电站", text(dots.getChildAt(0), ViewIds.item_near_dot_name_txt));
		((ViewGroup) list.findViewById(ViewIds.view_hori_menu_content_lilayout)).getChildAt(0).performClick();
		AppDriver.idleUntil(() -> counties.getChildCount() == 1);
		assertEquals("天安门东租赁点", text(dots.getChildAt(0), ViewIds.item_near_dot_name_txt));
		((ViewGroup) list.findViewById(ViewIds.view_hori_menu_content_lilayout)).getChildAt(1).performClick();
		list.findViewById(ViewIds.select_city).performClick();
		// Robolectric records a start-for-result without running it, so the test builds
		// SelectCityActivity itself from the recorded intent.
		IntentForResult pick = shadowOf(list).getNextStartedActivityForResult();
		SelectCityActivity cities = Robolectric.buildActivity(SelectCityActivity.class, pick.intent).setup().get();
		ListView cityList = cities.findViewById(ViewIds.country_lvcountry);
		AppDriver.idleUntil(() -> cityList.getCount() == 3);
		((EditText) cities.findViewById(ViewIds.filter_edit)).setText("shang");
		cityList.performItemClick(null, 0, 0);
		// Hands the picker's result code and intent back to the list, as the platform does through
		// onActivityResult.
		shadowOf(list).receiveResult(pick.intent, shadowOf(cities).getResultCode(), shadowOf(cities).getResultIntent());
		AppDriver.idleUntil(() -> dots.getChildCount() == 1 && "人民广场充电站".equals(text(dots.getChildAt(0), ViewIds.item_near_dot_name_txt)));
		assertEquals("上海市", text(list, ViewIds.select_city));
		// Tapping a station while signed out leads to LoginAct; AppDriver.next throws
		// AssertionError if the app started none.
		dots.performItemClick(dots.getChildAt(0), 0, 0);
		AppDriver.next(LoginAct.class);
	}

	@Test
	public void theOlderListAndMapScreensShowTheStationsToo() throws Exception {
		AppDriver.start();
		// The screen reads its city from the "city" extra.
		NearChargeListAct near = Robolectric.buildActivity(NearChargeListAct.class, new Intent().putExtra("city", "北京市")).setup().get();
		ListView dots = near.findViewById(ViewIds.dots_msg_listv);
		AppDriver.idleUntil(() -> dots.getChildCount() == 2);
		assertEquals("东直门充电站", text(dots.getChildAt(0), ViewIds.item_near_dot_name_txt));
		TabChargeMapAct tab = Robolectric.buildActivity(TabChargeMapAct.class).setup().get();
		// Waits until the map holds at least three overlays, so the station markers exist before
		// they are searched.
		AppDriver.idleUntil(() -> tab.baiduMap.getOverlays().size() >= 3);
		for (Overlay o : tab.baiduMap.getOverlays()) {
			// Markers are told apart by the "tag" string in their extra info; tapping the one
			// tagged CS0102 fills the info panel checked below.
			if ("CS0102".equals(o.getExtraInfo().getString("tag"))) {
				ChargeMapTest.tap(tab.mapView, (Marker) o);
			}
		}
		AppDriver.idleUntil(() -> "西单充电站".equals(text(tab, ViewIds.txtChargeName)));
		assertEquals("空闲1个", text(tab, ViewIds.txtChargeFast));
		BDLocation fix = XXApplication.location;
		// XXApplication.location is static and shared by every test in the JVM, so the finally
		// block puts the saved fix back.
		XXApplication.location = null; // 尚未定位
		try {
			NearChargeListAct unlocated = Robolectric.buildActivity(NearChargeListAct.class, new Intent().putExtra("city", "北京市")).setup().get();
			ListView all = unlocated.findViewById(ViewIds.dots_msg_listv);
			// Without a fix the list must still fill, so the wait only needs at least one row.
			AppDriver.idleUntil(() -> all.getChildCount() > 0);
		} finally {
			XXApplication.location = fix;
		}
	}
}
