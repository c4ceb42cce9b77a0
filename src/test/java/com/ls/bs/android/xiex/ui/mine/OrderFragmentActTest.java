/*
 * Tests of the orders tab, and helpers that other tests import: order puts orders straight into
 * the server State, ordersTab opens the tab, and rows, row, text and tap read or click list rows
 * counted below the list's headers. The tests cover signing in from the tab, paging ten orders at
 * a time with pull to refresh, and the notice shown when an account has no orders.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.tab2.CarOrderDetailAct;
import com.ls.bs.android.xiex.ui.tab3.ChargeOrderDetailsActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.DesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentActTest {

	static final String PSW = "abc123";

	/**
	 * Leaves an order on the server as the charge ("02") or rent ("01") job would have left it, with the
	 * fields it sets that these screens show: test data, as bringing an order to its end through the
	 * charge or rent screens is their jobs' long path.
	 */
	static String order(String mobile, String type, String status, double amount) throws Exception {
		State st = AppDriver.server().state;
		JsonObject o = new JsonObject();
		// Rent orders ("01") get a "ZC" number and every other type a "CD" number; payStatus is
		// "02" only for status "6".
		String appNo = st.newAppNo("01".equals(type) ? "ZC" : "CD");
		o.addProperty("appNo", appNo);
		o.addProperty("mobile", mobile);
		o.addProperty("orderType", type);
		o.addProperty("status", status);
		o.addProperty("payStatus", "6".equals(status) ? "02" : "01");
		// Stored as a JSON number, unlike the formatted string that PayCentreTest uses.
		o.addProperty("amount", amount);
		if ("01".equals(type)) {
			o.addProperty("qcRtName", "天安门东租赁点");
		} else {
			o.addProperty("stationAddr", "北京市东城区东长安街1号");
			o.addProperty("applyTime", "2026-12-15 09:00:00");
			o.addProperty("successTime", "2026-12-15 10:00:00");
		}
		synchronized (st) {
			st.orders.put(appNo, o);
		}
		return appNo;
	}

	/** Starts the app, signs in when a mobile is given, and opens the orders tab. */
	static OrderFragmentAct ordersTab(String mobile) throws Exception {
		// AppDriver.start returns the first tab's screen, whose parent is the DesktopAct that
		// hosts the tabs.
		DesktopAct desktop = (DesktopAct) AppDriver.start().getParent();
		// A null mobile leaves the app signed out, which the first test relies on.
		if (mobile != null) {
			AppDriver.signIn(mobile, PSW);
		}
		desktop.getTabHost().getTabWidget().getChildTabViewAt(3).performClick();
		AppDriver.idle();
		return (OrderFragmentAct) desktop.getLocalActivityManager().getCurrentActivity();
	}

	static int rows(ListView list) {
		// The adapter count includes header and footer views: 10 orders with one header and one
		// footer give 12 − 1 − 1 = 10.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	/** The view that the list's adapter binds for the row (rows counted below the list's headers). */
	static View row(View list, int row) {
		ListView l = (ListView) list;
		// Asks the adapter for a new view with no view to recycle, so the row need not be laid out
		// or visible; the parameter is a View so findViewById results can be passed straight in.
		return l.getAdapter().getView(l.getHeaderViewsCount() + row, null, l);
	}

	static String text(ListView list, int row, int id) {
		return ((TextView) row(list, row).findViewById(id)).getText().toString();
	}

	static void tap(ListView list, int row) {
		int at = list.getHeaderViewsCount() + row;
		// The same adapter position is passed as both the position and the id.
		list.performItemClick(row(list, row), at, at);
	}

	@Test
	public void signingInOnTheOrdersTabListsTheOrdersWhichOpenTheirDetails() throws Exception {
		AppDriver.server().state.addAccount("13700000001", PSW);
		String rent = order("13700000001", "01", "2", 80);
		String charge = order("13700000001", "02", "6", 30.5);
		OrderFragmentAct tab = ordersTab(null);
		// Signed out, the tab embeds the login screen under the id "LoginOrderAct".
		LoginOrderAct login = (LoginOrderAct) tab.getLocalActivityManager().getActivity("LoginOrderAct");
		assertEquals(tab.getString(StringRes.toast_no_login_date), tab.promptText.getText().toString());
		((EditText) login.findViewById(ViewIds.login_name_edit)).setText("13700000001");
		((EditText) login.findViewById(ViewIds.login_password_edit)).setText(PSW);
		login.findViewById(ViewIds.login_login_btn).performClick();
		ListView list = tab.orderListView.getRefreshableView();
		AppDriver.idleUntil(() -> rows(list) == 2);
		// After sign-in the embedded login is removed from contentLayout.
		assertEquals(0, tab.contentLayout.getChildCount());
		// The charge order, seeded second, comes first in the list.
		assertEquals(charge, text(list, 0, ViewIds.item_order_app_no_txt));
		assertEquals("30.50元", text(list, 0, ViewIds.item_order_money_txt));
		tap(list, 0);
		// Charge orders open ChargeOrderDetailsActivity with the number under "appNo"; the rent
		// order below opens CarOrderDetailAct with it under "ext_id".
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChargeOrderDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(charge, detail.getStringExtra("appNo"));
		tap(list, 1);
		detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(CarOrderDetailAct.class.getName(), detail.getComponent().getClassName());
		assertEquals(rent, detail.getStringExtra("ext_id"));
	}

	/** Drags a finger down the view by dy pixels (up when negative) and lifts it, as a user pulls. */
	static void drag(View v, float dy) {
		long t = SystemClock.uptimeMillis();
		// Starts 100 px from the top when pulling down and 100 px from the bottom when pushing up,
		// then moves in ten steps 50 ms apart and lifts at 600 ms.
		float y = dy > 0 ? 100 : v.getHeight() - 100;
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
		for (int i = 1; i <= 10; i++) {
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, MotionEvent.ACTION_MOVE, 50, y + dy * i / 10, 0));
		}
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 50, y + dy, 0));
		AppDriver.idle();
	}

	@Test
	public void theListShowsTenOrdersAPageLoadsMoreAtItsEndAndStartsOverWhenPulledDown() throws Exception {
		AppDriver.server().state.addAccount("13700000002", PSW);
		// Twelve finished charge orders of 10 to 21, which is one page of 10 plus 2 more.
		for (int i = 0; i < 12; i++) {
			order("13700000002", "02", "6", 10 + i);
		}
		OrderFragmentAct tab = ordersTab("13700000002");
		ListView list = tab.orderListView.getRefreshableView();
		AppDriver.idleUntil(() -> rows(list) == 10);
		drag(tab.orderListView, -3000);
		AppDriver.idleUntil(() -> rows(list) == 12);
		// The first drag scrolls back to the top and the second short pull refreshes, bringing the
		// list back to the first page of 10.
		drag(tab.orderListView, 3000);
		drag(tab.orderListView, 300);
		AppDriver.idleUntil(() -> rows(list) == 10);
		drag(tab.orderListView, -3000);
		AppDriver.idleUntil(() -> rows(list) == 12);
		// 离开再回到订单页：从第 1 页重新查询，不重复
		new Instrumentation().callActivityOnPause(tab.getParent());
		// Pausing and resuming the host reloads from page 1, so the list holds 10 rows, not 12 or
		// 22.
		new Instrumentation().callActivityOnResume(tab.getParent());
		AppDriver.idleUntil(() -> rows(list) == 10);
	}

	@Test
	public void anAccountWithoutOrdersSeesTheNoOrdersNotice() throws Exception {
		AppDriver.server().state.addAccount("13700000003", PSW);
		OrderFragmentAct tab = ordersTab("13700000003");
		// The notice shows, the list is hidden and the prompt holds the no-data text.
		AppDriver.idleUntil(() -> tab.noOrderLayout.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, tab.orderListView.getVisibility());
		assertEquals(tab.getString(StringRes.toast_no_lsv_date), tab.promptText.getText().toString());
	}
}
