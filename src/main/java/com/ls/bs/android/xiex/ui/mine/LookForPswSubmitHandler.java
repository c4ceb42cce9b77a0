/*
 * Routes the reset-password submit outcome from ForgetPswSubmitService to
 * LookForPswSubmitActivity.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class LookForPswSubmitHandler extends Handler {

	final LookForPswSubmitActivity activity;
	
	LookForPswSubmitHandler(LookForPswSubmitActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Message 0 carries a successful ResultInfo.
		case 0:
			ResultInfo resultInfo = (ResultInfo) msg.obj;
			activity.onSubmitResult(resultInfo);
			break;

		// Message 1 carries a String, either the server's return message or the load error.
		case 1:
			String strMsg = (String) msg.obj;
			activity.showPromptDialog("", strMsg, (OnPromptButtonClickListener) null);
			break;
		}
	}

}
