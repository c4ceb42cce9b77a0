/*
 * Handles the first step of login-password recovery. A code is requested for a phone number; the
 * request also sends the platform "android" and a device id. Tapping next verifies the entered
 * code through PublicService using the same handler. When onIdentifyCodeVerified sees a passing
 * check, it opens LookForPswSubmitActivity with the phone and code. A RESULT_OK from that screen
 * is relayed back to this screen's caller, and this screen finishes.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

public class LookForPswPhoneActivity extends BaseAct implements View.OnClickListener {
	
	private EditText phoneEdit, identifyCodeEdit;
	TextView identifyCodeText;
	private Button nextStepBtn;

	/**
	 * Shared by the code request and the code verification, so both kinds of results come back
	 * through this handler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new LookForPswPhoneHandler(
			LookForPswPhoneActivity.this);

	/**
	 * Seconds for the verification-code countdown, starting at 60. It is package-private for use
	 * by other code in this package.
	 */
	int countdown = 60;

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_look_for_psw_phone);

		setTitleBarWithRight("找回密码", "", null);

		// 初始化视图
		phoneEdit = (EditText) this.findViewById(ViewIds.psw_phone_phone_edit);
		identifyCodeEdit = (EditText) this
				.findViewById(ViewIds.psw_identify_code_identify_code_edit);
		identifyCodeText = (TextView) this
				.findViewById(ViewIds.psw_identify_code_identify_code_txt);
		nextStepBtn = (Button) this.findViewById(ViewIds.psw_phone_next_step_btn);

		nextStepBtn.setOnClickListener(this);
		identifyCodeText.setOnClickListener(this);

	}

	/**
	 * 输入合法性校验
	 * 
	 * @param flag
	 *            标识是否包括校验
	 * @return
	 */
	public boolean validateInputs(boolean flag) {

		boolean result = false;
		if (AppUtils.isEmpty(phoneEdit.getText().toString())) {
			showPromptDialog("提示", "手机号码不能为空！", null);
		} else if (flag
				&& AppUtils.isEmpty(identifyCodeEdit.getText().toString())) {
			showPromptDialog("提示", "验证码不能为空！", null);
		} else {
			result = true;
		}
		return result;
	}

	/**
	 * 密码获取验证码
	 */
	public void requestIdentifyCode() {
		Map<String, Object> map = new HashMap();
		map.put("mobile", phoneEdit.getText().toString());
		map.put("verifyType", "03");
		map.put("facilityType", "android");
		// The string concatenation turns the device id into a String; a null id becomes "null".
		map.put("facilityNo", "" + DeviceUtils.getDeviceId2(this));
		PublicService.queryIdentifyCode(this, handler, map);
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 0:
			if (resultCode == RESULT_OK) {
				Intent retData = new Intent();
				retData.putExtra("phone", data.getStringExtra("phone"));
				retData.putExtra("psw", data.getStringExtra("psw"));
				setResult(RESULT_OK, retData);
				finishWithAnim();
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// Taps that isFastClick rejects are dropped before any validation or request runs.
		if(isFastClick()) return;
		
		int id = v.getId();
		if (id == ViewIds.psw_phone_next_step_btn) {
			// Moving on needs both the phone and the code. A loading dialog is shown before the
			// asynchronous verification call.
			if (validateInputs(true)) {
				showLoadingDialog();
				PublicService.verifyIdentifyCode(LookForPswPhoneActivity.this, handler, phoneEdit.getText().toString(), identifyCodeEdit.getText().toString());
			}
		} else if (id == ViewIds.psw_identify_code_identify_code_txt) {
			if (validateInputs(false)) {
				// Unlike the payment-password screen, the countdown is not started from this
				// click.
				requestIdentifyCode();
			}
		}
	}


	/**
	 * 异步调用方法返回验证码调用成功的校验
	 */
	void onIdentifyCodeResult(IdentifyCodeInfo info) {
		AppUtils.showToast(info.getReturnMsg());
	}

	/**
	 * 验证验证码回调信息获取
	 */
	void onIdentifyCodeVerified(IdentifyCodeVerify codeVerify) {
		if ("1".equals(codeVerify.getIfoCheckState())) {
			// 跳转到重置页面
			app.addFinishableActivity(this);
			Intent intent = new Intent(LookForPswPhoneActivity.this,
					LookForPswSubmitActivity.class);
			// 携带参数
			intent.putExtra("phone", phoneEdit.getText().toString());
			intent.putExtra("identifyCode", identifyCodeEdit.getText()
					.toString());
			// Request code 0 matches the case handled in onActivityResult, which forwards the
			// phone and new password.
			startActivityForResultWithAnim(intent, 0);
		} else {
			showPromptDialog("提示", codeVerify.getReturnMsg(), null);
		}

	}

	/**
	 * 启动60s倒计时
	 */
	final void startCountdown() {
		identifyCodeText.setClickable(false);
		identifyCodeText.setTextColor(getResources().getColor(
				Colors.app_common_grey));

		new Thread(new LookForPswPhoneCountdownTask(
				LookForPswPhoneActivity.this)).start();
	}

}
