package com.ls.bs.android.xiexlscar;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ls.bs.android.xiex.services.UpdateService;
import com.ls.bs.android.xiex.ui.mine.LoginAct;
import com.ls.bs.android.xiex.ui.navi.BNDemoGuideActivity;
import com.ls.bs.android.xiex.util.PrefsHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * Runs the app as a phone would under Robolectric: the stand-in server, the launcher, the screens it
 * starts, and the main looper while background requests finish.
 */
public final class AppDriver {

	private static StandInServer server;

	private AppDriver() {
	}

	/** The stand-in server, started once; the location stand-in reports a place in 北京市. */
	public static synchronized StandInServer server() throws Exception {
		if (server == null) {
			System.setProperty("stub.location.lat", "39.915");
			System.setProperty("stub.location.lon", "116.404");
			System.setProperty("stub.location.city", "北京市");
			System.setProperty("stub.location.addr", "北京市东城区");
			server = StandInServer.start(PORT);
		}
		return server;
	}

	/** The stand-in server's port: res/raw/config's, unless -Dstandin.port names another. */
	static final int PORT = Integer.getInteger("standin.port", StandInServer.PORT);

	/** Starts the stand-in server and the launcher, as a phone starts the app. */
	public static XiexWelComeAct launch() throws Exception {
		server();
		// 每个测试如同新装的应用：不沿用上一个测试留在静态字段里的偏好（PrefsHelper）
		ReflectionHelpers.setStaticField(PrefsHelper.class, "prefs", null);
		// 也不沿用上一个测试未关闭的导航页（它在 activityStack 里时不再打开新的导航页）
		BNDemoGuideActivity.activityStack.clear();
		if (PORT != StandInServer.PORT) {
			// 服务器设置（NetActivity 保存的同一项）指向本次测试的端口
			RuntimeEnvironment.getApplication().getSharedPreferences("bs_ls_aicar_xml", 0).edit()
					.putString("servletUrl", "http://127.0.0.1:" + PORT + "/lsmon-server/rest/").commit();
		}
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// 宿主绑定升级服务，如同手机上的系统
		Intent update = new Intent(RuntimeEnvironment.getApplication(), UpdateService.class);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(update,
				update.getComponent(), Robolectric.buildService(UpdateService.class, update).create().get().onBind(update));
		return Robolectric.buildActivity(XiexWelComeAct.class).setup().get();
	}

	/** Starts the launcher and follows the app to its home tab; returns the home screen. */
	public static TabDesktopAct start() throws Exception {
		launch();
		idleFor(Duration.ofSeconds(3));
		DesktopAct desktop = next(DesktopAct.class);
		idleUntil(() -> desktop.app.getCityName() != null && !desktop.app.getCityName().isEmpty());
		return home = (TabDesktopAct) desktop.getLocalActivityManager().getCurrentActivity();
	}

	/** The home screen that start() reached last. */
	private static TabDesktopAct home;

	/**
	 * Signs in through the app's own LoginAct, opened by the home screen's "mine" title icon, and
	 * waits until the app has the account's details and has closed LoginAct (back on the home screen).
	 */
	public static void signIn(String mobile, String password) {
		home.findViewById(R.id.imgTitleMine).performClick();
		LoginAct login = next(LoginAct.class);
		((EditText) login.findViewById(R.id.login_name_edit)).setText(mobile);
		((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
		login.findViewById(R.id.login_login_btn).performClick();
		idleUntil(login::isFinishing);
	}

	/**
	 * Taps a row of the "mine" drawer's menu on the home screen: 0 certificate, 1 wallet, 2 invoices,
	 * 3 settings, 4 beginner's guide, 5 FAQ.
	 */
	public static void tapMineMenu(int row) {
		ListView menus = (ListView) home.findViewById(R.id.lsvMineMenus);
		menus.getAdapter().getView(row, null, menus).performClick();
	}

	/** Builds and shows the activity that the app started last, which must be of the given class. */
	public static <T extends Activity> T next(Class<T> type) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		while (intent != null && (intent.getComponent() == null
				|| !type.getName().equals(intent.getComponent().getClassName()))) {
			intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		}
		if (intent == null) {
			throw new AssertionError("the app started no " + type.getSimpleName());
		}
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		idle();
		return activity;
	}

	/** Like next, once the app has started a screen (e.g. when a request it waits on has finished). */
	public static <T extends Activity> T awaitNext(Class<T> type) {
		idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		return next(type);
	}

	/** Runs what is due on the main looper, waiting a little for background requests. */
	public static void idle() {
		for (int i = 0; i < 5; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
	}

	/** Lets time pass on the main looper. */
	public static void idleFor(Duration d) {
		ShadowLooper.idleMainLooper(d.toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
		idle();
	}

	/** Runs the main looper until the condition holds, for up to 10 s of real time. */
	public static void idleUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out waiting for the app");
			}
			shadowOf(Looper.getMainLooper()).idle();
			sleep(20);
		}
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
