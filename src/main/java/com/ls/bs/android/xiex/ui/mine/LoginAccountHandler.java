/*
 * Chains the login lookups. The account info reply triggers the pay password check and the wallet
 * query, and the wallet reply (1003) arrives back on this same handler.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;

/**
 * 登录成功后的用户信息（1000）和钱包（1003）。钱包取得后登录完成：
 * 订单页内嵌的登录通知订单页刷新，其余关闭登录页。
 */
class LoginAccountHandler extends Handler {

	final LoginAct activity;

	LoginAccountHandler(LoginAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
			// The account info is stored before the wallet query, which reads the mobile number
			// from the app.
			activity.app.setAcctInfo((AcctInfoListVO) msg.obj);
			activity.checkPayPassword();
			PublicService.queryWallet(activity, this, activity.app.getMobile());
			break;
		case 1003:
			activity.app.setAccountWallet((AccountWalletListVO) msg.obj);
			if (activity.fromOrder) {
				activity.sendBroadcast(new Intent("com.ls.bs.xx.updateorder"));
			} else {
				activity.finish();
			}
			break;
		case 1:
			// An error only shows a toast, and the login screen stays open.
			activity.showToast((String) msg.obj);
			break;
		}
	}

}
