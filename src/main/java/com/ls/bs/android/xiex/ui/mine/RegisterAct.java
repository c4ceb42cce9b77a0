/*
 * Runs the registration screen, with every click handled by onClick. Tapping the code link sends
 * an 11-digit phone number to PublicService.queryIdentifyCode and starts a background
 * CountdownTask. Tapping register runs validateInput, then sends the phone and code to
 * PublicService.verifyIdentifyCode. The replies to both requests go to verifyHandler. When
 * onRegisterDone is called, it stores the phone AES-encrypted in preferences and moves on to the
 * success screen. The tags on the agreement image and the eye image hold their toggle states.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.Html;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.DoneVO;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterAct extends BaseAct implements View.OnClickListener {
	EditText phoneEdit;
	EditText secureCodeEdit;
	EditText passwordEdit;

	private Button registerButton;

	TextView getCodeView;
	private ImageView agreementCheck;
	private TextView agreementView;
	private ImageView eyeView;

	int countdownSeconds = 60;
	String mobile;

	/**
	 * Receives the results of both the code request and the code check. It is built with a
	 * reference to this activity so it can call back into it.
	 */
	@SuppressLint("HandlerLeak")
	android.os.Handler verifyHandler = new VerifyHandler(this);

	/**
	 * The key is "phoneMoblie", spelled as other readers of the preferences expect. The value is
	 * encrypted with the app's cipher key. The activity finishes after navigating, so Back does
	 * not return to the form.
	 */
	void onRegisterDone(DoneVO vo) {
		PrefsHelper
				.getInstance(this)
				.putValue(
						"phoneMoblie",
						AesCipher.encryptSafe(app.getCipherKey(), phoneEdit.getText()
								.toString()));

		ActivityNavigator.startRegisterOKAct(this, mobile, phoneEdit.getText()
				.toString());
		finish();
	}

	/**
	 * Hashes the string's platform-default bytes. Each digest byte becomes two lowercase hex
	 * digits: -1 is shifted to 255 and gives "ff", and 10 gets a leading zero to give "0a". The 16
	 * bytes make 32 characters, and substring(8, 24) returns the middle 16.
	 */
	public static String md5(String string) throws NoSuchAlgorithmException {
		MessageDigest md5 = MessageDigest.getInstance("MD5");
		md5.update(string.getBytes());
		byte[] bytes = md5.digest();

		int i;
		StringBuffer buf = new StringBuffer("");
		for (int offset = 0; offset < bytes.length; offset++) {
			i = bytes[offset];
			if (i < 0)
				i += 256;
			if (i < 16)
				buf.append("0");
			buf.append(Integer.toHexString(i));
		}

		String md5Value = buf.toString().substring(8, 24);

		return md5Value;
	}

	/**
	 * Greys out the code link and makes it unclickable before starting CountdownTask on a new
	 * thread, so a second request cannot be fired while the countdown runs.
	 */
	private void startCountdown() {
		getCodeView.setClickable(false);
		getCodeView.setTextColor(getResources().getColor(
				Colors.app_common_grey));
		new Thread(new CountdownTask(this)).start();
	}

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.activity_register);
		setTitleBarWithRight("用户注册", "", null);

		phoneEdit = (EditText) findViewById(ViewIds.register_phone_edit);
		secureCodeEdit = (EditText) findViewById(ViewIds.register_secure_code_edit);
		passwordEdit = (EditText) findViewById(ViewIds.register_password_edit);
		registerButton = (Button) findViewById(ViewIds.register_register_btn);
		getCodeView = (TextView) findViewById(ViewIds.hqyzm);
		agreementView = (TextView) findViewById(ViewIds.txtRegisterxy);
		agreementCheck = (ImageView) findViewById(ViewIds.chbtxtXY);
		agreementCheck.setOnClickListener(this);
		agreementView.setOnClickListener(this);
		agreementView.setText(Html.fromHtml(getString(StringRes.chb_txt_xy)));
		eyeView = (ImageView) findViewById(ViewIds.imgEye);
		eyeView.setOnClickListener(this);
		registerButton.setOnClickListener(this);
		secureCodeEdit.setOnClickListener(this);
		getCodeView.setOnClickListener(this);

	}

	public void checkRegistered() {
		RegisteredCheckTask checkTask = new RegisteredCheckTask(this, this);
		checkTask.exeuce();
	}

	/**
	 * Checks run in order and stop at the first failure, which shows its prompt and leaves the
	 * result false. For example, a 5-character password passes the empty checks but fails the 6–20
	 * length rule.
	 */
	public boolean validateInput() {
		boolean verify = false;
		String phone = phoneEdit.getText().toString();
		if (AppUtils.isEmpty(phone)) {
			showPromptDialog("提示", "手机号码不能为空",
					(OnPromptButtonClickListener) null);
		} else if (AppUtils.isEmpty(secureCodeEdit.getText().toString())) {
			showPromptDialog("提示", "验证码不能为空",
					(OnPromptButtonClickListener) null);
		} else if (AppUtils.isEmpty(passwordEdit.getText().toString())) {
			showPromptDialog("提示", "密码不能为空",
					(OnPromptButtonClickListener) null);
		} else if (passwordEdit.getText().toString().length() < 6
				|| passwordEdit.getText().toString().length() > 20) {
			showPromptDialog("提示", "密码位数应在6~20位之间",
					(OnPromptButtonClickListener) null);
		} else if (!StringHelper.isAlphanumeric(passwordEdit.getText()
				.toString())) {
			showPromptDialog("提示", "请输入6-20位数字、大小写字母的密码",
					(OnPromptButtonClickListener) null);
		} else {
			// Only the tag "1" (set when the user unticks) blocks registration. Any other tag,
			// including one never set, counts as agreed.
			if ("1".equals(agreementCheck.getTag())) {
				showPromptDialog("提示", "请勾选同意协议",
						(OnPromptButtonClickListener) null);
			} else {
				verify = true;
			}
		}

		return verify;
	}

	@Override
	public void onClick(View v) {
		// Taps that come too quickly after the previous one are dropped entirely, for every view
		// handled here.
		if (isFastClick()) {
			// Do nothing
		} else {
			int id = v.getId();
			if (id == registerButton.getId()) {
				if (validateInput()) {
					String phone = phoneEdit.getText().toString();
					String secureCode = secureCodeEdit.getText().toString();
					
					PublicService.verifyIdentifyCode(this, verifyHandler,
							phone, secureCode);
				}
			} else if (id == getCodeView.getId()) {
				// 获取验证码
				String phone = phoneEdit.getText().toString();

				// Only exactly 11 characters are accepted; the content of the number is not
				// checked here.
				if (phone.length() == 11) {
					Map<String, Object> params = new HashMap<String, Object>();
					params.put("mobile", "" + phone);
					params.put("verifyType", "01");
					PublicService.queryIdentifyCode(this, verifyHandler, params);
					// The countdown starts as soon as the request is sent, without waiting for the
					// reply.
					startCountdown();
				} else {
					showPromptDialog("提示", "请输入正确的手机号码",
							(OnPromptButtonClickListener) null);
				}
			} else if (id == agreementCheck.getId()) {

				// String.valueOf turns a missing tag into "null", which takes the else branch. The
				// first tap on a never-tagged image therefore ticks it and sets "2".
				String tag = String.valueOf(agreementCheck.getTag());
				if ("2".equals(tag)) {
					agreementCheck.setImageResource(DrawableRes.amt_no_select);
					agreementCheck.setTag("1");
				} else {
					agreementCheck.setImageResource(DrawableRes.amt_select);
					agreementCheck.setTag("2");
				}
			} else if (id == agreementView.getId()) {
				// The loading dialog stays up until HelpNoticeCallback handles the response to the
				// "0403" info request.
				showLoadingDialog();

				JSONObject object = new JSONObject();
				try {
					object.put("infoType", "0403");
				} catch (JSONException e) {
					e.printStackTrace();
				}

				Content ct = new Content();
				httpServices.request(ct.newOpenInfoUrl, object.toString(),
						new HelpNoticeCallback(this));
			} else if (id == eyeView.getId()) {
				Object tag = eyeView.getTag();
				// "on" means the password is currently visible, so this branch masks it again and
				// sets the tag to "off".
				if ("on".equals(tag)) {
					eyeView.setTag("off");
					eyeView.setImageResource(DrawableRes.ic_eye_selected);
					passwordEdit
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
					// Changing the transformation method can move the cursor, so it is put back at
					// the end of the text.
					passwordEdit.setSelection(passwordEdit.getText().length());
				} else {
					eyeView.setTag("on");
					eyeView.setImageResource(DrawableRes.ic_eye);
					passwordEdit
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
					passwordEdit.setSelection(passwordEdit.getText().length());
				}
			}
		}
	}

}
