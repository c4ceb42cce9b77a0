/*
 * Tests the QR scanner, opened from the home menu, with four inputs: a camera picture, a gallery
 * picture, a busy gun and a token refresh answered with HTML. qrPicture draws the codes, and
 * Gallery serves a chosen file as the gallery's only picture. gunOfOrder reads the gun number from
 * the order screen that a successful scan opens. The tests clear the camera property and set
 * Gallery.picture, so each one controls the picture it gets.
 */
package com.norvefen.capture.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.tab3.SubmitChargeOrderActivity;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ScanTest {

	/** A PNG of the QR code of the text, made with zxing. */
	static File qrPicture(String text) throws Exception {
		// Encodes into a 240×240 module matrix; each set module becomes a black pixel (0) and
		// every other one white (0xFFFFFF).
		BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
		BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < m.getWidth(); x++) {
			for (int y = 0; y < m.getHeight(); y++) {
				img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
			}
		}
		// A temporary file, removed when the JVM exits.
		File f = File.createTempFile("gun", ".png");
		f.deleteOnExit();
		ImageIO.write(img, "png", f);
		return f;
	}

	/** Opens the scanner from the home screen's menu, on a phone set to silent (no sound device here). */
	static MipcaActivityCapture scanner() throws Exception {
		TabDesktopAct home = AppDriver.start();
		((AudioManager) home.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
		GridView grid = home.findViewById(R.id.gdvICarMenu);
		// The fourth item of the home menu grid opens the scanner, which AppDriver.next then
		// builds.
		grid.getAdapter().getView(3, null, grid).performClick();
		return AppDriver.next(MipcaActivityCapture.class);
	}

	static String gunOfOrder() {
		// The order screen opens only after the app's request about the gun returns, so awaitNext
		// waits for the start first.
		SubmitChargeOrderActivity order = AppDriver.awaitNext(SubmitChargeOrderActivity.class);
		return ((TextView) order.findViewById(ViewIds.cdzbh)).getText().toString();
	}

	@Test
	public void theCameraReadsAGunsCodeAndOpensItsOrder() throws Exception {
		// Only this test sets the camera picture; the others clear it so they decode gallery
		// pictures instead.
		System.setProperty("stub.camera.picture", qrPicture("10102001").getPath());
		MipcaActivityCapture cap = scanner();
		// 预览的 surface 由窗口系统创建
		SurfaceView preview = cap.findViewById(R.id.preview_view);
		// Calls surfaceCreated on each callback registered on the preview's holder, as the window
		// system would once the surface exists.
		for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
			c.surfaceCreated(preview.getHolder());
		}
		assertEquals("10102001", gunOfOrder());
	}

	/** The phone's picture gallery, holding the one picture given. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static and set by the test before each result it sends; query returns it for any uri.
		 */
		static File picture;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			// A one-row cursor holding only the DATA column, which carries the file path.
			MatrixCursor c = new MatrixCursor(new String[] { MediaStore.Images.ImageColumns.DATA });
			c.addRow(new Object[] { picture.getPath() });
			return c;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	@Test
	public void aPictureFromTheGalleryIsDecodedTheSameWay() throws Exception {
		System.clearProperty("stub.camera.picture");
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		MipcaActivityCapture cap = scanner();
		// A file that is not an image must end in the "Scan failed!" toast with the progress
		// dialog gone; the real code that follows takes the same path.
		Gallery.picture = File.createTempFile("note", ".txt"); // 不是图片
		// Hands the activity the result a gallery pick would deliver, pointing at Gallery's
		// picture.
		cap.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
		AppDriver.idleUntil(() -> "Scan failed!".equals(ShadowToast.getTextOfLatestToast()) && !cap.progressDialog.isShowing());
		Gallery.picture = qrPicture("10101001");
		cap.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
		assertEquals("10101001", gunOfOrder());
	}

	@Test
	public void aBusyGunRestartsTheScanAndLeavingTheScreenBeforeThatIsNoCrash() throws Exception {
		System.clearProperty("stub.camera.picture");
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		MipcaActivityCapture cap = scanner();
		Gallery.picture = qrPicture("10101002"); // B枪 不空闲：10004
		cap.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
		// Once pileInfoHandler has message 1001 pending, the test calls onPause before that
		// message is handled, then runs two seconds of looper time; the test passes if nothing
		// throws.
		AppDriver.idleUntil(() -> cap.pileInfoHandler.hasMessages(1001));
		cap.onPause(); // 一秒内离开扫码页
		AppDriver.idleFor(Duration.ofSeconds(2));
	}

	@Test
	public void aTokenRefreshAnsweredWithNoJsonEndsTheScanWithAPrompt() throws Exception {
		System.clearProperty("stub.camera.picture");
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		StandInServer server = AppDriver.server();
		// The account is added to the shared server state before signing in with it.
		server.state.addAccount("13500000071", "abc123");
		MipcaActivityCapture cap = scanner();
		AppDriver.signIn("13500000071", "abc123");
		// Expires the tokens so that the next request goes through cust/custApp/refreshToken.
		server.state.expireTokens();
		// The server lives for the whole JVM, so the original route is kept here and put back in
		// finally for later tests.
		Map<String, StandInServer.Route> routes = ReflectionHelpers.getField(server, "routes");
		StandInServer.Route refresh = routes.get("cust/custApp/refreshToken");
		// 刷新令牌时网关答了一页 HTML
		server.route("cust/custApp/refreshToken", call -> "<html>502 Bad Gateway</html>".getBytes(StandardCharsets.UTF_8));
		try {
			Gallery.picture = qrPicture("10101001");
			cap.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
			// The flow must end in a PromptDialog rather than a crash when the refresh answer is
			// not JSON.
			AppDriver.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
		} finally {
			server.route("cust/custApp/refreshToken", refresh);
		}
	}
}
