/*
 * Drives the signed-in rental flows through the real screens against the server state that
 * AppDriver exposes. carTab adds a verified account with a chosen deposit, signs in and opens the
 * car tab, and keeps the home screen in a field that currentOrder later needs. pick, control and
 * returnCar then walk from a listed car to the order, to car control and to the return. awaitNext,
 * touch and toast wait on or feed Robolectric's shadows, because most screens answer only after an
 * asynchronous request. Each test signs in with a different mobile number.
 */
package com.ls.bs.android.xiex.ui.tab2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.ui.mine.OrderVoucherAct;
import com.ls.bs.android.xiex.ui.tab1.NowRenlCarAct;
import com.ls.bs.android.xiex.vo.RenlLocationVO;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.widget.time.QNumberPicker;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.State;

/** Renting a car signed in: hourly and daily orders, car control, return and the order's life. */
@RunWith(RobolectricTestRunner.class)
public class RentOrderTest {

	/**
	 * Home screen of the signed-in app, set by carTab. currentOrder and the comment test read its
	 * grid and its parent, so carTab must run first in any test that uses them.
	 */
	private TabDesktopAct home;

	/** The car tab of a verified account (deposit as given) signed in through the app. */
	TabSelectCarAct carTab(String mobile, double deposit) throws Exception {
		// The account is added to the server state before the app starts, so the sign-in below
		// finds it. certState and deposit are set directly on the returned object.
		State.Account a = AppDriver.server().state.addAccount(mobile, "123456");
		a.certState = "03";
		a.deposit = deposit;
		home = AppDriver.start();
		AppDriver.signIn(mobile, "123456");
		TabActivity desktop = (TabActivity) home.getParent();
		// Tab 1 of the TabActivity hosting home is the car tab. Its activity is read back from the
		// local activity manager rather than started by intent.
		desktop.getTabHost().getTabWidget().getChildAt(1).performClick();
		TabSelectCarAct tab = (TabSelectCarAct) desktop.getLocalActivityManager().getCurrentActivity();
		// pick builds row views from these adapters, so both must exist first. The hourly cars are
		// in leftFragment and the daily cars in rightFragment, which is why the daily tests switch
		// tabs and then use rightFragment.
		AppDriver.idleUntil(() -> tab.leftFragment.adapter != null && tab.rightFragment.adapter != null);
		return tab;
	}

	/** Taps the listed car with the given plate. */
	static void pick(List<RentalCarInfoVO> cars, BaseListAdapter<RentalCarInfoVO> adapter, String plate) {
		// The car list fills asynchronously, so this waits until the plate is present. The loop
		// then clicks the first row with that plate, and clicks nothing if the list changes before
		// it finds one.
		AppDriver.idleUntil(() -> cars.stream().anyMatch(c -> plate.equals(c.getLicenseNo())));
		for (int i = 0; i < cars.size(); i++) {
			if (plate.equals(cars.get(i).getLicenseNo())) {
				// A fresh row view is built from the adapter with no parent and then clicked. This
				// fires the row's own click listener rather than an item click on a ListView.
				adapter.getView(i, null, null).performClick();
				return;
			}
		}
	}

	/** Rents the hourly car with nothing due (the deposit is held), which opens car control. */
	static CarControlAct control(TabSelectCarAct tab, String plate) {
		pick(tab.leftFragment.cars, tab.leftFragment.adapter, plate);
		NowRenlCarAct rent = AppDriver.next(NowRenlCarAct.class);
		// Six menu rows mean the rent screen's data has arrived. control opens none of the rows,
		// so no return point or extra is chosen before the order is submitted.
		AppDriver.idleUntil(() -> ((ListView) rent.findViewById(R.id.lsvMapMenus)).getAdapter().getCount() == 6);
		// With the deposit held, submitting finishes the rent screen and starts car control. In
		// the first test the deposit is zero, and the same button leads to WXPayEntryActivity
		// instead.
		rent.findViewById(R.id.btnDoneOrder).performClick();
		AppDriver.idleUntil(rent::isFinishing);
		CarControlAct control = AppDriver.next(CarControlAct.class);
		// orderInfo is filled once car control's order request answers. Callers touch the car
		// buttons only after this wait.
		AppDriver.idleUntil(() -> control.orderInfo != null);
		return control;
	}

	/** The screen the app starts once its request has answered. */
	static <T extends Activity> T awaitNext(Class<T> type) {
		// Unlike AppDriver.next alone, this first waits until some activity start is pending on
		// the application's shadow, which suits screens opened only after a request returns. It
		// does not check the type before handing over to next.
		AppDriver.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return AppDriver.next(type);
	}

	static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	static void touch(View v) {
		long t = SystemClock.uptimeMillis();
		// A DOWN and then an UP 50 ms later at (1,1) make a complete tap, for the car control
		// images that are driven through touch events rather than clicks.
		v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
	}

	static void toast(String text) {
		// Only the latest toast is compared. If an earlier step left a toast with the same text,
		// the wait passes at once.
		AppDriver.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/** Asks to return the car through the bottom of the car and the confirm dialog. */
	static void returnCar(CarControlAct control) {
		touch(control.bottomCenterImage);
		// The return choice sits in the popup that the bottom image opens. The code takes the
		// latest popup and then the latest dialog, so no other popup or dialog may open between
		// these steps.
		PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		popup.getContentView().findViewById(R.id.btncarcontorl2).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.txtCarDone).performClick();
	}

	static String money(Activity pay) {
		return RentTest.text(pay.getWindow().getDecorView(), R.id.pay_center_money_num_txt);
	}

	@Test
	public void anHourlyCarIsRentedWithAnExtraAndAReturnPointLookedUpThenPaid() throws Exception {
		// A zero deposit sends this hourly order to the pay centre.
		TabSelectCarAct tab = carTab("13900000001", 0);
		pick(tab.leftFragment.cars, tab.leftFragment.adapter, "京A·E0005");
		NowRenlCarAct rent = AppDriver.next(NowRenlCarAct.class);
		ListView rows = rent.findViewById(R.id.lsvMapMenus);
		AppDriver.idleUntil(() -> rows.getAdapter().getCount() == 6);
		assertEquals("30.00元/小时", RentTest.text(row(rows, 2), R.id.txtAdapterMenuRight));
		assertEquals("1000.00元/次", RentTest.text(row(rows, 4), R.id.txtAdapterMenuRight));
		row(rows, 5).performClick();
		row(rows, 1).performClick();
		SelectRenlLocatAct points = AppDriver.next(SelectRenlLocatAct.class);
		AppDriver.idleUntil(() -> points.markers.size() == 3);
		// Searching 王府井 narrows the markers before the last one is tapped. The picker then ends
		// with RESULT_OK and the chosen RenlLocationVO under "ext_vo", which is RT02 here.
		points.filterEdit.setText("王府井");
		points.filterEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		RentTest.tap(points.mapView, points.markers.get(points.markers.size() - 1));
		assertEquals("王府井租赁点", RentTest.text(points.mapView, R.id.txtRenlmapName));
		assertEquals(Activity.RESULT_OK, shadowOf(points).getResultCode());
		assertEquals("RT02", ((RenlLocationVO) shadowOf(points).getResultIntent().getSerializableExtra("ext_vo")).getRtNo());
		rent.findViewById(R.id.btnDoneOrder).performClick();
		AppDriver.idleUntil(rent::isFinishing);
		assertEquals("1020.00", money(AppDriver.next(WXPayEntryActivity.class)));
	}

	@Test
	public void aDailyCarIsRentedForADayAndPaidAndASecondOrderIsRefused() throws Exception {
		TabSelectCarAct tab = carTab("13900000002", 0);
		((View) tab.findViewById(R.id.tabWidget)).findViewWithTag(1).performClick();
		// Daily cars come from rightFragment after the tab tagged 1 is chosen.
		pick(tab.rightFragment.cars, tab.rightFragment.adapter, "京A·E0002");
		DayOrderInfoAct day = AppDriver.next(DayOrderInfoAct.class);
		// A non-null prepAmtQry means the daily screen's query has answered, so the prices are
		// read only after it.
		AppDriver.idleUntil(() -> day.prepAmtQry != null);
		assertEquals("240.00元", RentTest.text(row(day.findViewById(R.id.lsvOrderInfoMenus), 5), R.id.txtAdapterMenuRight));
		// The total updates after the rows, so it has its own wait. 2240.00 is 2000.00 above row
		// 5's 240.00, the same gap the day picker test finds between 2720.00 and 720.00.
		AppDriver.idleUntil(() -> "2240.00元".equals(RentTest.text(day.getWindow().getDecorView(), R.id.txtCarOrderTotal)));
		day.findViewById(R.id.btnDoneOrder).performClick();
		AppDriver.idleUntil(day::isFinishing);
		assertEquals("2240.00", money(AppDriver.next(WXPayEntryActivity.class)));
		// The first daily order is still open, so the second order is refused with a prompt
		// instead of opening a new pay centre.
		pick(tab.rightFragment.cars, tab.rightFragment.adapter, "京A·E0008");
		DayOrderInfoAct second = AppDriver.next(DayOrderInfoAct.class);
		AppDriver.idleUntil(() -> second.prepAmtQry != null);
		second.findViewById(R.id.btnDoneOrder).performClick();
		PromptActivity prompt = awaitNext(PromptActivity.class);
		assertEquals("亲，您还有未完成的订单，请优先处理", RentTest.text(prompt.getWindow().getDecorView(), R.id.prompt));
		prompt.findViewById(R.id.qd).performClick();
		// Confirming the prompt only closes it.
		assertEquals(true, prompt.isFinishing());
	}

	@Test
	public void theDayPickerOffersDaysUpToTheLimitAndThePriceFollowsTheDaysChosen() throws Exception {
		TabSelectCarAct tab = carTab("13900000003", 0);
		((View) tab.findViewById(R.id.tabWidget)).findViewWithTag(1).performClick();
		pick(tab.rightFragment.cars, tab.rightFragment.adapter, "京A·E0008");
		DayOrderInfoAct day = AppDriver.next(DayOrderInfoAct.class);
		ListView rows = day.findViewById(R.id.lsvOrderInfoMenus);
		AppDriver.idleUntil(() -> day.prepAmtQry != null);
		row(rows, 1).performClick();
		PopupWindow picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		QNumberPicker days = picker.getContentView().findViewById(R.id.valuepicker);
		// A max value of 6 bounds the days offered. Setting the value and pressing done skips
		// scrolling the wheel.
		assertEquals(6, days.getMaxValue());
		days.setValue(2);
		picker.getContentView().findViewById(R.id.btnDone).performClick();
		// Value 2 gives 720.00, which is three times the 240.00 of a single day, so the picker
		// value is not the day count itself. The total follows with the same 2000.00 on top.
		AppDriver.idleUntil(() -> "720.00元".equals(RentTest.text(row(rows, 5), R.id.txtAdapterMenuRight)));
		AppDriver.idleUntil(() -> "2720.00元".equals(RentTest.text(day.getWindow().getDecorView(), R.id.txtCarOrderTotal)));
	}

	@Test
	public void carControlOpensLocksAndFindsTheCarWhichReturnsOnlyAtAReturnPoint() throws Exception {
		// A deposit of 1000 lets control reach car control without a payment.
		CarControlAct control = control(carTab("13900000004", 1000), "京A·E0006");
		touch(control.rightImage);
		toast("开门指令已发送");
		touch(control.leftImage);
		toast("锁门指令已发送");
		// The stub location's latitude is read from this system property. It is moved to 39.95 for
		// the refused return and put back in finally, so the later return and other tests see the
		// old value.
		String lat = System.getProperty("stub.location.lat");
		System.setProperty("stub.location.lat", "39.95");
		try {
			// Nine seconds of app time pass before each horn and each return. The first return,
			// made with the moved latitude, must end in the out-of-range toast and leave car
			// control open.
			AppDriver.idleFor(java.time.Duration.ofSeconds(9));
			touch(control.latButton);
			toast("鸣笛指令已发送");
			returnCar(control);
			toast("车辆不在还车点范围内，请到还车点还车");
		} finally {
			System.setProperty("stub.location.lat", lat);
		}
		AppDriver.idleFor(java.time.Duration.ofSeconds(9));
		touch(control.latButton);
		toast("鸣笛指令已发送");
		// With the latitude restored, the return is accepted, car control finishes and the pay
		// centre asks for 30.14.
		returnCar(control);
		AppDriver.idleUntil(control::isFinishing);
		assertEquals("30.14", money(AppDriver.next(WXPayEntryActivity.class)));
	}

	/** The order in use, opened from the home grid's "当前用车" item. */
	CarOrderDetailAct currentOrder(String status) {
		GridView grid = home.findViewById(R.id.gdvICarMenu);
		// Grid item 5 opens the detail only after a request, hence awaitNext. The wait on the
		// status text confirms which order state was loaded.
		grid.getAdapter().getView(5, null, grid).performClick();
		CarOrderDetailAct detail = awaitNext(CarOrderDetailAct.class);
		AppDriver.idleUntil(() -> status.equals(RentTest.text(detail.getWindow().getDecorView(), R.id.txtPayStatus)));
		return detail;
	}

	@Test
	public void theOrderDetailOffersControlWhileLiveThenACommentOnceReturnedAndPaid() throws Exception {
		CarControlAct first = control(carTab("13900000005", 1000), "京A·E0007");
		// Finishing car control without touching the car leaves the order awaiting pick-up, so the
		// grid shows it as 待取车.
		first.finish();
		CarOrderDetailAct detail = currentOrder("待取车");
		assertEquals("车辆控制", RentTest.text(detail.getWindow().getDecorView(), R.id.btnCarOrderDone));
		detail.findViewById(R.id.btnCarOrderDone).performClick();
		CarControlAct control = awaitNext(CarControlAct.class);
		AppDriver.idleUntil(() -> control.orderInfo != null);
		touch(control.rightImage);
		toast("开门指令已发送");
		returnCar(control);
		AppDriver.idleUntil(control::isFinishing);
		WXPayEntryActivity pay = AppDriver.next(WXPayEntryActivity.class);
		String appNo = RentTest.text(pay.getWindow().getDecorView(), R.id.pay_center_serial_num_txt);
		// Instead of paying, the test marks the order paid on the server. The serial number shown
		// by the pay centre is the key into the server's orders.
		AppDriver.server().state.orders.get(appNo).addProperty("payStatus", "02");
		detail.finish();
		TabActivity desktop = (TabActivity) home.getParent();
		// Tab 3 lists the orders. Its ListView sits inside a PullToRefreshListView, so header
		// views come first and positions are offset by getHeaderViewsCount.
		desktop.getTabHost().getTabWidget().getChildAt(3).performClick();
		ListView orders = ((com.ls.bs.pulltorefresh.library.PullToRefreshListView) desktop.getLocalActivityManager()
				.getCurrentActivity().findViewById(R.id.order_msg_listv)).getRefreshableView();
		AppDriver.idleUntil(() -> orders.getAdapter().getCount() > orders.getHeaderViewsCount());
		// The first row after the headers is taken to be the order just paid.
		orders.performItemClick(null, orders.getHeaderViewsCount(), 0);
		CarOrderDetailAct done = AppDriver.next(CarOrderDetailAct.class);
		AppDriver.idleUntil(() -> "去评论".equals(RentTest.text(done.getWindow().getDecorView(), R.id.btnCarOrderDone)));
		assertEquals("待评价", RentTest.text(done.getWindow().getDecorView(), R.id.txtPayStatus));
		ListView menu = done.findViewById(R.id.lsvCarOrderMenu);
		// The voucher entry is the last row of the detail menu.
		assertEquals("消费凭证", RentTest.text(row(menu, menu.getAdapter().getCount() - 1), R.id.txtMineMenuTitle));
		row(menu, menu.getAdapter().getCount() - 1).performClick();
		OrderVoucherAct voucher = AppDriver.next(OrderVoucherAct.class);
		ListView vouchers = ((PullToRefreshListView) voucher.findViewById(R.id.plsvOrderVoucher)).getRefreshableView();
		// At least two voucher rows must follow the headers. The first shows the serial number and
		// the second shows the kind, 租车.
		AppDriver.idleUntil(() -> vouchers.getAdapter().getCount() > vouchers.getHeaderViewsCount() + 1);
		assertEquals(appNo, RentTest.text(row(vouchers, vouchers.getHeaderViewsCount()), R.id.txtAdapterMenuRight));
		assertEquals("租车", RentTest.text(row(vouchers, vouchers.getHeaderViewsCount() + 1), R.id.txtAdapterMenuRight));
		voucher.finish();
		done.findViewById(R.id.btnCarOrderDone).performClick();
		CarCommentAct comment = AppDriver.next(CarCommentAct.class);
		((android.widget.RatingBar) comment.findViewById(R.id.tabingCar1)).setRating(5);
		((android.widget.EditText) comment.findViewById(R.id.edtCarInput)).setText("车况很好");
		comment.findViewById(R.id.btnCarCommentDone).performClick();
		toast("评价成功");
		assertEquals(true, comment.isFinishing());
		// After a successful comment, the server order's status is "7".
		assertEquals("7", AppDriver.server().state.orders.get(appNo).get("status").getAsString());
	}

	@Test
	public void anOrderAwaitingItsCarCanBeCancelledButNotOnceTheCarIsInUse() throws Exception {
		TabSelectCarAct tab = carTab("13900000006", 1000);
		// The hourly order is made and its car control is closed untouched, so the order stays at
		// 待取车 and can still be cancelled.
		control(tab, "京A·E0003").finish();
		CarOrderDetailAct detail = currentOrder("待取车");
		// txtRight opens a confirm dialog, and its positive button cancels the order. The status
		// reads 已取消 once the request answers.
		detail.findViewById(R.id.txtRight).performClick();
		((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
		AppDriver.idleUntil(() -> "已取消".equals(RentTest.text(detail.getWindow().getDecorView(), R.id.txtPayStatus)));
		detail.finish();
		// The same plate can be rented again after the cancel. Opening the door moves the new
		// order to 用车中.
		CarControlAct control = control(tab, "京A·E0003");
		touch(control.rightImage);
		toast("开门指令已发送");
		control.finish();
		CarOrderDetailAct inUse = currentOrder("用车中");
		// While the car is in use, txtRight shows empty text, so no cancel is offered.
		assertEquals("", RentTest.text(inUse.getWindow().getDecorView(), R.id.txtRight));
	}
}
