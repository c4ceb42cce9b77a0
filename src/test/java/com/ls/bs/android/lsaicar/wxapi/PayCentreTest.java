/*
 * Robolectric tests that drive the pay centre, WXPayEntryActivity, through the app's own screens
 * while seeding and inspecting the server State reached through AppDriver. They cover paying an
 * order from the balance, the pay password check, a balance refused by the server, and recharges
 * through each payment method. payCentreFor writes an unpaid rent order straight into State and
 * then taps from the orders tab through the order detail into the pay centre, so each test starts
 * on a loaded order-mode screen.
 */
package com.ls.bs.android.lsaicar.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ls.bs.android.xiex.ui.mine.MyAcctMoneyAct;
import com.ls.bs.android.xiex.ui.mine.PasswordTest;
import com.ls.bs.android.xiex.ui.mine.PayEndActivity;
import com.ls.bs.android.xiex.ui.mine.RechargeRecordActivity;
import com.ls.bs.android.xiex.ui.mine.WalletTest;
import com.ls.bs.android.xiex.ui.tab2.CarOrderDetailAct;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.DesktopAct;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;
import com.unionpay.uppay.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class PayCentreTest {

	/** The message of the prompt dialog shown last ("" while another dialog is the last). */
	static String prompt() {
		// Returns "" when there is no dialog or the latest one has no R.id.message view, so the
		// idleUntil checks that poll it never hit a null.
		TextView message = ShadowDialog.getLatestDialog() == null ? null : (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message);
		return message == null ? "" : message.getText().toString();
	}

	/**
	 * A rent order awaiting payment, left as the rent job's submit leaves it, opened from the orders
	 * tab and paid from there: the pay centre in order mode.
	 */
	static WXPayEntryActivity payCentreFor(String mobile, double amount) throws Exception {
		// WalletTest.signedIn returns the tab screen, and its parent is the DesktopAct that hosts
		// the tabs.
		return payCentreFor((DesktopAct) WalletTest.signedIn(mobile).getParent(), mobile, amount);
	}

	/**
	 * Writes the order with type "01", status "1" and payStatus "01", with rent equal to the
	 * amount and no deposit, then opens it from the orders tab.
	 */
	static WXPayEntryActivity payCentreFor(DesktopAct desktop, String mobile, double amount) throws Exception {
		State st = AppDriver.server().state;
		JsonObject o = new JsonObject();
		o.addProperty("appNo", st.newAppNo("ZC"));
		o.addProperty("mobile", mobile);
		o.addProperty("orderType", "01");
		o.addProperty("status", "1");
		o.addProperty("payStatus", "01");
		// Locale.ROOT makes 30 always come out as "30.00", whatever the default locale's decimal
		// separator.
		o.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", amount));
		o.addProperty("rentType", "02");
		o.addProperty("licenseNo", "京A·E0001");
		o.addProperty("imgId", "car_m1.png");
		o.addProperty("rent", o.get("amount").getAsString());
		o.addProperty("deposit", "0");
		o.add("attach", new JsonArray());
		// Written under the State lock, as OrderFragmentActTest.order does, so the insert is
		// ordered against other code that synchronizes on the same State.
		synchronized (st) {
			st.orders.put(o.get("appNo").getAsString(), o);
		}
		// Tab 3 is the orders tab, the same index that OrderFragmentActTest.ordersTab uses.
		desktop.getTabHost().getTabWidget().getChildTabViewAt(3).performClick();
		AppDriver.idle();
		ListView list = ((PullToRefreshListView) desktop.getLocalActivityManager().getCurrentActivity()
				.findViewById(R.id.order_msg_listv)).getRefreshableView();
		// The first row below the headers is taken to be the order just seeded, which holds while
		// the account has no other orders.
		View row = WalletTest.row(list, list.getHeaderViewsCount());
		list.performItemClick(row, list.getHeaderViewsCount(), 0);
		CarOrderDetailAct detail = AppDriver.next(CarOrderDetailAct.class);
		// Waits until the detail screen's button reads "立即支付" (pay now), which is the sign that
		// the loaded order can be paid.
		AppDriver.idleUntil(() -> "立即支付".equals(WalletTest.text(detail.getWindow().getDecorView(), R.id.btnCarOrderDone)));
		detail.findViewById(R.id.btnCarOrderDone).performClick();
		WXPayEntryActivity pay = AppDriver.next(WXPayEntryActivity.class);
		// The other_pay section turning visible is the sign used here that the pay centre has
		// finished loading in order mode.
		AppDriver.idleUntil(() -> pay.findViewById(R.id.other_pay).getVisibility() == View.VISIBLE);
		return pay;
	}

	@Test
	public void anOrderIsPaidFromTheBalance() throws Exception {
		// Balance 100 and an order of 30 should leave 100 − 30 = 70 and move payStatus from "01"
		// to "02".
		WalletTest.account("13600000012", 100);
		WXPayEntryActivity pay = payCentreFor("13600000012", 30);
		assertEquals("100.00", WalletTest.text(pay.getWindow().getDecorView(), R.id.able_money));
		pay.findViewById(R.id.pay_center_pay_btn).performClick();
		PayEndActivity end = AppDriver.awaitNext(PayEndActivity.class);
		assertEquals("订单号：" + pay.appNo, WalletTest.text(end.getWindow().getDecorView(), R.id.app_no));
		assertEquals("30.00", WalletTest.text(end.getWindow().getDecorView(), R.id.je));
		assertEquals(70, AppDriver.server().state.account("13600000012").balance, 0.001);
		assertEquals("02", AppDriver.server().state.orders.get(pay.appNo).get("payStatus").getAsString());
	}

	/** Types into the pay password popup, which submits at the sixth digit. */
	static void typePayPassword(WXPayEntryActivity pay, String password) {
		// Tapping pay must open the popup; setting six digits at once makes it submit and close,
		// which the second assertion checks.
		pay.findViewById(R.id.pay_center_pay_btn).performClick();
		assertTrue(pay.passwordPopup.isShowing());
		((EditText) pay.passwordPopup.getContentView().findViewById(R.id.password)).setText(password);
		assertFalse(pay.passwordPopup.isShowing());
	}

	@Test
	public void aPayPasswordSetInTheSettingsIsAskedForBeforeTheBalancePays() throws Exception {
		State.Account a = WalletTest.account("13600000013", 100);
		TabDesktopAct home = WalletTest.signedIn(a.mobile);
		PasswordTest.setPayPassword(a.mobile, "123456");
		WXPayEntryActivity pay = payCentreFor((DesktopAct) home.getParent(), a.mobile, 30);
		// The wrong password brings up the toast and leaves both the balance at 100 and payStatus
		// at "01"; the right one then pays, leaving 70.
		typePayPassword(pay, "654321");
		AppDriver.idleUntil(() -> "支付密码不正确".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(100, a.balance, 0);
		assertEquals("01", AppDriver.server().state.orders.get(pay.appNo).get("payStatus").getAsString());
		typePayPassword(pay, "123456");
		AppDriver.awaitNext(PayEndActivity.class);
		assertEquals(70, a.balance, 0.001);
		assertEquals("02", AppDriver.server().state.orders.get(pay.appNo).get("payStatus").getAsString());
	}

	@Test
	public void aBalanceTooLowAtTheServerIsRefusedAndNothingIsPaid() throws Exception {
		State.Account a = WalletTest.account("13600000015", 100);
		WXPayEntryActivity pay = payCentreFor("13600000015", 30);
		// The screen still shows the 100 it loaded, so the "账户余额不足" (balance too low) prompt and
		// the unchanged balance of 10 show that the server refused the payment.
		a.balance = 10; // spent elsewhere while the pay centre is open
		pay.findViewById(R.id.pay_center_pay_btn).performClick();
		AppDriver.idleUntil(() -> "账户余额不足".equals(prompt()));
		assertEquals(10, a.balance, 0);
		assertEquals("01", AppDriver.server().state.orders.get(pay.appNo).get("payStatus").getAsString());
	}

	@Test
	public void aRechargeNeedsAnAmountAndEndsUnpaidThroughEachPaymentSdk() throws Exception {
		// A new account with balance 0; the wallet entry on the home tab opens the pay centre in
		// recharge mode.
		TabDesktopAct home = WalletTest.signedIn(WalletTest.account("13600000011", 0).mobile);
		home.findViewById(R.id.linMineMoney).performClick();
		WXPayEntryActivity pay = AppDriver.next(WXPayEntryActivity.class);
		// With no amount entered, the prompt shows at once, without idling.
		pay.findViewById(R.id.recharge_next_step_btn).performClick();
		assertEquals("请输入充值金额", prompt());
		pay.amountEdit.setText("50");
		pay.findViewById(R.id.recharge_next_step_btn).performClick();
		// The first attempt uses the method selected by default and fails with a toast.
		AppDriver.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

		pay.findViewById(R.id.recharge_union_pay).performClick();
		pay.findViewById(R.id.recharge_next_step_btn).performClick();
		PayActivity union = AppDriver.awaitNext(PayActivity.class);
		// Feeds PayActivity's result code and intent back to the pay centre as its activity
		// result, which yields the cancel toast.
		shadowOf(pay).receiveResult(union.getIntent(), shadowOf(union).getResultCode(), shadowOf(union).getResultIntent());
		assertEquals("用户取消了支付", ShadowToast.getTextOfLatestToast());

		pay.findViewById(R.id.recharge_wechat_pay).performClick();
		pay.findViewById(R.id.recharge_next_step_btn).performClick();
		// The WeChat result screen is a different class with the same simple name as the one under
		// test, hence the full name.
		com.ls.bs.android.xiexlscar.wxapi.WXPayEntryActivity wechat = AppDriver.awaitNext(com.ls.bs.android.xiexlscar.wxapi.WXPayEntryActivity.class);
		assertEquals("50", WalletTest.text(wechat.getWindow().getDecorView(), R.id.je));
		wechat.findViewById(R.id.btnLookAcct).performClick();
		AppDriver.next(MyAcctMoneyAct.class).findViewById(R.id.my_acct_money_recharge_record_lilayout).performClick();
		RechargeRecordActivity records = AppDriver.next(RechargeRecordActivity.class);
		ListView list = ((PullToRefreshListView) records.findViewById(R.id.plsvRechargeaaa)).getRefreshableView();
		// Each of the three attempts leaves one unpaid 50.00 record; the WeChat attempt, made
		// last, is the first row.
		for (int i = 0; i < 3; i++) {
			View row = WalletTest.row(list, list.getHeaderViewsCount() + i);
			assertEquals("未支付", WalletTest.text(row, R.id.status));
			assertEquals("50.00元", WalletTest.text(row, R.id.item_recharge_recode_money_txt));
		}
		assertEquals("微信充值", WalletTest.text(WalletTest.row(list, list.getHeaderViewsCount()), R.id.item_recharge_recode_type_txt));
		// Nothing was paid, so both the shown total and the server balance stay at 0.
		assertEquals("0.00元", WalletTest.text(records.getWindow().getDecorView(), R.id.total_money_txt));
		assertEquals(0, AppDriver.server().state.account("13600000011").balance, 0);
	}
}
