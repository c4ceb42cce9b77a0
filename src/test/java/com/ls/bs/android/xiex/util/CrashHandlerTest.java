/*
 * Throws an exception on a plain thread after AppDriver.launch and checks that it ends up as
 * exactly one file in the crash directory named by Content, a file whose text contains the
 * exception's message.
 */
package com.ls.bs.android.xiex.util;

import static org.junit.Assert.assertTrue;

import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiexlscar.AppDriver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	@Test
	public void anUncaughtExceptionIsWrittenToTheCrashFolder() throws Exception {
		AppDriver.launch();
		Thread worker = new Thread(() -> {
			throw new IllegalStateException("充电桩无响应");
		});
		worker.start();
		// join waits for the thread to die, so the uncaught-exception handler has run before the
		// folder is listed; listFiles returns null when the folder is missing.
		worker.join();
		File[] logs = new File(new Content(RuntimeEnvironment.getApplication()).crashDir).listFiles();
		assertTrue(logs != null && logs.length == 1
				&& new String(Files.readAllBytes(logs[0].toPath()), "UTF-8").contains("充电桩无响应"));
	}
}
