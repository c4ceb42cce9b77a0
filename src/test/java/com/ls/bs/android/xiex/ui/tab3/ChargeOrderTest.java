/*
 * Covers ordering a charge: the submit screen opened from a gun row on a station's details, the
 * amount and energy it works out, the pay centre it leads to, and cancelling an unpaid order from
 * its details. order is the shared path to the pay centre that ChargeScheduleTest also uses.
 * serverOrder reads an order straight from the server state by its serial number.
 */
package com.ls.bs.android.xiex.ui.tab3;

import static com.ls.bs.android.xiex.ui.tab3.ChargeMapTest.text;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The tall screen qualifier lets ListView lay out enough rows for getChildAt, which returns only
 * laid-out children, to reach the gun rows by position.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ChargeOrderTest {

	/** Opens the gun on the station's row, keeps the 50 yuan the screen offers and submits; returns the pay centre. */
	static WXPayEntryActivity order(TabDesktopAct home, String stationNo, int row) {
		((ListView) ChargePointDetailsTest.station(home, stationNo).findViewById(ViewIds.xq3_lv)).getChildAt(row).performClick();
		SubmitChargeOrderActivity submit = AppDriver.next(SubmitChargeOrderActivity.class);
		// A non-empty energy field means the submit screen's data has loaded. The default amount
		// is kept, so pressing qr submits it.
		AppDriver.idleUntil(() -> !text(submit, ViewIds.ycdl).isEmpty());
		submit.findViewById(ViewIds.qr).performClick();
		return AppDriver.awaitNext(WXPayEntryActivity.class);
	}

	static JsonObject serverOrder(String appNo) throws Exception {
		return AppDriver.server().state.orders.get(appNo);
	}

	@Test
	public void anAmountIsChosenItsEnergyReckonedAndTheOrderGoesToThePayCentre() throws Exception {
		ChargePointDetailsActivity d = ChargePointDetailsTest.station(ChargePointDetailsTest.signedIn("13800000401"), "CS0101");
		((ListView) d.findViewById(ViewIds.xq3_lv)).getChildAt(4).performClick();
		SubmitChargeOrderActivity submit = AppDriver.next(SubmitChargeOrderActivity.class);
		AppDriver.idleUntil(() -> "25.00".equals(text(submit, ViewIds.ycdl)));
		assertEquals("10101003", text(submit, ViewIds.cdzbh));
		assertEquals("2号慢充桩A枪", text(submit, ViewIds.cdqbh));
		// imbMoney2 raises the energy from the default 25.00 to 40.00 and the amount to 80.00,
		// which is 2.00 per unit. At that rate, order's 50 yuan default gives the 25.00 shown
		// first.
		submit.findViewById(ViewIds.imbMoney2).performClick();
		AppDriver.idleUntil(() -> "40.00".equals(text(submit, ViewIds.ycdl)));
		assertEquals("80.00", text(submit, ViewIds.ysje));
		submit.findViewById(ViewIds.qr).performClick();
		WXPayEntryActivity pay = AppDriver.awaitNext(WXPayEntryActivity.class);
		String appNo = text(pay, ViewIds.pay_center_serial_num_txt);
		assertEquals("80.00", text(pay, ViewIds.pay_center_money_num_txt));
		// Right after submitting, the server order holds the gun number shown as cdzbh and a
		// status of "1".
		assertEquals("10101003", serverOrder(appNo).get("gunNo").getAsString());
		assertEquals("1", serverOrder(appNo).get("status").getAsString());
	}

	@Test
	public void anUnpaidOrdersDetailsShowItAndCancelIt() throws Exception {
		WXPayEntryActivity pay = order(ChargePointDetailsTest.signedIn("13800000601"), "CS0103", 5);
		// txtRight on the pay centre opens the order's details. They must read 待支付 before the
		// serial number is taken from them.
		pay.findViewById(ViewIds.txtRight).performClick();
		ChargeOrderDetailsActivity det = AppDriver.next(ChargeOrderDetailsActivity.class);
		AppDriver.idleUntil(() -> "待支付".equals(text(det, ViewIds.txtPayStatus)));
		String appNo = text(det, ViewIds.txtChargeNumber);
		assertEquals("北京市东城区东直门外大街48号", text(det, ViewIds.txtChargeAddress));
		assertEquals("立即支付", text(det, ViewIds.btnChargeOrderDone));
		// Confirming the cancel closes the details and sets the server status to "5".
		det.findViewById(ViewIds.txtRight).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		AppDriver.idleUntil(det::isFinishing);
		assertEquals("5", serverOrder(appNo).get("status").getAsString());
	}
}
