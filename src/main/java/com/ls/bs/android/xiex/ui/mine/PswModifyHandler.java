/*
 * Drives the password-change screen from message codes. Code 0 passes on the submit result, 1
 * shows a prompt, and 4 and 5 run the verification-code countdown. Code 1000 toasts the reply to
 * the code request, and 1001 checks the code before submitting.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.util.AppUtils;

class PswModifyHandler extends Handler {

	final PswModifyActivity activity;

	PswModifyHandler(PswModifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0: {
				ResultInfo info = (ResultInfo) msg.obj;
				activity.handleSubmitResult(info);
				break;
			}
			case 1: {
				String msg2 = (String) msg.obj;
				activity.showPromptDialog("", msg2, (OnPromptButtonClickListener) null);
				break;
			}
			case 4: {
				// Each code 4 message takes one second off the counter and relabels the button;
				// for example, 60 becomes 59 and the label reads "59秒后重新获取".
				activity.countdownSeconds--;
				activity.getCodeText.setText(activity.countdownSeconds + "秒后重新获取");
				break;
			}
			case 5: {
				// Code 5 resets the counter to 60 and makes the get-code button green and
				// clickable again.
				activity.countdownSeconds = 60;
				activity.getCodeText.setText("获取验证码");
				activity.getCodeText.setTextColor(activity.getResources().getColor(Colors.app_common_green));
				activity.getCodeText.setClickable(true);
				break;
			}
			case 1000: {
				IdentifyCodeInfo info = (IdentifyCodeInfo) msg.obj;
				AppUtils.showToast(info.getReturnMsg());
				break;
			}
			case 1001: {
				IdentifyCodeVerify verify = (IdentifyCodeVerify) msg.obj;
				// A check state of "0" shows the server's message and stops there. Any other state
				// proceeds to submitModify.
				if ("0".equals(verify.getIfoCheckState())) {
					activity.showPromptDialog("", verify.getReturnMsg(), (OnPromptButtonClickListener) null);
				} else {
					activity.submitModify();
				}
				break;
			}
		}
	}
}
