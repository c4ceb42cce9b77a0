/*
 * Covers the password flows under Robolectric: resetting a forgotten login password, changing it
 * from the settings, and setting a first pay password. Each flow types into EditTexts by id, asks
 * the server for an SMS code through requestCode, and then waits with AppDriver.idleUntil for the
 * screen to finish. Passwords on the server are compared through State.sent, not as raw text.
 * setPayPassword is public so that other tests can put a pay password on an account that is
 * already signed in.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AccountRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

	/**
	 * This throws ClassCastException if the id does not point to an EditText.
	 */
	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	/** Types the phone and taps "get code" on a screen with the shared code row; returns the code sent. */
	private static String requestCode(Activity a, String mobile) throws InterruptedException {
		type(a, R.id.psw_phone_phone_edit, mobile);
		a.findViewById(R.id.psw_identify_code_identify_code_txt).performClick();
		// The code is created on the server side, so the loop waits until AccountRoutes has one
		// recorded for this phone before reading it.
		AppDriver.idleUntil(() -> AccountRoutes.smsCode(mobile) != null);
		Thread.sleep(600); // 两次点击间隔不足 500 ms 时 isFastClick 丢弃后一次
		return AccountRoutes.smsCode(mobile);
	}

	/** Sets the signed-in account's first pay password from the settings screen. */
	public static void setPayPassword(String mobile, String password) throws InterruptedException {
		// Menu row 3 of the drawer is the one that opens SettingAct.
		AppDriver.tapMineMenu(3);
		AppDriver.next(SettingAct.class).findViewById(R.id.reset_pay_psw_modify_lilayout).performClick();
		LookForPayPswPhoneActivity pay = AppDriver.next(LookForPayPswPhoneActivity.class);
		// The old-password panel must be hidden, so this helper only fits an account that has no
		// pay password yet; the last test shows the panel turns visible once one is set.
		assertEquals(View.GONE, pay.oldPanel.getVisibility());
		requestCode(pay, mobile);
		type(pay, R.id.psw_submit_psw_edit, password);
		type(pay, R.id.psw_submit_sure_psw_edit, password);
		// The screen closes itself once the server accepts, so waiting for isFinishing is how the
		// helper knows the password was stored.
		pay.findViewById(R.id.psw_phone_next_step_btn).performClick();
		AppDriver.idleUntil(pay::isFinishing);
	}

	@Test
	public void aForgottenPasswordIsResetWithTheSmsCode() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000021", "abc123");
		AppDriver.start().findViewById(R.id.imgTitleMine).performClick();
		AppDriver.next(LoginAct.class).findViewById(R.id.login_forget_password_txt).performClick();
		LookForPswPhoneActivity find = AppDriver.next(LookForPswPhoneActivity.class);
		// requestCode runs as the argument, so the code exists on the server before it is typed
		// into the code field.
		type(find, R.id.psw_identify_code_identify_code_edit, requestCode(find, "13500000021"));
		// Handing message 5 straight to the handler ends the countdown at once, without waiting it
		// out, and the label must then go back to its get-code text.
		find.handler.handleMessage(find.handler.obtainMessage(5)); // 倒计时结束
		assertEquals("获取验证码", find.identifyCodeText.getText().toString());
		find.findViewById(R.id.psw_phone_next_step_btn).performClick();
		// awaitNext is used because the submit screen opens only after the server has checked the
		// code.
		LookForPswSubmitActivity submit = AppDriver.awaitNext(LookForPswSubmitActivity.class);
		type(submit, R.id.psw_submit_psw_edit, "xyz789");
		type(submit, R.id.psw_submit_sure_psw_edit, "xyz789");
		submit.findViewById(R.id.psw_submit_sure_btn).performClick();
		AppDriver.idleUntil(submit::isFinishing);
		assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
		// The phone screen also closes, so the whole reset flow leaves the stack.
		assertTrue(find.isFinishing());
		// State.sent gives the form in which the app sends a password, which is what the server
		// stores.
		assertEquals(State.sent("xyz789"), state.account("13500000021").password);
	}

	@Test
	public void theLoginPasswordIsChangedFromTheSettings() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000022", "abc123");
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn("13500000022", "abc123");
		AppDriver.tapMineMenu(3);
		AppDriver.next(SettingAct.class).findViewById(R.id.setting_psw_modify_lilayout).performClick();
		PswModifyActivity modify = AppDriver.next(PswModifyActivity.class);
		type(modify, R.id.psw_modify_old_psw_edit, "abc123");
		type(modify, R.id.psw_modify_new_psw_edit, "xyz789");
		type(modify, R.id.psw_modify_confirm_psw_edit, "xyz789");
		modify.findViewById(R.id.psw_modify_submit_btn).performClick();
		AppDriver.idleUntil(modify::isFinishing);
		assertEquals("密码已修改", ShadowToast.getTextOfLatestToast());
		// A successful change also clears the signed-in user from the app.
		assertNull(home.app.getUserInfo());
		assertEquals(State.sent("xyz789"), state.account("13500000022").password);
	}

	@Test
	public void aPayPasswordIsSetAndThenTheSettingsAskForTheOldOne() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000023", "abc123");
		AppDriver.start();
		AppDriver.signIn("13500000023", "abc123");
		setPayPassword("13500000023", "123456");
		assertEquals(State.sent("123456"), state.account("13500000023").payPassword);
		AppDriver.tapMineMenu(3);
		AppDriver.next(SettingAct.class).findViewById(R.id.reset_pay_psw_modify_lilayout).performClick();
		// The same route that showed a hidden panel in setPayPassword must now show the
		// old-password panel.
		assertEquals(View.VISIBLE, AppDriver.next(LookForPayPswPhoneActivity.class).oldPanel.getVisibility());
	}
}
