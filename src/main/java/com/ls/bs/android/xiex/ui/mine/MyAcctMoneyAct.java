/*
 * Shows the user's wallet. loadWallet queries the wallet for the session mobile through
 * PublicService with handler, and updateWallet fills the labels from the returned asset list by
 * type code. The wallet is loaded when the screen is set up and again on every onRestart. Taps
 * open ThawEarnestBalListAct, the recharge and withdrawal record screens, or WXPayEntryActivity in
 * recharge mode. The title bar's right action is handled by MyAcctMoneyClickListener.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.AccountWalletInfoVO;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;

public class MyAcctMoneyAct extends BaseAct implements View.OnClickListener {
	
	private LinearLayout spendRecordLayout, rechargeRecordLayout, takeMoneyRecordLayout;
	private Button rechargeBtn;
	private TextView totalMoneyText;
	private TextView acctMoney1Text, acctMoney2Text;

	/**
	 * Passed to PublicService.queryWallet, so wallet results are delivered through this handler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MyAcctMoneyHandler(MyAcctMoneyAct.this);

	/**
	 * The last total asset value shown; it stays empty until a wallet is applied.
	 */
	private String totalMoney = "";
	/**
	 * Set from asset type "04". Unlike the other values it is not reset on each update, so a
	 * wallet without "04" keeps the previous value.
	 */
	String frozenMoney = "";

	public static Intent newIntent(Context packageContext) {
		return new Intent(packageContext, MyAcctMoneyAct.class);
	}

	/**
	 * A null wallet leaves the screen unchanged. Types "01", "05", "09" and "04" map to total,
	 * first account, second account and frozen money. Missing types show "0", and for a repeated
	 * type the last entry wins. For example, 01="100" and 05="30" show a total of 100, 30元 and 0元.
	 */
	void updateWallet(AccountWalletListVO wallet) {
		if (wallet != null) {
			String total = "0";
			String acctMoney1 = "0";
			String acctMoney2 = "0";
			for (AccountWalletInfoVO item : wallet.getAssetsList()) {
				if ("01".equals(item
						.getAssetsType())) {
					total = item.getAssetsValue();
				} else if ("05".equals(item
						.getAssetsType())) {
					acctMoney1 = item.getAssetsValue();
				} else if ("09"
						.equals(item.getAssetsType())) {
					acctMoney2 = item.getAssetsValue();
				} else if ("04".equals(item
						.getAssetsType())) {
					frozenMoney = item.getAssetsValue();
				}
			}

			// Only the two account figures get the 元 suffix; the total is shown as a bare value.
			this.acctMoney1Text.setText(acctMoney1 + "元");
			this.acctMoney2Text.setText(acctMoney2 + "元");
			this.totalMoney = total;
			this.totalMoneyText.setText(total);
		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_my_acct_money);

		setTitleBarWithRight(this.getString(StringRes.title_mymoney), this.getString(StringRes.title_right_takemoney), new MyAcctMoneyClickListener(MyAcctMoneyAct.this));

		spendRecordLayout = (LinearLayout) this
				.findViewById(ViewIds.my_acct_money_spend_record_lilayout);
		rechargeRecordLayout = (LinearLayout) this
				.findViewById(ViewIds.my_acct_money_recharge_record_lilayout);
		takeMoneyRecordLayout = (LinearLayout) this
				.findViewById(ViewIds.my_acct_money_take_money_record_lilayout);
		rechargeBtn = (Button) this.findViewById(ViewIds.my_acct_money_recharge_btn);

		totalMoneyText = (TextView) this
				.findViewById(ViewIds.my_acct_money_total_money_txt);
		acctMoney1Text = (TextView) this.findViewById(ViewIds.txtAcctMoney1);
		acctMoney2Text = (TextView) this.findViewById(ViewIds.txtAcctMoney2);

		rechargeRecordLayout.setOnClickListener(this);
		takeMoneyRecordLayout.setOnClickListener(this);
		spendRecordLayout.setOnClickListener(this);
		rechargeBtn.setOnClickListener(this);

		// Loading starts only after every view is bound, since updateWallet writes into these
		// TextViews.
		this.loadWallet();
	}

	public void loadWallet() {
		PublicService.queryWallet(this, handler, app.getMobile());
	}

	@Override
	public void onClick(View v) {
		Intent intent = null;
		int id = v.getId();
		// This branch starts its screen directly and leaves intent null, so the block at the end
		// does not start a second screen.
		if (id == ViewIds.my_acct_money_spend_record_lilayout) { // 消费记录
			// 跳入退还保证金
			startActivityWithAnim(ThawEarnestBalListAct.newIntent(MyAcctMoneyAct.this));

		} else if (id == ViewIds.my_acct_money_recharge_record_lilayout) { // 充值记录
			intent = new Intent(this, RechargeRecordActivity.class);

		} else if (id == ViewIds.my_acct_money_take_money_record_lilayout) {
			intent = new Intent(this, TakeMoneyRecordActivity.class);

		} else if (id == ViewIds.my_acct_money_recharge_btn) { // 充值
			// The activity is registered as finishable before the pay screen opens in recharge
			// mode, signalled by isRecharge set to true.
			app.addFinishableActivity(MyAcctMoneyAct.this);
			intent = new Intent(MyAcctMoneyAct.this, WXPayEntryActivity.class);
			intent.putExtra("isRecharge", true);
		
		}
	

		if (intent != null) {
			startActivityWithAnim(intent);
		}
	}

	/**
	 * 重新进入页面时获取数据
	 */
	@Override
	protected void onRestart() {
		// Reloading on restart updates the balance after returning from another screen, for
		// example after a recharge.
		super.onRestart();
		this.loadWallet();
	}

}
