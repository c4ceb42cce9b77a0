package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;

/**
 * 钱包查询结果：保存钱包，打开个人中心抽屉并刷新账户信息
 */
class WalletCallback extends Handler {
	final TabDesktopAct activity;

	WalletCallback(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		if (msg.what == 1003) {
			activity.app.setAccountWallet((AccountWalletListVO) msg.obj);
			activity.drawerLayout.openDrawer(activity.leftLayout);
			activity.refreshAccount();
		} else if (msg.what == 1) {
			activity.showPromptDialog("提示", (String) msg.obj, (OnPromptButtonClickListener) null);
		}
	}
}
