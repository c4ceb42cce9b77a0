/*
 * Shows the post-registration screen and logs the new user straight in. initServices clears the
 * stored preferences and resets the session first. initLayout then sends the phone and password
 * from the intent extras to the customer-login API, and the reply goes to RegisterLoginCallback.
 * The two buttons either open certificate upload or reset the session and close.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;

import cn.jpush.android.api.TagAliasCallback;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.AppInfoUtil;
import com.ls.bs.android.xiex.util.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterOKAct extends BaseAct implements View.OnClickListener {
	private Button uploadCatButton;
	private Button uploadLaterButton;

	final Handler tagHandler = new TagHandler(this);
	
	final TagAliasCallback aliasCallback = new AliasCallback(this);

	@SuppressLint("HandlerLeak")
	Handler handler = new LoginHandler(this);

	/**
	 * The password goes under "ext_id" and the phone under "ext_title", which is where
	 * loginCustomer reads them back.
	 */
	public static Intent createIntent(Context ctx, String password,
			String phone) {
		Intent intent = new Intent(ctx, RegisterOKAct.class);
		intent.putExtra("ext_id", password);
		intent.putExtra("ext_title", phone);
		return intent;
	}

	/**
	 * Posts the app's current mobile to the pay-password check endpoint; the reply is handled by
	 * SessionCheckCallback.
	 */
	final void checkPayPassword() {
		JSONObject object = new JSONObject();
		try {
			object.put("mobile", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		httpServices.request(ApiPath.URLJUDGEPAYPASSWORD.toString(),
				object.toString(), new SessionCheckCallback(this));
	}

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.act_register_ok);
		uploadCatButton = (Button) findViewById(ViewIds.btnUploadCat);
		uploadLaterButton = (Button) findViewById(ViewIds.btnUploadlater);
		// Wipes the whole preferences file and the session before the automatic login, so no
		// earlier user's data carries over.
		PrefsHelper.getInstance(this).clearFile();
		setTitleBarWithRight(getString(StringRes.title_register_ok), "", null);
		app.resetSession();
		uploadCatButton.setOnClickListener(this);
		uploadLaterButton.setOnClickListener(this);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// The login is triggered here, after initServices has cleared the old state.
		loginCustomer();
	}

	/**
	 * Sends channel "01", a fixed loopback IP, the platform name, the telephony device id and the
	 * app version. The text is prefixed with "" so a null value is sent as the string "null".
	 */
	public void loginCustomer() {
		showLoadingDialog();
		JSONObject object = new JSONObject();
		String mobile = getIntent().getStringExtra("ext_title");
		try {
			object.put("mobile", mobile);
			object.put("loginChannel", "01");
			object.put("ipAddress", "127.0.0.1");
			object.put("facilityType", "android");
			object.put("facilityNo", "" + ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
			object.put("appVersion", "" + AppInfoUtil.getVersion(RegisterOKAct.this));
			object.put("password", getIntent().getStringExtra("ext_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		httpServices.request(ApiPath.CUSTLOGIN.toString(), object.toString(),
				new RegisterLoginCallback(this, mobile));
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == uploadCatButton.getId()) {
			// 上传证件
			ActivityNavigator.startCertificateAct(this);
			finish();
		} else if (id == uploadLaterButton.getId()) {
			// Choosing "later" drops the session the automatic login created before closing.
			app.resetSession();
			finish();
		}
	}

}
