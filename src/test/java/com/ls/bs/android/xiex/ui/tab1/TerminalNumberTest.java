/*
 * Tests starting a charge by typing a gun's number on PleaseEnterTheTerminalNumberActivity, which
 * is built directly with Robolectric. It checks three numbers in turn: an unknown one answered by
 * a dialog, a faulted one answered by a toast, and a free one that opens SubmitChargeOrderActivity
 * with the number filled in and a value loaded.
 */
package com.ls.bs.android.xiex.ui.tab1;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.tab3.SubmitChargeOrderActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Starting a charge by the gun's number, on the screen the host starts (no screen of the app opens it). */
@RunWith(RobolectricTestRunner.class)
public class TerminalNumberTest {

	@Test
	public void aTypedGunNumberOpensItsOrderAndAnUnknownOrBusyOneIsRefused() throws Exception {
		AppDriver.start();
		PleaseEnterTheTerminalNumberActivity screen = Robolectric.buildActivity(PleaseEnterTheTerminalNumberActivity.class).setup().get();
		screen.terminalNumberInput.setText("99999999");
		screen.queryButton.performClick();
		// The wait needs the message view too, because the dialog can exist before its text is
		// set.
		AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		assertEquals("充电枪编号不存在", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
		screen.terminalNumberInput.setText("10101002");
		screen.queryButton.performClick();
		// The server marks this gun as faulted, so the query ends in a toast and not in the order
		// screen.
		AppDriver.idleUntil(() -> "该充电枪故障，暂不能充电".equals(ShadowToast.getTextOfLatestToast()));
		screen.terminalNumberInput.setText("10101001");
		screen.queryButton.performClick();
		// awaitNext is used because the order screen opens only after the server's reply.
		SubmitChargeOrderActivity order = AppDriver.awaitNext(SubmitChargeOrderActivity.class);
		assertEquals("10101001", ((TextView) order.findViewById(ViewIds.cdzbh)).getText().toString());
		// This field fills in after its own request, so the test waits until it shows 25.00.
		AppDriver.idleUntil(() -> "25.00".equals(((TextView) order.findViewById(ViewIds.ycdl)).getText().toString()));
	}
}
