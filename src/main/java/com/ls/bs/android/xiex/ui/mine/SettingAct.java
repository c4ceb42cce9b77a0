/*
 * Runs the settings menu. Each tap either opens another screen and closes this one, or (for the
 * collection row) checks for a new app version, with the result handled by versionHandler. On
 * every resume it starts UpdateService and binds to it through SettingServiceConnection, and it
 * unbinds in onDestroy.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.selmenix.android_new_energy_car.domain.APPVersion;
import com.selmenix.android_new_energy_car.service.QryService;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.UpdateBinder;
import com.ls.bs.android.xiex.services.UpdateService;
import com.ls.bs.android.xiex.util.AppInfoUtil;

public class SettingAct extends BaseAct implements View.OnClickListener {
	private LinearLayout pswModifyLayout;
	private LinearLayout collectionLayout;
	private LinearLayout payPswLayout;
	private LinearLayout aboutLayout;
	UpdateBinder settingService;

	/**
	 * Receives the result of qryNewAPPVersion.
	 */
	private Handler versionHandler = new VersionHandler(this);

	/**
	 * Its callbacks receive the UpdateService binder; this class declares settingService to hold
	 * it.
	 */
	private ServiceConnection serviceConnection = new SettingServiceConnection(
			this);

	public static Intent createIntent(Context ctx) {
		Intent intent = new Intent(ctx, SettingAct.class);
		return intent;
	}

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.activity_setting);
		setTitleBarWithRight("设置", "", null);
		pswModifyLayout = (LinearLayout) this
				.findViewById(ViewIds.setting_psw_modify_lilayout);
		collectionLayout = (LinearLayout) this
				.findViewById(ViewIds.my_collection);
		payPswLayout = (LinearLayout) this
				.findViewById(ViewIds.reset_pay_psw_modify_lilayout);
		aboutLayout = (LinearLayout) this.findViewById(ViewIds.about);
		pswModifyLayout.setOnClickListener(this);
		collectionLayout.setOnClickListener(this);
		payPswLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		Intent intent = null;
		int id = view.getId();
		if (id == pswModifyLayout.getId()) {
			// Registered as finishable so the password-change flow can close this screen later.
			app.addFinishableActivity(this);
			intent = new Intent(this, PswModifyActivity.class);
		} else if (id == collectionLayout.getId()) {
			// 检测版本
			showLoadingDialog();

			APPVersion version = new APPVersion();
			version.setAppkey("android");
			version.setVersionNo("" + AppInfoUtil.getVersion(this));

			// This branch leaves intent null, so the settings screen stays open while the check
			// runs under the loading dialog.
			QryService.qryNewAPPVersion(this, versionHandler, version, 1000);
		} else if (id == payPswLayout.getId()) {
			intent = new Intent(this, LookForPayPswPhoneActivity.class);
			// The extra tells the next screen whether a user is logged in: "02" if so, "01" if
			// not.
			if(app.isLoggedIn()) {
				intent.putExtra("ext_id", "02");
			} else {
				intent.putExtra("ext_id", "01");
			}
		} else if (id == aboutLayout.getId()) {
			intent = new Intent(this, AboutAct.class);
		}
		// Every navigation branch closes settings after starting the next screen.
		if (intent != null) {
			startActivityWithAnim(intent);
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unbinds the connection that onResume binds.
		unbindService(serviceConnection);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// startService keeps UpdateService running apart from this binding, and BIND_AUTO_CREATE
		// creates it if it is not already running.
		Intent intent = new Intent(this, UpdateService.class);
		startService(intent);
		bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
	}

}
