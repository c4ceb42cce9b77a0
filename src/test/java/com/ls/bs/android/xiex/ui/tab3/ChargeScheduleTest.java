/*
 * Covers charging after payment. charging orders at a station, pays from the signed-in balance and
 * starts the charge on the progress screen. The tests stop a charge by hand, let the bound service
 * end one when its energy is reached, and move between two paid orders on the pager screen.
 * progressBroadcasts counts the progress broadcasts the application has sent, so a test can check
 * that an end is announced once. Orders are read and changed directly in the server state through
 * serverOrder.
 */
package com.ls.bs.android.xiex.ui.tab3;

import static com.ls.bs.android.xiex.ui.tab3.ChargeMapTest.text;
import static com.ls.bs.android.xiex.ui.tab3.ChargeOrderTest.serverOrder;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.services.AppService;
import com.ls.bs.android.xiex.ui.mine.PayEndActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChargeScheduleTest {

	/** Orders a charge on the station's row, pays it from the balance and starts charging on the progress screen. */
	static ChargeScheduleActivity charging(String mobile, int row) throws Exception {
		WXPayEntryActivity pay = ChargeOrderTest.order(ChargePointDetailsTest.signedIn(mobile), "CS0103", row);
		// 100.00 is the balance that signedIn credits, and payment waits until it shows.
		AppDriver.idleUntil(() -> "100.00".equals(text(pay, ViewIds.able_money)));
		pay.findViewById(ViewIds.pay_center_pay_btn).performClick();
		// The pay end screen comes first, and the progress screen follows after two idle seconds.
		AppDriver.awaitNext(PayEndActivity.class);
		AppDriver.idleFor(Duration.ofSeconds(2));
		ChargeScheduleActivity sch = AppDriver.awaitNext(ChargeScheduleActivity.class);
		// Progress starts at 待充电, and the order label begins with the gun name. Pressing cdztkz
		// starts the charge, which then reads 0%.
		AppDriver.idleUntil(() -> "待充电".equals(text(sch, ViewIds.jd)) && text(sch, ViewIds.txtScheduleAppNo).startsWith("2号快充桩-"));
		sch.findViewById(ViewIds.cdztkz).performClick();
		AppDriver.idleUntil(() -> "0%".equals(text(sch, ViewIds.jd)));
		return sch;
	}

	static long progressBroadcasts() {
		// Counts every broadcast sent so far with this action, not only those for the current
		// order.
		return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
				.filter(i -> "com.ls.bs.xx.chargeprogress".equals(i.getAction())).count();
	}

	@Test
	public void aPaidChargeIsStartedWatchedAndStopped() throws Exception {
		ChargeScheduleActivity sch = charging("13800000501", 3);
		// The estimate reads 25 minutes, and status "3" marks a charging order on the server.
		assertEquals("预计需要00小时25分钟", text(sch, ViewIds.txtChargedPastTime));
		assertEquals("3", serverOrder(sch.appNo).get("status").getAsString());
		// Pressing cdztkz again while charging asks to stop. Confirming opens the finished order's
		// details.
		sch.findViewById(ViewIds.cdztkz).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ChargeOrderDetailsActivity det = AppDriver.awaitNext(ChargeOrderDetailsActivity.class);
		AppDriver.idleUntil(() -> "已完成".equals(text(det, ViewIds.txtPayStatus)));
		// 进度页打开时已没有充电中的订单
		Robolectric.buildActivity(ChargeScheduleNOrderAct.class).setup();
		AppDriver.idleUntil(() -> "当前无充电订单".equals(ShadowToast.getTextOfLatestToast()));
	}

	@Test
	public void theChargeEndsByItselfWhenThePlannedEnergyIsReachedAndCannotBeCancelled() throws Exception {
		ChargeScheduleActivity sch = charging("13800000502", 4);
		// 充电进度服务由宿主绑定（应用中没有启动它的地方）
		Robolectric.buildService(AppService.class, new Intent().putExtra("phone", "13800000502").putExtra("appNo", sch.appNo)).create().bind();
		// Moving bgnMillis 30 minutes back puts the charge past its 25-minute estimate. The bound
		// service then ends the charge within the 15 seconds idled below and opens the details.
		serverOrder(sch.appNo).addProperty("bgnMillis", System.currentTimeMillis() - 30 * 60000);
		AppDriver.idleFor(Duration.ofSeconds(15));
		ChargeOrderDetailsActivity det = AppDriver.awaitNext(ChargeOrderDetailsActivity.class);
		// Exactly one progress broadcast is expected, and 30 more idle seconds must not add a
		// second.
		AppDriver.idleUntil(() -> progressBroadcasts() == 1);
		AppDriver.idleFor(Duration.ofSeconds(30));
		assertEquals(1, progressBroadcasts());
		AppDriver.idleUntil(() -> "已完成".equals(text(det, ViewIds.txtPayStatus)));
		// The server records 25.00 charged, the energy a 50 yuan order works out to, and status
		// "6" for an order ended this way.
		assertEquals("25.00", serverOrder(sch.appNo).get("chargingPq").getAsString());
		// The cancel button is invisible. Clicking it anyway must open no dialog, so the latest
		// dialog stays the same object.
		assertEquals(View.INVISIBLE, det.findViewById(ViewIds.txtRight).getVisibility());
		Dialog shown = ShadowDialog.getLatestDialog();
		det.findViewById(ViewIds.txtRight).performClick();
		assertSame(shown, ShadowDialog.getLatestDialog());
		assertEquals("6", serverOrder(sch.appNo).get("status").getAsString());
	}

	@Test
	public void severalPaidOrdersAreWatchedPageByPage() throws Exception {
		TabDesktopAct home = ChargePointDetailsTest.signedIn("13800000503");
		// Orders are made on the guns in rows 6 and 7, and each pay centre is left open.
		for (int row = 6; row <= 7; row++) {
			// 由测试标记为已支付
			serverOrder(text(ChargeOrderTest.order(home, "CS0103", row), ViewIds.pay_center_serial_num_txt)).addProperty("payStatus", "02");
		}
		GridView grid = home.findViewById(R.id.gdvICarMenu);
		// Grid item 4 opens the screen that pages through charge orders.
		grid.getAdapter().getView(4, null, grid).performClick();
		ChargeScheduleNOrderAct n = AppDriver.awaitNext(ChargeScheduleNOrderAct.class);
		// Both orders must load, and the current one must be waiting to charge.
		AppDriver.idleUntil(() -> n.orderList.size() == 2 && "待充电".equals(n.progressText.getText().toString()));
		String first = n.currentOrder.getAppNo();
		// Starting the current order takes it to 0% and to status "3".
		n.chargeSwitchButton.performClick();
		AppDriver.idleUntil(() -> "0%".equals(n.progressText.getText().toString()));
		assertEquals("3", serverOrder(first).get("status").getAsString());
		View page = n.appNoText;
		// Walks up from the order label to the view held directly by schedulePager, which is the
		// current page. Its right arrow moves to the next order.
		while (page.getParent() != n.schedulePager) {
			page = (View) page.getParent();
		}
		page.findViewById(ViewIds.imgArrowRight).performClick();
		// The order now shown differs from the first and is still waiting to charge.
		AppDriver.idleUntil(() -> !first.equals(n.currentOrder.getAppNo()) && "待充电".equals(n.progressText.getText().toString()));
	}
}
