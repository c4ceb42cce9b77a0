/*
 * Drives the invoice flow from the mine menu. Of three seeded orders, the two with status "6" are
 * listed whatever their type: the charge of 30.50 and the rent of 80, so the total is 110.50,
 * while the charge with status "2" is left out. The form must refuse a missing invoice title,
 * accept the request once it is given, and the history must then list it.
 */
package com.ls.bs.android.xiex.ui.mine;

import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.PSW;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.order;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.row;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.rows;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;
import android.widget.ListView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyBillPrintTest {

	/**
	 * Types into the view that the adapter binds for the row, found through
	 * OrderFragmentActTest.row, not into a view laid out on screen.
	 */
	static void fill(ListView form, int row, String value) {
		((EditText) row(form, row).findViewById(ViewIds.edtRightName)).setText(value);
	}

	@Test
	public void finishedPaidOrdersAreChosenInvoicedWithTheCheckedDetailsAndListedInTheHistory() throws Exception {
		AppDriver.server().state.addAccount("13700000011", PSW);
		order("13700000011", "02", "6", 30.5);
		order("13700000011", "01", "6", 80);
		order("13700000011", "02", "2", 12);
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn("13700000011", PSW);
		// Mine menu row 2 opens invoicing; in its menu, row 1 lists orders to invoice and row 0
		// lists past requests.
		row(home.findViewById(ViewIds.lsvMineMenus), 2).performClick();
		MyBillPrintAct menu = AppDriver.next(MyBillPrintAct.class);
		row(menu.findViewById(ViewIds.lsvBillPrintMenu), 1).performClick();
		MyBillPrintListAct orders = AppDriver.next(MyBillPrintListAct.class);
		ListView list = orders.refreshListView.getRefreshableView();
		AppDriver.idleUntil(() -> rows(list) == 2);
		// Tapping both rows selects them; txtRight then goes on to the form.
		row(list, 0).performClick();
		row(list, 1).performClick();
		orders.findViewById(ViewIds.txtRight).performClick();
		MyBillPrintInfoAct info = AppDriver.next(MyBillPrintInfoAct.class);
		ListView form = info.refreshListView.getRefreshableView();
		// 30.50 + 80 = 110.50.
		assertEquals("110.50元", text(form, 0, ViewIds.txtRightName));
		fill(form, 3, "张三");
		fill(form, 5, "北京市东城区东长安街1号");
		info.findViewById(ViewIds.btnBillPintDone).performClick();
		AppDriver.idle();
		// Rows 3 and 5 are filled but the title in row 1 is not, so a toast appears and the screen
		// stays open.
		assertEquals("发票抬头不能为空", ShadowToast.getTextOfLatestToast());
		assertFalse(info.isFinishing());
		fill(form, 1, "某某科技有限公司");
		info.findViewById(ViewIds.btnBillPintDone).performClick();
		AppDriver.idleUntil(info::isFinishing);
		assertEquals("发票申请已提交", ShadowToast.getTextOfLatestToast());
		row(menu.findViewById(ViewIds.lsvBillPrintMenu), 0).performClick();
		ListView history = AppDriver.next(MyBillPrintHistoryListAct.class).refreshListView.getRefreshableView();
		// One submitted request gives one history entry carrying the title and the same total.
		AppDriver.idleUntil(() -> rows(history) == 1);
		assertEquals("开票抬头：某某科技有限公司", text(history, 0, ViewIds.txtPrintTitle));
		assertEquals("110.50元", text(history, 0, ViewIds.txtPrintMoney));
	}
}
