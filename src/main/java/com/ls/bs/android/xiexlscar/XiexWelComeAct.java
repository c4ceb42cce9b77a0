/*
 * Runs the startup screen: it loads the native library, stores its string as the store id,
 * restores the saved city, and after a network check either schedules WelcomeDelayRunnable in 2000
 * ms or shows a network prompt. It also requests application parameters and tries to restore a
 * saved login from encrypted preferences. A restored login sets the user, token and mobile on app,
 * requests certificate info and sets the push alias. The update service is started and bound in
 * each onResume and unbound in onDestroy, and push pause and resume calls follow the lifecycle.
 * GPagerAdapter supplies three pages for the novice guide layout.
 */
package com.ls.bs.android.xiexlscar;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.selmenix.android_new_energy_car.domain.AccessTokenResultInfo;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.app.AppConfig;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.services.UpdateBinder;
import com.ls.bs.android.xiex.services.UpdateService;
import com.ls.bs.android.xiex.util.AesCipher;
import com.ls.bs.android.xiex.util.AppInfoUtil;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.lshttps.util.NetworkUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 欢迎界面
 */
public class XiexWelComeAct extends BaseAct {

	private boolean firstLaunch = false; // 指导页

	UpdateBinder boundService;

	/**
	 * 登录状态
	 */
	int loginState = -1;

	/**
	 * Receives the certificate info result that restoreLoginState requests with code 1009.
	 */
	Handler messageHandler = new NearLocationClick(this);

	/**
	 * Passed to bindService in onResume and to unbindService in onDestroy.
	 */
	private ServiceConnection updateServiceConnection = new CarInfoCallback(this);

	/**
	 * Initializes push on the application context before setting the alias; AliasTagCallback
	 * receives the outcome.
	 */
	private void setJPushAlias(String alias) {
		JPushInterface.init(getApplicationContext());
		JPushInterface.setAlias(this /* context */, alias /* alias */, new AliasTagCallback(this));
	}

	static {
		// Loaded when the class initializes, before getFromJNI runs in initServices.
		System.loadLibrary("xiexjni");
	}

	// ====================novice guide
	// //=============================================
	public class GPagerAdapter extends PagerAdapter {
		final XiexWelComeAct activity = XiexWelComeAct.this;

		/**
		 * Always three guide pages.
		 */
		@Override
		public int getCount() {
			return 3;
		}

		/**
		 * The identity check holds because instantiateItem returns the same view it adds to the
		 * container.
		 */
		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			return arg0 == arg1;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			container.removeView(view);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each page inflates act_welcome_navi with its own background; only the third page
			// shows the done button, wired to PagerFinishListener.
			View view = getLayoutInflater().inflate(R.layout.act_welcome_navi, null);
			if (position == 0) {
				view.setBackgroundResource(R.drawable.guid1);
				container.addView(view);
			} else if (position == 1) {
				view.setBackgroundResource(R.drawable.guid2);
				container.addView(view);
			} else if (position == 2) {
				view = getLayoutInflater().inflate(R.layout.act_welcome_navi, null);
				view.setBackgroundResource(R.drawable.guid3);
				Button btn = (Button) view.findViewById(R.id.btnWelcomeDone);
				btn.setVisibility(View.VISIBLE);
				btn.setOnClickListener(new PagerFinishListener(this));
				container.addView(view);
			}
			return view;
		}
	}

	// ===================================================================================

	final void queryPayPasswordStatus() {
		// Posts the mobile number to the pay password check path; SuccessCallback handles the
		// reply.
		JSONObject o = new JSONObject();
		try {
			o.put("mobile", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices
				.request(ApiPath.URLJUDGEPAYPASSWORD.toString(), o.toString(), new SuccessCallback(this));
	}

	@Override
	protected void initServices() {
		super.initServices();

		// Depends on the native library loaded by the static block.
		app.setStoreId(getFromJNI());
		// Records the launch time in milliseconds as a string.
		PrefsHelper.getInstance(this).putValue("timeToken", "" + System.currentTimeMillis());
		AppConfig.getInstance().initialize(this);
		firstLaunch = PrefsHelper.getInstance(this).getBoolean("WelcomeAct.first");
		String currCity = PrefsHelper.getInstance(this).getString("city");
		String currCityCode = PrefsHelper.getInstance(this).getString("cityCode");
		// City name and code come from preferences, so the last chosen city carries over to the
		// next launch.
		app.setCityName(currCity);
		app.setCityCode(currCityCode);
		// 始终跳过引导页
		firstLaunch = false;
		if (firstLaunch) {
			setContentView(R.layout.activity_novice_guide);
			// 构造适配器
			ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
			pager.setAdapter(new GPagerAdapter());
			PrefsHelper.getInstance(this).putBoolean("WelcomeAct.first", false);
		} else {
			setContentView(R.layout.act_welcome_navi);
			// 启动判断网络状态
			if (NetworkUtil.isNetworkAvailable(this)) {
				// With a network, WelcomeDelayRunnable runs after 2000 ms; without one, a prompt
				// with NetworkNoticeListener is shown and nothing is scheduled here.
				new Handler().postDelayed(new WelcomeDelayRunnable(this), 2000);
			} else {
				showPromptDialog(getString(R.string.title_netword_no),
						getString(R.string.txt_network_msg), new NetworkNoticeListener(this));
			}
		}
		// 加载application配置信息
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("paraCode", "");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The parameter request and the login restore run on both branches, with or without a
		// network.
		httpServices.request(new Content().paraValueUrl, jsonObject.toString(), new ParaCodeCallback(this));
		restoreLoginState();
	}

	@Override
	protected void initLayout() {
		super.initLayout();
	}

	/**
	 * 判断是否已经保存登录状态，如果保存则恢复登录状态。 判断版本过期改版，如果过期则清空登陆缓存信息
	 */
	public void restoreLoginState() {
		// First tries the encrypted token, refresh token and mobile stored under their own keys.
		String tempToken = PrefsHelper.getInstance(this).getString("tempToken");
		String tempRefToken = PrefsHelper.getInstance(this).getString("tempRefToken");
		String phoneMobile = PrefsHelper.getInstance(this).getString("phoneMoblie");
		String token = AesCipher.decryptSafe(app.getCipherKey(), tempToken);
		String refreshToken = AesCipher.decryptSafe(app.getCipherKey(), tempRefToken);
		String phoneNumber = AesCipher.decryptSafe(app.getCipherKey(), phoneMobile);
		DebugLog.log("getStringSP phoneNumber : " + phoneNumber);
		// Falls back to the user info map only when the token or the mobile is blank; a blank
		// refresh token alone does not trigger the fallback.
		if (StringHelper.isBlank(token) || StringHelper.isBlank(phoneNumber)) {
			Map<String, String> SharePreMap = PrefsHelper.getInstance(this).getUserInfo();
			if (!SharePreMap.isEmpty()) {
				String versionCode = SharePreMap.get("");// 判断是否过期
				if (!StringHelper.isBlank(versionCode)) {
					// A stored version that differs from AppInfoUtil.getVersion clears the whole
					// preferences file and returns, so no login is restored.
					if (!AppInfoUtil.getVersion(this).equals(versionCode)) {// 版本过期
						DebugLog.log("当前版本");
						PrefsHelper.getInstance(this).clearFile();
						return;// 直接返回
					}
				}
				token = SharePreMap.get("tempToken");
				refreshToken = SharePreMap.get("tempRefToken");
				phoneNumber = SharePreMap.get("phoneMoblie");
				token = AesCipher.decryptSafe(app.getCipherKey(), token);
				refreshToken = AesCipher.decryptSafe(app.getCipherKey(), refreshToken);
				phoneNumber = AesCipher.decryptSafe(app.getCipherKey(), phoneNumber);
				// Writes the still-encrypted map values back under the direct keys, so the next
				// launch finds them on the first read.
				PrefsHelper.getInstance(this).putValue("tempToken", SharePreMap.get("tempToken"));
				PrefsHelper.getInstance(this).putValue("tempRefToken",
						SharePreMap.get("tempRefToken"));
				PrefsHelper.getInstance(this).putValue("phoneMoblie",
						SharePreMap.get("phoneMoblie"));
			}
		}

		// Login is restored only when all three values are non-blank after decryption.
		if (!StringHelper.isBlank(token) && !StringHelper.isBlank(refreshToken)
				&& !StringHelper.isBlank(phoneNumber)) {
			UserResultInfo resultInfo = new UserResultInfo(token, refreshToken);
			app.setUserInfo(resultInfo);
			app.setMobile(phoneNumber);
			// The access token info holds the same token pair.
			app.setAccessTokenInfo(new AccessTokenResultInfo(resultInfo.getToken(), resultInfo.getRefreshToken()));
			PublicService.queryCertificateInfo(this, messageHandler, app.getMobile(),
					1009);
			// The alias is the customer number and the sort code joined by "V".
			this.setJPushAlias(resultInfo.getCustNo() + "V" + resultInfo.getCustSortCode());
		}
	}

	/* 获取jni数据 */
	public native String getFromJNI();

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the bindService call in onResume.
		unbindService(updateServiceConnection);
	}

	@Override
	protected void onPause() {
		super.onPause();
		JPushInterface.onPause(this);
	}

	@Override
	protected void onResume() {
		// The service is started and bound on every resume; BIND_AUTO_CREATE creates it if it is
		// not already running.
		Intent updateServiceIntent = new Intent(this, UpdateService.class);
		startService(updateServiceIntent);
		bindService(updateServiceIntent, updateServiceConnection, Context.BIND_AUTO_CREATE);
		super.onResume();
		JPushInterface.onResume(this);
	}

}
