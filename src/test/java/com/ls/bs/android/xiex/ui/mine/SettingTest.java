/*
 * Exercises the settings area and screens that only the host starts. openRow makes a menu row
 * through its adapter, clicks it, and returns the title of the UrlAct that the server's answer
 * opens. The first test checks the version in both directions, by changing the appVersion seed on
 * the server, and then follows the about screen to its guide. The second test builds the help
 * centre, share and server-address screens directly with Robolectric.buildActivity.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ls.bs.android.xiex.app.AppConfig;
import com.ls.bs.android.xiex.services.UpdateServiceTest;
import com.ls.bs.android.xiex.ui.UrlAct;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.NetActivity;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	/** Taps a row of a menu list and returns the page the server's answer opens. */
	private static String openRow(Activity a, int list, int row) {
		ListView menus = (ListView) a.findViewById(list);
		// The row is built with a null convertView and is never attached, so the click depends
		// only on the listener the adapter sets on the row.
		menus.getAdapter().getView(row, null, menus).performClick();
		return ((TextView) AppDriver.awaitNext(UrlAct.class).findViewById(R.id.txtTitle)).getText().toString();
	}

	@Test
	public void theSettingsCheckTheVersionAndAboutOpensTheGuide() throws Exception {
		AppDriver.start();
		AppDriver.tapMineMenu(3);
		SettingAct settings = AppDriver.next(SettingAct.class);
		// Clicking this view starts the version check; with the seed unchanged the server reports
		// that the app is up to date.
		settings.findViewById(R.id.my_collection).performClick();
		AppDriver.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
		JsonObject version = AppDriver.server().state.seed.getAsJsonObject("appVersion");
		// Raising versionNo on the shared seed makes the next check find a newer version and
		// download an install file.
		version.addProperty("versionNo", "2.0");
		try {
			settings.findViewById(R.id.my_collection).performClick();
			assertTrue(UpdateServiceTest.awaitInstall().isFile());
		} finally {
			// Putting the value back in finally means that a failed download check still leaves
			// the shared seed as the later steps expect it.
			version.addProperty("versionNo", "1.0");
		}
		settings.findViewById(R.id.about).performClick();
		AboutAct about = AppDriver.next(AboutAct.class);
		assertEquals("Android版本-1.0", ((TextView) about.findViewById(R.id.ban_ben_txt)).getText().toString());
		assertEquals("新手指南", openRow(about, R.id.lsvAboutMenus, 0));
	}

	/** No screen starts the help centre, share or server-settings screens: the host does. */
	@Test
	public void theHelpCentreShareAndServerSettingsScreensWork() throws Exception {
		TabDesktopAct home = AppDriver.start();
		// buildActivity(...).setup() runs create, start and resume directly, so no screen of the
		// app is needed to open these.
		HelpCenterAct help = Robolectric.buildActivity(HelpCenterAct.class).setup().get();
		assertEquals("常见问题", openRow(help, R.id.lsvHelpCenterMenu, 2));

		ShareAct share = Robolectric.buildActivity(ShareAct.class).setup().get();
		share.findViewById(R.id.btnDone).performClick();
		assertTrue(share.isFinishing());

		AppDriver.server().state.addAccount("13500000041", "abc123");
		AppDriver.signIn("13500000041", "abc123");
		NetActivity net = Robolectric.buildActivity(NetActivity.class).setup().get();
		EditText url = (EditText) net.findViewById(R.id.servletUrl);
		String local = url.getText().toString();
		assertEquals(AppConfig.getServletUrl(), local);
		// Saving the same address still shows the success toast, leaves the address unchanged, and
		// signs the user out.
		url.setText(local);
		net.findViewById(R.id.btn_save_net).performClick();
		assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
		assertEquals(local, AppConfig.getServletUrl());
		assertNull(home.app.getUserInfo());
	}
}
