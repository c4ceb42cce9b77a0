/*
 * Handles the lookups after automatic login on the registration success screen. The account info
 * reply triggers the pay password check and a wallet query, which is answered on this same
 * handler. The wallet reply is only stored.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;

/**
 * 自动登录后的用户信息（1000）和钱包（1003）
 */
class LoginHandler extends Handler {

	final RegisterOKAct activity;

	LoginHandler(RegisterOKAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			activity.app.setAcctInfo((AcctInfoListVO) msg.obj);
			activity.checkPayPassword();
			PublicService.queryWallet(activity, this, activity.app.getMobile());
			break;
		case 1003:
			activity.app.setAccountWallet((AccountWalletListVO) msg.obj);
			break;
		case 1:
			activity.showToast((String) msg.obj);
			break;
		}
	}

}
