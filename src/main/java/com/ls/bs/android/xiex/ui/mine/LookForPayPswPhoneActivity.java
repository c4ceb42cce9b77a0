/*
 * Handles setting or resetting the payment password. The user enters a phone number, a six-digit
 * numeric payment password and its confirmation, and, when the panel is shown, the old password.
 * These are submitted through ChangePswService. The verification-code link requests a code for the
 * entered phone and starts a countdown thread; results of the code request come back through
 * handler. After a successful reset the user's mobile is posted to the payment-password check
 * endpoint. A RESULT_OK from a screen started with request code 0 is passed back to this screen's
 * caller.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.IdentifyCodeInfo;
import com.selmenix.android_new_energy_car.domain.IdentifyCodeVerify;
import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.services.HttpServices;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 找回支付密码 第一步--手机号 提交
 *
 */
public class LookForPayPswPhoneActivity extends BaseAct implements View.OnClickListener{ 
	
	private EditText phoneEdit, identifyCodeEdit;
	TextView identifyCodeText;
	private Button nextStepBtn;

	/**
	 * Passed to PublicService.queryIdentifyCode, so results of the code request are delivered
	 * through this handler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new PayPswPhoneHandler(
			LookForPayPswPhoneActivity.this);

	/**
	 * Seconds for the verification-code countdown, starting at 60. It is package-private, so other
	 * classes in this package can read or change it.
	 */
	int countdown = 60;

	EditText pswEdit;
	private EditText surePswEdit;
	EditText oldPswEdit;
	/**
	 * Its visibility decides whether validatePayPsw requires the old password.
	 */
	LinearLayout oldPanel;

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_look_for_pay_psw_phone);

		setTitleBarWithRight("支付密码设置", "", null);

		// 初始化视图
		phoneEdit = (EditText) this.findViewById(ViewIds.psw_phone_phone_edit);
		identifyCodeEdit = (EditText) this
				.findViewById(ViewIds.psw_identify_code_identify_code_edit);
		identifyCodeText = (TextView) this
				.findViewById(ViewIds.psw_identify_code_identify_code_txt);
		nextStepBtn = (Button) this.findViewById(ViewIds.psw_phone_next_step_btn);

		pswEdit = (EditText) this.findViewById(ViewIds.psw_submit_psw_edit);
		surePswEdit = (EditText) this
				.findViewById(ViewIds.psw_submit_sure_psw_edit);
		oldPswEdit = (EditText) this
				.findViewById(ViewIds.psw_submit_old_psw);
		oldPanel = (LinearLayout) this
				.findViewById(ViewIds.linOldPanl);

		nextStepBtn.setOnClickListener(this);
		identifyCodeText.setOnClickListener(this);

		// An ext_id extra of "01" hides the old-password panel. Any other value, including a
		// missing extra, shows it.
		if ("01".equals(getIntent().getStringExtra("ext_id"))) {
			oldPanel.setVisibility(View.GONE);
		} else {
			oldPanel.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * 输入合法性校验
	 * 
	 * @param flag
	 *            标识是否包括验证码的校验
	 * @return
	 */
	public boolean validateInputs(boolean flag) {
		// Checks stop at the first failure. Each failing branch shows a prompt dialog and leaves
		// result false.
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
	 * 获取验证码
	 */
	public void requestIdentifyCode() {
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("mobile", phoneEdit.getText().toString());
		// The code request sends only the mobile number and the fixed verifyType "03".
		map.put("verifyType", "03");
		PublicService.queryIdentifyCode(this, handler, map);
	}

	/**
	 * 提交修改和重置密码
	 */
	public void startReset() {
		// ChangePswService builds and runs the request; this method only starts it.
		new ChangePswService(this, LookForPayPswPhoneActivity.this).exeuce();
	}

	/**
	 * 验证支付密码输入合法性
	 * 
	 * @return
	 */
	public boolean validatePayPsw() {
		boolean result = false;
		if (AppUtils.isEmpty(pswEdit.getText().toString())) {
			showPromptDialog("提示", "密码不能为空！", null);
 
		} else if (pswEdit.getText().toString().length() !=6) {
			showPromptDialog("提示", "支付密码为6位数字", null);
		
		} else if (!StringHelper.isDigits(pswEdit.getText().toString())) {
			showPromptDialog("提示", "不支持的密码格式", null);
		} else if (AppUtils.isEmpty(surePswEdit.getText().toString())) {
			showPromptDialog("提示", "确认密码不能为空！", null);
		} else if (!pswEdit.getText().toString()
				.equals(surePswEdit.getText().toString())) {
			showPromptDialog("提示", "密码和确认密码不同，请检查！", null);
		} else if ((oldPanel.getVisibility() == View.VISIBLE) &&
				AppUtils.isEmpty(oldPswEdit.getText().toString())) {
			showPromptDialog("提示", "确认密码不能为空！", null);
		} else {
			result = true;
		}
		return result;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 0 is handled. When that screen returns RESULT_OK, its phone and psw
		// extras are forwarded to this activity's caller and this screen closes.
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
		int id = v.getId();
		// The next-step button checks only the password fields; the phone and code inputs are not
		// validated before startReset.
		if (id == ViewIds.psw_phone_next_step_btn) {
			if (this.validatePayPsw()) {
				startReset();
			}
		} else if (id == ViewIds.psw_identify_code_identify_code_txt) {
			// Requesting a code needs only the phone number. The countdown starts as soon as the
			// request is sent, without waiting for its result.
			if (validateInputs(false)) {
				requestIdentifyCode();
				startCountdown();
			}
		}
	}

	/**
	 * 异步调用方法返回验证码调用成功后的通知信息
	 */
	void onIdentifyCodeResult(IdentifyCodeInfo info) {
		AppUtils.showToast(info.getReturnMsg());
	}

	/**
	 * 验证验证码回调信息获取
	 */
	void onIdentifyCodeVerified(IdentifyCodeVerify codeVerify) {
		// The reset proceeds only when the check state is "1". Any other value shows the server's
		// message instead.
		if ("1".equals(codeVerify.getIfoCheckState())) {
			startReset();
		} else {
			showPromptDialog("提示", codeVerify.getReturnMsg(), null);
		}

	}

	/**
	 * 重置密码回调方法
	 */
	void onResetSuccess(ResultInfo resultInfo) {
		Toast.makeText(this, "重置密码成功", Toast.LENGTH_SHORT).show();
		// The pay-password check runs only after a successful reset.
		submitPayPswCheck();
	}
	
	private void submitPayPswCheck() {
		JSONObject jsonp = new JSONObject();

		try {
			// The mobile is taken from the app session, not from phoneEdit.
			jsonp.put("mobile", app.getMobile());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		HttpServices httpIdentity = HttpServices.getInstance(this);
		// The response is handled by PayPswPhoneCallback, which is given this activity.
		httpIdentity.request(ApiPath.URLJUDGEPAYPASSWORD.toString(),
				jsonp.toString(), new PayPswPhoneCallback(this));
	}

	/**
	 * 启动60s倒计时
	 */
	private void startCountdown() {
		// Disabling clicks and greying the text stops the link from starting another request while
		// the countdown thread runs.
		identifyCodeText.setClickable(false);
		identifyCodeText.setTextColor(getResources().getColor(
				Colors.app_common_grey));
		new Thread(new PayPswPhoneCountdownTask(
				LookForPayPswPhoneActivity.this)).start();
	}

}
