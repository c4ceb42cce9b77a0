/*
 * Starts the app and checks its home screen: two banner images load, and the city title shows 北京市,
 * the city set for the location in AppDriver.server.
 */
package com.ls.bs.android.xiexlscar;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void theAppStartsOnItsHomeWithTheServersCityAndBanners() throws Exception {
		TabDesktopAct home = AppDriver.start();
		// The banners come from a background request, so the test waits for both before checking.
		AppDriver.idleUntil(() -> home.bannerImages.size() == 2);
		assertEquals("北京市", ((TextView) home.findViewById(R.id.txtCityName)).getText().toString());
	}
}
