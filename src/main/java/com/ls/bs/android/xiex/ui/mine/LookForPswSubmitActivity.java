/*
 * Handles the second step of password recovery. It reads phone and identifyCode from the intent
 * and checks that the new password is 6 to 20 letters or digits and matches its confirmation. The
 * reset is then submitted through ForgetPswSubmitService. On the result it shows the server
 * message and calls app.finishAllActivities. It then returns the phone and new password with
 * RESULT_OK and closes.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.StringHelper;

/**
 * 找回密码 第二步--输入密码 提交
 *
 */
public class LookForPswSubmitActivity extends BaseAct implements View.OnClickListener {
	
	/**
	 * Filled from the intent extras in initServices. Either is null if the starting screen omitted
	 * it.
	 */
	String phone, identifyCode;

	EditText pswEdit;
	private EditText surePswEdit;
	private Button sureBtn;

	/**
	 * Handler bound to this activity through LookForPswSubmitHandler.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new LookForPswSubmitHandler(
			LookForPswSubmitActivity.this);

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_look_for_psw_submit);

		setTitleBarWithRight("找回密码", "", null);

		phone = getIntent().getStringExtra("phone");
		identifyCode = getIntent().getStringExtra("identifyCode");

		// 初始化视图
		pswEdit = (EditText) this.findViewById(ViewIds.psw_submit_psw_edit);
		surePswEdit = (EditText) this
				.findViewById(ViewIds.psw_submit_sure_psw_edit);
		sureBtn = (Button) this.findViewById(ViewIds.psw_submit_sure_btn);
		sureBtn.setOnClickListener(this);

	}



	public void submitReset() {
		new ForgetPswSubmitService(this, LookForPswSubmitActivity.this).exeuce();
	}

	/**
	 * 重置密码的合法 性校验
	 * 
	 * @return
	 */
	public boolean validatePsw() {
		boolean result = false;
		if (AppUtils.isEmpty(pswEdit.getText().toString())) {
			showPromptDialog("提示", "密码不能为空！", null);
 
		} else if (pswEdit.getText().toString().length() < 6
				|| pswEdit.getText().toString().length() > 20) {
			showPromptDialog("提示", "密码位数应在6~20位之间", null);
		} else if (!StringHelper.isAlphanumeric(pswEdit.getText().toString())) {
			showPromptDialog("提示", "请输入6-20位数字、大小写字母的密码", null);
		} else if (AppUtils.isEmpty(surePswEdit.getText().toString())) {
			showPromptDialog("提示", "确认密码不能为空！", null);
		} else if (!pswEdit.getText().toString()
				.equals(surePswEdit.getText().toString())) {
			showPromptDialog("提示", "密码和确认密码不同，请检查！", null);
		} else {
			result = true;
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.psw_submit_sure_btn) {
			if (this.validatePsw()) {
				submitReset();
			}
		}
	}

	/**
	 * 提交修改密码请求的回调
	 * @param info
	 */
	void onSubmitResult(ResultInfo info) {
		AppUtils.showToast(info.getReturnMsg());
		// The result carries the phone from the first step and the password still in the field.
		// LookForPswPhoneActivity forwards both when it gets RESULT_OK.
		Intent intent = new Intent();
		intent.putExtra("phone", phone);
		intent.putExtra("psw", pswEdit.getText().toString());
		// finishAllActivities runs before setResult and finishWithAnim on this screen.
		app.finishAllActivities();
		setResult(RESULT_OK, intent);
		finishWithAnim();
	}

}
