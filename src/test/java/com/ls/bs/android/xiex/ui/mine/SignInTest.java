/*
 * Covers signing in and out under Robolectric: the drawer's masked phone number, sign-out ending
 * the server token, a login restored after the in-memory session is cleared, lockout to an SMS
 * code after wrong passwords, token refresh and its failure, and the login embedded in the orders
 * tab. login types three fields, clicks, and returns the first toast that follows. Server state
 * such as token validity and SMS codes is read through AppDriver.server().state and AccountRoutes.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.DesktopAct;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AccountRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	private static void openDrawer(TabDesktopAct home) {
		home.findViewById(R.id.imgTitleMine).performClick();
		// The drawer opens over time, so the helper waits until the left panel reports itself
		// open.
		AppDriver.idleUntil(() -> ((DrawerLayout) home.findViewById(R.id.drawerlayout)).isDrawerOpen(home.findViewById(R.id.left)));
	}

	/** Tries a sign-in on the screen; returns the toast that answers it. */
	private static String login(LoginAct login, String mobile, String password, String code) {
		// Clearing old toasts makes the wait below stop only on the toast from this click; without
		// it, the repeated calls in the lockout test would return the previous toast at once.
		ShadowToast.reset();
		((EditText) login.findViewById(R.id.login_name_edit)).setText(mobile);
		((EditText) login.findViewById(R.id.login_password_edit)).setText(password);
		((EditText) login.findViewById(R.id.psw_identify_code_identify_code_edit)).setText(code);
		login.findViewById(R.id.login_login_btn).performClick();
		AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void signInShowsTheAccountInTheDrawerAndSignOutEndsIt() throws Exception {
		AppDriver.server().state.addAccount("13500000001", "abc123");
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn("13500000001", "abc123");
		openDrawer(home);
		// The number is masked to its first three and last three digits: 13500000001 becomes
		// 135*****001.
		assertEquals("135*****001", ((TextView) home.findViewById(R.id.txtTellPhone)).getText().toString());
		// The refresh token is held as two parts joined by "&&". Part 0 is the token whose
		// validity the server tracks here, and part 1 is the one spent in the refresh test below.
		String token = home.app.getAccessTokenInfo().getRefreshToken().split("&&")[0];
		State state = AppDriver.server().state;

		home.findViewById(R.id.LinLoginOut).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The wait ends only when the server has invalidated the token, which proves that sign-out
		// reached the server and not only the app.
		AppDriver.idleUntil(() -> !state.tokenValid(token));
		assertNull(home.app.getUserInfo());
		home.findViewById(R.id.imgTitleMine).performClick();
		AppDriver.next(LoginAct.class);
	}

	@Test
	public void theLoginIsKeptAndRestoredAtTheNextStart() throws Exception {
		AppDriver.server().state.addAccount("13500000002", "abc123");
		// The session is cleared before sign-in, so the restore checked below can only come from
		// this sign-in.
		AppDriver.start().app.resetSession();
		AppDriver.signIn("13500000002", "abc123");
		AppDriver.start().app.resetSession(); // 进程结束：内存里的登录信息不在了
		TabDesktopAct home = AppDriver.start();
		openDrawer(home);
		assertEquals("13500000002", home.app.getMobile());
		assertEquals("135*****002", ((TextView) home.findViewById(R.id.txtTellPhone)).getText().toString());
	}

	@Test
	public void aWrongPasswordIsRefusedAndAfterThreeTheServerAsksForTheSmsCode() throws Exception {
		AppDriver.server().state.addAccount("13500000003", "abc123");
		AppDriver.start().findViewById(R.id.imgTitleMine).performClick();
		LoginAct login = AppDriver.next(LoginAct.class);
		// With every field empty the app refuses before any server call, so the dialog can be read
		// at once.
		login.findViewById(R.id.login_login_btn).performClick();
		assertEquals("手机号码不能为空", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
		for (int i = 0; i < 3; i++) {
			assertEquals("手机号或密码错误", login(login, "13500000003", "abc124", ""));
		}
		// After three failures even the right password is refused until an SMS code is given, and
		// the code row becomes visible.
		assertEquals("请输入短信验证码", login(login, "13500000003", "abc123", ""));
		assertEquals(View.VISIBLE, login.checkCodeLayout.getVisibility());
		String code = AccountRoutes.smsCode("13500000003");
		// A wrong code, picked so that it always differs from the real one, is still refused.
		assertEquals("请输入短信验证码", login(login, "13500000003", "abc123", code.equals("000000") ? "000001" : "000000"));
		assertEquals("登录成功", login(login, "13500000003", "abc123", code));
		AppDriver.idleUntil(login::isFinishing);
	}

	@Test
	public void anEndedTokenIsRefreshedAndWhenTheRefreshFailsLoginActOpens() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000004", "abc123");
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn("13500000004", "abc123");
		state.expireTokens();
		openDrawer(home);
		// The first expiry is met while the drawer opens. The second is followed by spending the
		// refresh token here, so the app's own refresh must fail, clear the user and open
		// LoginAct.
		state.expireTokens();
		state.refreshTokens(home.app.getAccessTokenInfo().getRefreshToken().split("&&")[1]); // 刷新令牌也已用掉
		home.findViewById(R.id.imgTitleMine).performClick();
		AppDriver.idleUntil(() -> home.app.getUserInfo() == null);
		AppDriver.next(LoginAct.class);
	}

	@Test
	public void theOrdersTabSignedOutEmbedsTheLoginAndSignsInThere() throws Exception {
		AppDriver.server().state.addAccount("13500000005", "abc123");
		// The home activity sits inside DesktopAct, whose tab 3 is the orders tab.
		DesktopAct desktop = (DesktopAct) AppDriver.start().getParent();
		desktop.getTabWidget().getChildTabViewAt(3).performClick();
		OrderFragmentAct orders = (OrderFragmentAct) desktop.getLocalActivityManager().getCurrentActivity();
		// The orders tab embeds the login as a child activity named "LoginOrderAct", which may
		// appear only after a pass of the main looper.
		AppDriver.idleUntil(() -> orders.getLocalActivityManager().getActivity("LoginOrderAct") != null);
		LoginAct login = (LoginAct) orders.getLocalActivityManager().getActivity("LoginOrderAct");
		assertEquals("登录成功", login(login, "13500000005", "abc123", ""));
		// Once sign-in succeeds, the tab empties its content layout and drops the embedded login.
		AppDriver.idleUntil(() -> orders.contentLayout.getChildCount() == 0);
	}
}
