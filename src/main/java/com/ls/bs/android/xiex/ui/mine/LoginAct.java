/*
 * Phone-and-password login screen. Clicks from every control go to onClick, which validates input
 * and calls login. login hashes the password with RegisterAct.md5, adds device and app details,
 * and posts to CUSTLOGIN, with LoginCallback receiving the typed mobile. A verification code is
 * sent only while its row is visible; tapping its link requests a code through PublicService with
 * queryHandler, and startCountdown greys the link and runs LoginCountdownTask on its own thread.
 * The fromOrder flag swaps prompt dialogs for toasts and skips loading dialogs. The
 * forgot-password and register screens are started for a result that refills the fields.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppInfoUtil;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.DeviceUtils;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页面
 * @Title:LoginAct
 * */
public class LoginAct extends BaseAct implements View.OnClickListener {
	public static Intent createIntent(Context cxt) {
		Intent i = new Intent(cxt, LoginAct.class);
		return i;
	}
	
	private EditText phoneEdit; // 手机号码输入框
	EditText passwordEdit;// 密码输入框
	private Button loginBtn;// 登录按钮
	private TextView freeRegisterTxt;// 免费注册
	private TextView forgetPswTxt;// 忘记密码
	
	private EditText identifyCodeEdit;
	
	ImageView nameClearIcon;
	ImageView passwordClearIcon;
	LinearLayout checkCodeLayout;
	TextView identifyCodeTxt;

    UserResultInfo userInfo;
    
	/**
	 * These request codes are final with constant initializers, which makes them compile-time
	 * constants; the switch in onActivityResult needs that to use them as case labels.
	 */
	private final int requestForgetPsw = 0;
	private final int requestRegister = 1;
	/**
	 * Starts false and is changed only through setFromOrder.
	 */
	boolean fromOrder=false; // 是否从订单
	private String password = "";
	
	/**
	 * Initializes JPush with the application context and sets hashId as this device's alias;
	 * JPushTagAliasLogCallback receives the outcome.
	 */
	final void initPush(String hashId) {
		JPushInterface.init(this.getApplicationContext());
		JPushInterface.setAlias(this, hashId,  new JPushTagAliasLogCallback(this));
	}
	
	private final TagAliasCallback aliasCallback = new JPushTagAliasCallback(this); 
	
	@SuppressLint("HandlerLeak") Handler queryHandler = new LoginCodeHandler(this);
	
	/**
	 * 开始倒计时
	 */
	final void startCountdown(){
		// Disabling clicks and greying the link stops another code request while the countdown
		// runs, and the countdown itself runs off the UI thread.
		identifyCodeTxt.setClickable(false);
		identifyCodeTxt.setTextColor(getResources().getColor(Colors.app_common_grey));
		Thread t = new Thread(new LoginCountdownTask(this));
        t.start();
	}
	
	/**
	 * Seconds left in the code countdown, starting at 60. It is package-private, so helper classes
	 * given this activity can read and change it.
	 */
	int countdownSeconds = 60;
	@SuppressLint("HandlerLeak") Handler timerHandler = new LoginAccountHandler(this);
	
	/**
	 * 验证输入
	 */
	private boolean validateInput(){
		// Checks run in the order phone, password, code, and only the first failure is reported:
		// as a dialog normally, or as a toast when fromOrder is set.
		boolean isOk = false;
		if(AppUtils.isEmpty(phoneEdit.getText().toString())){
			if(!fromOrder){
				showPromptDialog("提示", "手机号码不能为空", (OnPromptButtonClickListener) null);
			}else{
				showToast("手机号码不能为空");
			}
		}else if(AppUtils.isEmpty(passwordEdit.getText().toString())){
			if(!fromOrder){
				showPromptDialog("提示", "密码不能为空", (OnPromptButtonClickListener) null);
			}else{
				showToast("密码不能为空");
			}
		}else if(checkCodeLayout.getVisibility()==View.VISIBLE && StringHelper.isBlank(identifyCodeEdit.getText().toString())){
			if(!fromOrder){
				showPromptDialog("提示", "验证码不能为空", (OnPromptButtonClickListener) null);
			}else{
				showToast("验证码不能为空");
			}
		}else{
			isOk = true;
		}
		return isOk;
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_login);
		
		phoneEdit = (EditText) findViewById(ViewIds.login_name_edit);
		passwordEdit = (EditText) findViewById(ViewIds.login_password_edit);
		loginBtn = (Button) findViewById(ViewIds.login_login_btn);
		freeRegisterTxt = (TextView) findViewById(ViewIds.login_free_register_txt);
		forgetPswTxt = (TextView) findViewById(ViewIds.login_forget_password_txt);
		
		identifyCodeEdit = (EditText)findViewById(ViewIds.psw_identify_code_identify_code_edit);
		nameClearIcon = (ImageView)findViewById(ViewIds.login_name_clear);
		passwordClearIcon = (ImageView)findViewById(ViewIds.login_password_clear);
		checkCodeLayout = (LinearLayout)findViewById(ViewIds.linLoginCheckCode);
		identifyCodeTxt=(TextView)findViewById(ViewIds.psw_identify_code_identify_code_txt);
		identifyCodeTxt.setOnClickListener(this);

		// The title and back views are null-checked, so layouts without them still work.
		TextView  titleTxt=(TextView)findViewById(ViewIds.txtTitle);
		if(titleTxt!=null){
			titleTxt.setText(getString(StringRes.title_login));
		}

		LinearLayout linBack=(LinearLayout)findViewById(ViewIds.linBack);
		if(linBack!=null){
			linBack.setOnClickListener(new LoginExitListener(this));
		}

		phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		
		forgetPswTxt.setOnClickListener(this);
		loginBtn.setOnClickListener(this);
		freeRegisterTxt.setOnClickListener(this);
		nameClearIcon.setOnClickListener(this);
		passwordClearIcon.setOnClickListener(this);
	}
	
	public void setFromOrder(boolean fromOrder) {
		this.fromOrder = fromOrder;
	}
	
	@Override
	public void initLayout() {
		// A stored phone number is decrypted with the application's cipher key and prefilled when
		// not blank; this read happens before clearFile.
		String phoneMoblie = PrefsHelper.getInstance(this).getString("phoneMoblie");
		phoneMoblie = AesCipher.decryptSafe(app.getCipherKey(), phoneMoblie);
		if (!StringHelper.isBlank(phoneMoblie)) {
			phoneEdit.setText(phoneMoblie);
		}
		PrefsHelper.getInstance(this).clearFile();
	}

	public void login() {
		
		// The order flow skips the loading dialog, just as it skips prompt dialogs.
		if (!fromOrder)
			showLoadingDialog();
		
		JSONObject params = new JSONObject();
		String mobile = phoneEdit.getText().toString();
		try {
			params.put("mobile", mobile);
			// After md5 succeeds, this field holds the hashed value that is sent as password, not
			// the typed text.
			password = passwordEdit.getText().toString();

			try {
				password = RegisterAct.md5(password);
			} catch (NoSuchAlgorithmException e) {
				Toast.makeText(this, "不支持的密码格式", Toast.LENGTH_SHORT).show();
				e.printStackTrace();
			}
			params.put("loginChannel", "01");
			params.put("ipAddress", "127.0.0.1");
			params.put("facilityType", "android");
			// Concatenating with an empty string turns a null device id into the text null instead
			// of throwing.
			params.put("facilityNo", ""
					+ ((TelephonyManager) getSystemService(TELEPHONY_SERVICE))
							.getDeviceId());
			params.put("appVersion", "" + AppInfoUtil.getVersion(this));
			params.put("password", password);
			if(checkCodeLayout.getVisibility()==View.VISIBLE){
				params.put("verifyCode", identifyCodeEdit.getText().toString());
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// LoginCallback gets the mobile read at send time, not the field's later contents.
		httpServices.request(ApiPath.CUSTLOGIN.toString(),
				params.toString(), new LoginCallback(this,mobile));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case requestForgetPsw:
			// Forgot-password results fill the fields whenever data comes back, regardless of
			// resultCode.
			if (data != null) {

				phoneEdit.setText("" + data.getStringExtra("phone"));
				passwordEdit.setText("" + data.getStringExtra("psw"));
			}
			break;
		case requestRegister:
			// Register results are applied only on RESULT_OK.
			if (resultCode == RESULT_OK) {
				phoneEdit.setText("" + data.getStringExtra("userName"));
				passwordEdit.setText("" + data.getStringExtra("userPass"));
			}
			break;
		default:
			break;

		}
	}
	
	/**
	 * 检查支付密码
	 */
	final void checkPayPassword(){
		// Uses the mobile stored in the application, not the input field, and SessionCheckCallback
		// handles the reply.
		JSONObject params = new JSONObject();
		try {
			params.put("mobile", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(ApiPath.URLJUDGEPAYPASSWORD
				.toString(), params.toString(), new SessionCheckCallback(this));
	}

	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (viewId==ViewIds.login_forget_password_txt) {
			startActivityForResultWithAnim(new Intent(this,
					LookForPswPhoneActivity.class), requestForgetPsw);
		}else if (viewId==ViewIds.login_login_btn) {
			if(validateInput()){
				login();
			}
		}else if (viewId==ViewIds.login_free_register_txt) {
			// Outside the order flow, this activity is handed to the application through
			// setFinishableActivity before RegisterAct starts.
			if(!fromOrder){
				app.setFinishableActivity(LoginAct.this);
			}
			startActivityForResultWithAnim(new Intent(this, RegisterAct.class),
					requestRegister);
		}else if (viewId==ViewIds.login_name_clear) {
			phoneEdit.setText("");
		}else if (viewId==ViewIds.login_password_clear) {
			passwordEdit.setText("");
		}else if(viewId==ViewIds.psw_identify_code_identify_code_txt) {
			if(!fromOrder){
				showLoadingDialog();
			}
			// The code request carries the typed mobile, verifyType 04 and a device id from
			// DeviceUtils; its result arrives on queryHandler.
			Map<String,Object> params = new HashMap<String, Object>();
			params.put("mobile", phoneEdit.getText().toString());
			params.put("verifyType", "04");
			params.put("facilityType", "android");
			params.put("facilityNo", "" + DeviceUtils.getDeviceId2(this));
			
			PublicService.queryIdentifyCode(this, queryHandler, params);
		}
	}
}
