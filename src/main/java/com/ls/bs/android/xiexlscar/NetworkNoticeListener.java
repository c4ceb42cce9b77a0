package com.ls.bs.android.xiexlscar;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

/**
 * 无网络提示：打开系统网络设置，并关闭欢迎页
 */
class NetworkNoticeListener implements OnPromptButtonClickListener {
	final XiexWelComeAct activity;

	NetworkNoticeListener(XiexWelComeAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(Dialog dialog, int which) {
		dialog.dismiss();
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
		activity.finish();
	}
}
