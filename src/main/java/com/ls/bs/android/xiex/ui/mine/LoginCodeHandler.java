/*
 * Drives the login screen's verification code button. A sent code starts the countdown, each tick
 * counts the label down, and the final tick restores the green, clickable button.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;

/**
 * 登录验证码：1000 验证码已发送，1 出错，4/5 倒计时
 */
class LoginCodeHandler extends Handler {

	final LoginAct activity;

	LoginCodeHandler(LoginAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.dismissLoading();
			// When the login is embedded in the order page, errors show as a toast instead of a
			// dialog.
			if (activity.fromOrder) {
				activity.showToast((String) msg.obj);
			} else {
				activity.showPromptDialog("", (String) msg.obj, (OnPromptButtonClickListener) null);
			}
			break;
		case 4:
			// Shares countdownSeconds with the activity. Case 5 resets it to 60 for the next
			// countdown.
			activity.countdownSeconds--;
			activity.identifyCodeTxt.setText(activity.countdownSeconds + "秒后重新获取");
			break;
		case 5:
			activity.countdownSeconds = 60;
			activity.identifyCodeTxt.setText("获取验证码");
			activity.identifyCodeTxt.setTextColor(activity.getResources().getColor(Colors.app_common_green));
			activity.identifyCodeTxt.setClickable(true);
			break;
		case 1000:
			activity.dismissLoading();
			IdentifyCodeInfo codeInfo = (IdentifyCodeInfo) msg.obj;
			activity.showToast(codeInfo.getReturnMsg());
			// The countdown starts only after the server confirms the code was sent.
			activity.startCountdown();
			break;
		}
	}

}
