/*
 * Covers a charging station's details. signedIn makes a funded account and signs in, and station
 * opens the details from the station's map marker. The test checks the guns, the prices, the price
 * periods screen, keeping the station and navigating to it. signedIn and station are the entry
 * points for ChargeOrderTest and ChargeScheduleTest.
 */
package com.ls.bs.android.xiex.ui.tab3;

import static com.ls.bs.android.xiex.ui.tab3.ChargeMapTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.navi.BNDemoGuideActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import standin.ChargeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChargePointDetailsTest {

	/** Starts the app and signs in to a new account holding 100 yuan. */
	static TabDesktopAct signedIn(String mobile) throws Exception {
		// The app starts before the account exists on the server, and the sign-in then finds it.
		// The 100 credited here appears later as the pay centre's balance.
		TabDesktopAct home = AppDriver.start();
		AppDriver.server().state.addAccount(mobile, "abc123");
		AppDriver.server().state.credit(mobile, 100);
		AppDriver.signIn(mobile, "abc123");
		return home;
	}

	/** Opens the station's details from its marker on the charging tab. */
	static ChargePointDetailsActivity station(TabDesktopAct home, String stationNo) {
		// Clicking the info window returned by tapStation opens the details.
		ChargeMapTest.tapStation(ChargeMapTest.chargeTab(home), stationNo).performClick();
		ChargePointDetailsActivity d = AppDriver.next(ChargePointDetailsActivity.class);
		// pileList fills asynchronously, so rows are read only after it is non-empty.
		AppDriver.idleUntil(() -> !d.pileList.isEmpty());
		return d;
	}

	@Test
	public void theStationShowsItsGunsAndPricesIsKeptAndNavigatedTo() throws Exception {
		ChargePointDetailsActivity d = station(signedIn("13800000101"), "CS0101");
		assertEquals("王府井充电站", text(d, ViewIds.select_dot_name_txt));
		assertEquals("闲置1个/共1个", text(d, ViewIds.mcsl));
		ListView list = d.findViewById(ViewIds.xq3_lv);
		// Rows 2 and 3 of xq3_lv are guns, one free and one faulty.
		assertEquals("名称：1号快充桩A枪", text(list.getChildAt(2), ViewIds.txtChargeStanName));
		assertEquals("空闲", text(list.getChildAt(2), ViewIds.ljcd));
		assertEquals("故障", text(list.getChildAt(3), ViewIds.ljcd));
		ListView prices = d.findViewById(ViewIds.charge_amt_lv);
		// The first price row shows a range across periods and the second a single rate. Clicking
		// the range row opens LookChargePriceActivity, which lists two periods.
		assertEquals("0.8000~1.2000元/度", text(prices.getChildAt(0), ViewIds.df_tcv));
		assertEquals("0.80元/度", text(prices.getChildAt(1), ViewIds.df_tcv));
		prices.getChildAt(0).performClick();
		ListView periods = AppDriver.next(LookChargePriceActivity.class).findViewById(ViewIds.tab_kc);
		assertEquals(2, periods.getAdapter().getCount());

		d.findViewById(ViewIds.txtRight).performClick();
		// txtRight keeps the station for the account, and the route stub records it in STORES by
		// mobile number. getOrDefault lets the wait run before anything is stored.
		AppDriver.idleUntil(() -> ChargeRoutes.STORES.getOrDefault("13800000101", java.util.Collections.emptySet()).contains("CS0101"));

		// dh asks before navigating. The guide's first content child then ends with the station
		// address.
		d.findViewById(ViewIds.dh).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppDriver.idle();
		BNDemoGuideActivity guide = AppDriver.next(BNDemoGuideActivity.class);
		TextView route = (TextView) ((ViewGroup) guide.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(route.getText().toString().endsWith(" → 北京市东城区王府井大街90号"));
	}
}
