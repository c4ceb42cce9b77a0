/*
 * Checks registration from the login screen under Robolectric. openRegister reaches RegisterAct
 * through LoginAct, types the phone and waits until the server has recorded an SMS code. submit
 * then types that code or a wrong one, together with a fixed password. One test expects an account
 * that is created and signed in, and the other expects an error dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.TextView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AccountRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	/** Opens RegisterAct from LoginAct and has the server send a code to the phone. */
	private static RegisterAct openRegister(String mobile) throws Exception {
		AppDriver.start().findViewById(R.id.imgTitleMine).performClick();
		AppDriver.next(LoginAct.class).findViewById(R.id.login_free_register_txt).performClick();
		RegisterAct register = AppDriver.next(RegisterAct.class);
		((EditText) register.findViewById(R.id.register_phone_edit)).setText(mobile);
		// The hqyzm view asks the server to send the code; the wait below returns only once
		// AccountRoutes holds one for this phone.
		register.findViewById(R.id.hqyzm).performClick();
		AppDriver.idleUntil(() -> AccountRoutes.smsCode(mobile) != null);
		return register;
	}

	private static void submit(RegisterAct register, String code) throws InterruptedException {
		((EditText) register.findViewById(R.id.register_secure_code_edit)).setText(code);
		((EditText) register.findViewById(R.id.register_password_edit)).setText("abc123");
		// This pause puts enough time between the get-code click in openRegister and the register
		// click.
		Thread.sleep(600); // 两次点击间隔不足 500 ms 时 isFastClick 丢弃后一次
		register.findViewById(R.id.register_register_btn).performClick();
	}

	@Test
	public void registeringWithTheSmsCodeCreatesTheAccountAndSignsIn() throws Exception {
		RegisterAct register = openRegister("13500000011");
		// The real code is read back from the server, just as a user would read it from the SMS.
		submit(register, AccountRoutes.smsCode("13500000011"));
		AppDriver.idleUntil(() -> register.isFinishing());
		RegisterOKAct ok = AppDriver.next(RegisterOKAct.class);
		// The account info loads after RegisterOKAct opens, so the assertions wait for it; the
		// first list entry's value is the phone number.
		AppDriver.idleUntil(() -> ok.app.getAcctInfo() != null);
		assertEquals("13500000011", ok.app.getAcctInfo().getList().get(0).getInfoValue());
		assertEquals(State.sent("abc123"), AppDriver.server().state.account("13500000011").password);
	}

	@Test
	public void aWrongSmsCodeIsRefused() throws Exception {
		RegisterAct register = openRegister("13500000012");
		// The wrong code is chosen so that it can never match: if the real code is "000000" it
		// sends "000001", otherwise "000000".
		submit(register, AccountRoutes.smsCode("13500000012").equals("000000") ? "000001" : "000000");
		// The wait also needs the message view, not just a dialog, before the text is read.
		AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.message) != null);
		assertEquals("验证码错误", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
	}
}
