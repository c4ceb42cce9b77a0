/*
 * Drives the app under Robolectric from the orders tab to a finished order's voucher screen, using
 * list and gesture helpers imported from OrderFragmentActTest and the server state that AppDriver
 * exposes. The one test seeds an account and an order on the server and waits for the orders list
 * to load. It then walks from the order details menu to the voucher and checks the voucher's rows.
 * Last, it changes the account on the server and pulls the list down, to see the payer row fetched
 * again.
 */
package com.ls.bs.android.xiex.ui.mine;

import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.PSW;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.drag;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.order;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.ordersTab;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.row;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.rows;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.tap;
import static com.ls.bs.android.xiex.ui.mine.OrderFragmentActTest.text;
import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.tab3.ChargeOrderDetailsActivity;
import com.ls.bs.android.xiexlscar.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderVoucherActTest {

	@Test
	public void aFinishedOrdersDetailOpensItsVoucherWhichRefreshesWhenPulledDown() throws Exception {
		AppDriver.server().state.addAccount("13700000021", PSW);
		// The number order returns is the one expected in the voucher's first row, and the 30.5
		// amount is expected back as "30.50" in the title.
		String appNo = order("13700000021", "02", "6", 30.5);
		OrderFragmentAct tab = ordersTab("13700000021");
		AppDriver.idleUntil(() -> rows(tab.orderListView.getRefreshableView()) == 1);
		tap(tab.orderListView.getRefreshableView(), 0);
		ListView menu = AppDriver.next(ChargeOrderDetailsActivity.class).findViewById(ViewIds.lsvChrgeOrderMenu);
		AppDriver.idleUntil(() -> rows(menu) > 0);
		// The click goes to the menu's last row, so the test relies on the voucher entry staying
		// at the end of the details menu.
		row(menu, rows(menu) - 1).performClick();
		OrderVoucherAct voucher = AppDriver.next(OrderVoucherAct.class);
		ListView list = voucher.listView.getRefreshableView();
		// Reading rows before all eight have loaded would make the checks below depend on timing.
		AppDriver.idleUntil(() -> rows(list) == 8);
		assertEquals("30.50", ((TextView) voucher.findViewById(ViewIds.txtTitleAMt)).getText().toString());
		assertEquals(appNo, text(list, 0, ViewIds.txtAdapterMenuRight));
		assertEquals("充电", text(list, 1, ViewIds.txtAdapterMenuRight));
		assertEquals("已完成", text(list, 2, ViewIds.txtAdapterMenuRight));
		assertEquals("13700000021", text(list, 3, ViewIds.txtAdapterMenuRight));
		// 实名认证后付款人显示为姓名；下拉刷新后凭证重新取得
		AppDriver.server().state.account("13700000021").name = "张三";
		// The drag goes to the pull-to-refresh wrapper and not to its inner ListView.
		drag(voucher.listView, 300);
		AppDriver.idleUntil(() -> "张三".equals(text(list, 3, ViewIds.txtAdapterMenuRight)));
		// A translation back at 0 shows that the refresh finished and the list returned to its
		// resting place.
		assertEquals(0, list.getTranslationY(), 0);
	}
}
