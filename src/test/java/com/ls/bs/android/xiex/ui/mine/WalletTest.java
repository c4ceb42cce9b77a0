/*
 * Covers the wallet under Robolectric: balances in the drawer and the wallet, a withdrawal, a
 * deposit refund, and paged transaction records. Each test seeds an account through account, signs
 * in through signedIn, and then moves between screens with AppDriver.next while checking the
 * server state. The helpers account, signedIn, text and row are public or package-level so that
 * other tests can reuse them. row waits for the adapter before it builds a view, because the lists
 * fill in after network replies.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;
import standin.WalletRoutes;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

	/** A new account (password abc123) credited with the balance; returns it. */
	public static State.Account account(String mobile, double balance) throws Exception {
		State.Account a = AppDriver.server().state.addAccount(mobile, "abc123");
		// The returned account lets callers set fields such as redPacket or deposit before
		// sign-in, so the server reports them on the first load.
		AppDriver.server().state.credit(mobile, balance);
		return a;
	}

	/** Signs the account in from the start and opens the drawer on the home screen. */
	public static TabDesktopAct signedIn(String mobile) throws Exception {
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn(mobile, "abc123");
		home.findViewById(R.id.imgTitleMine).performClick();
		AppDriver.idleUntil(() -> ((DrawerLayout) home.findViewById(R.id.drawerlayout)).isDrawerOpen(home.findViewById(R.id.left)));
		return home;
	}

	/** Opens the wallet from the drawer's wallet row. */
	static MyAcctMoneyAct openWallet() {
		AppDriver.tapMineMenu(1);
		MyAcctMoneyAct wallet = AppDriver.next(MyAcctMoneyAct.class);
		// frozenMoney stays empty until the wallet's data has loaded, so a non-empty value marks
		// the screen as ready.
		AppDriver.idleUntil(() -> !wallet.frozenMoney.isEmpty());
		return wallet;
	}

	public static String text(View parent, int id) {
		return ((TextView) parent.findViewById(id)).getText().toString();
	}

	public static View row(ListView list, int position) {
		// The wait needs more than position items, not at least one, because position is
		// zero-based.
		AppDriver.idleUntil(() -> list.getAdapter().getCount() > position);
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void theDrawerAndTheWalletShowTheServersBalances() throws Exception {
		account("13600000001", 88.5).redPacket = 5;
		TabDesktopAct home = signedIn("13600000001");
		// Amounts are shown with a yuan sign and two decimals: 88.5 becomes ￥88.50, and the red
		// packet of 5 becomes ￥5.00.
		assertEquals("￥88.50", text(home.getWindow().getDecorView(), R.id.txtMyBalance));
		assertEquals("￥5.00", text(home.getWindow().getDecorView(), R.id.txtMyRedMoney));
		MyAcctMoneyAct wallet = openWallet();
		assertEquals("5.00元", text(wallet.getWindow().getDecorView(), R.id.txtAcctMoney1));
		// The wallet keeps this value as a formatted string, so it is compared as "88.50".
		assertEquals("88.50", wallet.frozenMoney);
	}

	@Test
	public void aWithdrawalTakesTheAmountFromTheBalanceAndIsListedUnprocessed() throws Exception {
		signedIn(account("13600000002", 100).mobile);
		MyAcctMoneyAct wallet = openWallet();
		wallet.findViewById(R.id.txtRight).performClick();
		TakeMoneyAct take = AppDriver.next(TakeMoneyAct.class);
		assertEquals("100.00元", text(take.getWindow().getDecorView(), R.id.take_money_take_money_txt));
		((EditText) take.findViewById(R.id.take_money_name_txt)).setText("张三");
		take.findViewById(R.id.select_bank).performClick();
		// The first bank in the choice dialog is the one the result screen later shows.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		((EditText) take.findViewById(R.id.take_money_bank_no_edit)).setText("6222000011112222");
		((EditText) take.findViewById(R.id.take_money_take_money_num_edit)).setText("30");
		take.findViewById(R.id.take_money_take_momey_btn).performClick();
		AppDriver.idleUntil(take::isFinishing);
		TakeMoneyResultAct result = AppDriver.next(TakeMoneyResultAct.class);
		assertEquals("30.00元", text(result.getWindow().getDecorView(), R.id.txtTakeMoney1));
		assertEquals("工商银行", text(result.getWindow().getDecorView(), R.id.txtTakeMoney2));
		// The server balance must drop from 100 to 70 after the withdrawal of 30; 0.001 is the
		// tolerance for comparing doubles.
		assertEquals(70, AppDriver.server().state.account("13600000002").balance, 0.001);

		// The wallet is still open below the result screen, so its record row can be clicked
		// directly.
		wallet.findViewById(R.id.my_acct_money_take_money_record_lilayout).performClick();
		TakeMoneyRecordActivity records = AppDriver.next(TakeMoneyRecordActivity.class);
		View row = row((ListView) records.findViewById(R.id.lsvTakeMoneyRecord), 0);
		assertEquals("30.00元", text(row, R.id.item_take_money_recode_money_txt));
		assertEquals("未处理", text(row, R.id.item_take_money_recode_type_txt));
	}

	@Test
	public void aDepositRefundIsAppliedForAndListed() throws Exception {
		account("13600000003", 0).deposit = 500;
		signedIn("13600000003");
		MyAcctMoneyAct wallet = openWallet();
		wallet.findViewById(R.id.my_acct_money_spend_record_lilayout).performClick();
		ThawEarnestBalListAct thaw = AppDriver.next(ThawEarnestBalListAct.class);
		AppDriver.idleUntil(() -> thaw.earnestText.getText().toString().equals("500.00元"));
		thaw.findViewById(R.id.btnDoneThaw).performClick();
		// An empty amount is refused on the device with a toast, at once, so there is no wait.
		assertEquals("解冻金额不能为空", ShadowToast.getTextOfLatestToast());
		thaw.thawEdit.setText("200");
		thaw.findViewById(R.id.btnDoneThaw).performClick();
		// Both conditions are needed: the deposit must drop from 500 to 300 and the single
		// application must be listed.
		AppDriver.idleUntil(() -> thaw.earnestText.getText().toString().equals("300.00元") && thaw.earnests.size() == 1);
		assertEquals("申请状态：审核中", text(thaw.adapter.getView(0, null, null), R.id.txtPrintHistoryStye));
	}

	@Test
	public void transactionsLoadTenAtATimeNewestFirst() throws Exception {
		signedIn(account("13600000004", 0).mobile);
		for (int i = 1; i <= 12; i++) {
			// Twelve records are added with amounts 1 to 12, so the newest has amount 12.
			WalletRoutes.record(AppDriver.server().state, "13600000004", "0201", "充电消费", i, "02");
		}
		SpendRecordlActivity spend = Robolectric.buildActivity(SpendRecordlActivity.class).setup().get();
		// Only the first page of 10 loads at first, newest first, so record 12 is at index 0.
		AppDriver.idleUntil(() -> spend.records.size() == 10);
		assertEquals("12.00", spend.records.get(0).getInExpAmount());
		ListView list = (ListView) spend.findViewById(R.id.all_msg_listv);
		ListAdapter adapter = list.getAdapter();
		((android.view.ViewGroup) adapter.getView(adapter.getCount() - 1, null, list)).getChildAt(0).performClick();
		AppDriver.idleUntil(() -> spend.records.size() == 12);
		assertEquals("1.00", spend.records.get(11).getInExpAmount());
	}
}
