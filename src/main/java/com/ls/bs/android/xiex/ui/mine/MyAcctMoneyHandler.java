/*
 * Delivers wallet data and error text for MyAcctMoneyAct. Code 1003 carries an AccountWalletListVO
 * that goes to updateWallet, and code 1 carries a String that is shown in a prompt dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class MyAcctMoneyHandler extends Handler {

	final MyAcctMoneyAct activity;
	
	MyAcctMoneyHandler(MyAcctMoneyAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1003:
			AccountWalletListVO walletVO = (AccountWalletListVO) msg.obj;
			activity.updateWallet(walletVO);
			break;

		case 1:
			String message = (String) msg.obj;
			activity.showPromptDialog("", message, (OnPromptButtonClickListener) null);
			break;
		}
	}

}
