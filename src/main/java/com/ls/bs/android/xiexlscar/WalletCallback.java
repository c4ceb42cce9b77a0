package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;

/**
 * 钱包查询结果：保存钱包，打开个人中心抽屉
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
			// 抽屉打开时 DrawerStateListener 刷新账户信息
			activity.drawerLayout.openDrawer(activity.leftLayout);
		} else if (msg.what == 1) {
			activity.showPromptDialog("提示", (String) msg.obj, (OnPromptButtonClickListener) null);
		}
	}
}
