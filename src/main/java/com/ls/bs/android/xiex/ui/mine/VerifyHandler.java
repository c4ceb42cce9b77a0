/*
 * Drives RegisterAct's verification-code flow from posted messages. Error and send results are
 * shown to the user, countdown ticks update getCodeView, and only a passed code check moves on to
 * checkRegistered.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;

/**
 * 注册验证码：1000 已发送，1001 校验结果（通过后注册），1 出错，4/5 倒计时
 */
class VerifyHandler extends Handler {

	final RegisterAct activity;

	VerifyHandler(RegisterAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			activity.showPromptDialog("", (String) msg.obj, (OnPromptButtonClickListener) null);
			break;
		case 4:
			// Each tick lowers countdownSeconds by one before showing it; for example, the first
			// tick turns 60 into 59.
			activity.countdownSeconds--;
			activity.getCodeView.setText(activity.countdownSeconds + "秒后重新获取");
			break;
		case 5:
			// Resets the counter to 60 for the next countdown and makes the green button clickable
			// again.
			activity.countdownSeconds = 60;
			activity.getCodeView.setText("获取验证码");
			activity.getCodeView.setTextColor(activity.getResources().getColor(Colors.app_common_green));
			activity.getCodeView.setClickable(true);
			break;
		case 1000:
			activity.showToast(((IdentifyCodeInfo) msg.obj).getReturnMsg());
			break;
		case 1001:
			IdentifyCodeVerify verify = (IdentifyCodeVerify) msg.obj;
			// Only the exact string "1" counts as passed. Anything else, including null, shows the
			// server message.
			if ("1".equals(verify.getIfoCheckState())) {
				activity.checkRegistered();
			} else {
				activity.showPromptDialog("提示", verify.getReturnMsg(), (OnPromptButtonClickListener) null);
			}
			break;
		}
	}

}
