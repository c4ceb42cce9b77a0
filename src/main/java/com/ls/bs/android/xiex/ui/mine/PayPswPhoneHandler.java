/*
 * Handles replies and countdown ticks for LookForPayPswPhoneActivity on the handler's thread. The
 * same codes appear elsewhere: 1 is an error string, 4 and 5 come from PayPswPhoneCountdownTask,
 * 1000 and 1001 are verification-code results, and 6 is the successful ResultInfo posted by
 * ChangePswService.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;

class PayPswPhoneHandler extends Handler {

	final LookForPayPswPhoneActivity activity;
	
	PayPswPhoneHandler(LookForPayPswPhoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Unlike LookForPswPhoneHandler, this handler does not dismiss a loading indicator before
		// showing the error.
		case 1:
			String mess = (String) msg.obj;
			activity.showPromptDialog("", mess, (OnPromptButtonClickListener) null);
			break;
		// Each tick lowers countdown by one, from 60 to 59 on the first tick.
		case 4:
			activity.countdown--;
			activity.identifyCodeText.setText(activity.countdown + "秒后重新获取");
			break;
		// Restores the countdown to 60 and re-enables the code request text.
		case 5:
			activity.countdown = 60;
			activity.identifyCodeText.setText("获取验证码");
			activity.identifyCodeText.setTextColor(activity.getResources().getColor(Colors.app_common_green));
			activity.identifyCodeText.setClickable(true);
			break;

		// The countdown is not started here, only the result is passed on.
		case 1000:
			IdentifyCodeInfo codeInfo = (IdentifyCodeInfo) msg.obj;
			activity.onIdentifyCodeResult(codeInfo);
			break;
			
		case 1001:
			IdentifyCodeVerify verify = (IdentifyCodeVerify) msg.obj;
			activity.onIdentifyCodeVerified(verify);
			break;
			
		case 6:
			ResultInfo resultInfo = (ResultInfo) msg.obj;
			activity.onResetSuccess(resultInfo);
			break;
		}
	}

}
