/*
 * Checks the update path: with the server's appVersion raised to "2.0", launching the app must
 * download the server's apk and offer it for install. The finally block puts "1.0" back so that
 * the shared seed does not offer an update to later tests.
 */
package com.ls.bs.android.xiex.services;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ls.bs.android.xiexlscar.AppDriver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpdateServiceTest {

	/** Waits for the install screen UpdateService starts; returns the file it offers. */
	public static File awaitInstall() {
		// A one-element array lets the lambda hand the found intent out. getNextStartedActivity
		// removes each intent it returns, so intents that are not ACTION_VIEW are consumed and
		// dropped while polling.
		Intent[] install = new Intent[1];
		AppDriver.idleUntil(() -> {
			Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			if (i != null && Intent.ACTION_VIEW.equals(i.getAction())) {
				install[0] = i;
			}
			return install[0] != null;
		});
		// Takes the data URI's path, which expects the install intent to carry a file URI.
		return new File(install[0].getData().getPath());
	}

	@Test
	public void aNewerVersionOnTheServerIsDownloadedAndOfferedForInstall() throws Exception {
		JsonObject version = AppDriver.server().state.seed.getAsJsonObject("appVersion");
		version.addProperty("versionNo", "2.0");
		try {
			AppDriver.launch();
			File apk = awaitInstall();
			// Byte-for-byte equality shows the offered file is the server's apk, fully downloaded.
			assertArrayEquals(Files.readAllBytes(AppDriver.server().state.file("files/xiexlscar.apk").toPath()),
					Files.readAllBytes(apk.toPath()));
		} finally {
			version.addProperty("versionNo", "1.0");
		}
	}
}
