/*
 * Handles the login-password change screen and the request for a phone verification code. On
 * submit, checkInput validates the fields in a fixed order and, if they all pass, PswModifyService
 * runs. A valid 11-character phone triggers PublicService.queryIdentifyCode with identifyHandler,
 * and a countdown thread starts immediately. handleSubmitResult shows the server message, closes
 * every activity and clears the cached user, account and wallet data.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.ResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 登陆密码修改
 */
public class PswModifyActivity extends BaseAct implements View.OnClickListener{
	EditText oldPswEdit,newPswEdit;
	private EditText confirmPswEdit,phoneEdit,secureCodeEdit;
	private Button submitButton;
	TextView getCodeText;// 获取验证码
	/**
	 * Seconds left in the verification-code countdown, starting at 60. It is package-visible, so
	 * classes in the package can read and change it.
	 */
	int countdownSeconds = 60;//验证码倒计时
	private String verifyCode = "";
	
	@SuppressLint("HandlerLeak")
	Handler identifyHandler = new PswModifyHandler(this);
	
	void handleSubmitResult(ResultInfo info){
		AppUtils.showToast(info.getReturnMsg());
		// All activities are finished and the cached user, account and wallet objects are set to
		// null, so no screen keeps the old session data.
		app.finishAllActivities();
		app.setUserInfo(null);
		app.setAcctInfo(null);
		app.setAccountWallet(null);
		finish();
	}
	
	/**
	 * 开启线程，验证码60秒倒计时
	 */
	private void startCountdown(){
		// The link is made unclickable and grey before the thread starts, so further taps cannot
		// send another request while the countdown runs.
		getCodeText.setClickable(false);
		getCodeText.setTextColor(getResources().getColor(Colors.app_common_grey));
		Thread thread = new Thread(new PswCountdownRunnable(this));
		thread.start();
	}
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_psw_modify);
		setTitleBarWithRight("登录密码设置","",null);
		oldPswEdit=(EditText)findViewById(ViewIds.psw_modify_old_psw_edit);
		newPswEdit=(EditText)findViewById(ViewIds.psw_modify_new_psw_edit);
		confirmPswEdit=(EditText)findViewById(ViewIds.psw_modify_confirm_psw_edit);
		submitButton=(Button)findViewById(ViewIds.psw_modify_submit_btn);
		phoneEdit=(EditText)findViewById(ViewIds.register_phone_edit);
		secureCodeEdit=(EditText)findViewById(ViewIds.register_secure_code_edit);
		getCodeText=(TextView)findViewById(ViewIds.hqyzm);
		submitButton.setOnClickListener(this);
		getCodeText.setOnClickListener(this);
	}
	/**
	 *  提交修改的密码
	 */
	public void submitModify(){
		new PswModifyService(this,this).exeuce();
	}
	/**
	 *  输入内容的合法性验证
	 */
	public boolean checkInput(){
		// Checks run in this order: old, new and confirm fields are non-empty, the new password
		// passes isAlphanumeric, then the confirmation matches. The first failure shows its prompt
		// and returns false.
		if(AppUtils.isEmpty(oldPswEdit.getText().toString())){
			showPromptDialog("提示", "旧密码不能为空！", null);
			return false;
		}else{
			if(AppUtils.isEmpty(newPswEdit.getText().toString())){//如果新密码判断为空
				showPromptDialog("提示", "新密码不能为空！", null);
				return false;
			}else{
				if(AppUtils.isEmpty(confirmPswEdit.getText().toString())){//判断输入的密码是否为空
					showPromptDialog("提示", "确认新密码不能为空！", null);
					return false;
				}else{
					if(!StringHelper.isAlphanumeric(newPswEdit.getText().toString())){
						showPromptDialog("提示", "请输入6-20位数字、大小写字母的密码", null);
						return false;
					}else{
						if(!confirmPswEdit.getText().toString().equals(newPswEdit.getText().toString())){//两个密码输入不相同
							showPromptDialog("提示", "新密码和确认密码不同，请确认！", null);
							return false;
						}
					}
				}
				// Reached only after all the nested checks have passed.
				return true;
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		if(id==ViewIds.psw_modify_submit_btn){
			if(checkInput()){
				submitModify();
			}
		}else if(id==ViewIds.hqyzm){
			String phoneString=phoneEdit.getText().toString();
			// Only the length is checked, so any 11-character entry is sent.
			if(phoneString.length()==11){
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("mobile", ""+phoneString);
				map.put("verifyType", "01");
				PublicService.queryIdentifyCode(this, identifyHandler, map);
				// The countdown starts as soon as the request is issued, whether or not the server
				// accepts it.
				startCountdown();
			}else{
				showPromptDialog("提示", "请输入正确的手机号码", null);
			}
		}
	}
}
