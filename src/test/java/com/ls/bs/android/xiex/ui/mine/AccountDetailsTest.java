/*
 * Tests of the profile head image and the certificate photos. Each acts as the gallery and crop
 * apps by writing PNG files and answering the screen's activity requests through Robolectric's
 * result shadows, then checks what the server State recorded. Picture sizes mark which file ends
 * up shown.
 */
package com.ls.bs.android.xiex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class AccountDetailsTest {

	/** A picture file as the gallery, camera or crop app would leave it. */
	private static File picture(File file, int size) throws Exception {
		// A size × size image of one colour; only its size is later checked.
		Bitmap b = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		b.eraseColor(0xff3366cc);
		// Creates the cache subfolders, for instance the one the crop output path points into,
		// before writing.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	/** Taps "from the album" in the screen's photo popup and answers as the album app, with a picture. */
	private static IntentForResult pickFromAlbum(Activity a, PopupWindow popup, File picture) {
		// Taps the album entry, answers the pick request with RESULT_OK and the file URI, and
		// after idling returns whatever request the screen starts next, such as the crop request,
		// or null if it starts none.
		popup.getContentView().findViewById(R.id.pupwindow_photos_txt).performClick();
		IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
		shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
		AppDriver.idle();
		return shadowOf(a).getNextStartedActivityForResult();
	}

	@Test
	public void aNewHeadImageIsUploadedAndShownBack() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000051", "abc123");
		TabDesktopAct home = AppDriver.start();
		AppDriver.signIn("13500000051", "abc123");
		home.findViewById(R.id.linMine).performClick();
		PersonMsgActivity person = AppDriver.next(PersonMsgActivity.class);
		// The phone number shows its first three and last three digits with five stars between.
		assertEquals("135*****051", ((TextView) person.findViewById(R.id.person_phone_txt)).getText().toString());
		person.findViewById(R.id.person_msg_head_lilayout).performClick();
		IntentForResult crop = pickFromAlbum(person, person.popupWindow, picture(new File(person.getCacheDir(), "album.png"), 300));
		// Writes the 120 px crop result where the crop request asked for it, so a width of 120
		// proves the cropped file is shown rather than the 300 px album picture.
		picture(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), 120); // 裁剪程序写出的头像
		// No result intent is passed: the screen has to read the picture from the output path it
		// supplied.
		shadowOf(person).receiveResult(crop.intent, Activity.RESULT_OK, null);
		AppDriver.idleUntil(() -> ((BitmapDrawable) person.headImage.getDrawable()).getBitmap().getWidth() == 120);
		// The account's headImage must name a file the server received.
		assertTrue(state.uploads.containsKey(state.account("13500000051").headImage));
	}

	@Test
	public void theCertificatePhotosAreUploadedAndTheScreenLocksWhileUnderReview() throws Exception {
		State state = AppDriver.server().state;
		state.addAccount("13500000052", "abc123");
		AppDriver.start();
		AppDriver.signIn("13500000052", "abc123");
		AppDriver.tapMineMenu(0);
		CertificateAct cert = AppDriver.next(CertificateAct.class);
		// The four photo slots; each receives a 200 px picture from the album.
		int[] slots = { R.id.certificate_id_up_relayout, R.id.certificate_id_down_relayout,
				R.id.certificate_id_drive_relayout, R.id.certificate_id_drive_relayout2 };
		for (int i = 0; i < slots.length; i++) {
			cert.findViewById(slots[i]).performClick();
			pickFromAlbum(cert, cert.popupWindow, picture(new File(cert.getCacheDir(), "album" + i + ".png"), 200));
		}
		((EditText) cert.findViewById(R.id.certificate_name_edit)).setText("张三");
		((EditText) cert.findViewById(R.id.certificate_id_edit)).setText("11010119900101123X");
		cert.findViewById(R.id.certificate_submit_btn).performClick();
		TextView status = (TextView) cert.findViewById(R.id.certificate_cert_status_txt);
		// Waits for the status "待审核" (awaiting review), after which the name field must be
		// disabled.
		AppDriver.idleUntil(() -> "待审核".equals(status.getText().toString()));
		assertFalse(cert.findViewById(R.id.certificate_name_edit).isEnabled());
		State.Account a = state.account("13500000052");
		assertEquals("张三", a.name);
		// Name and all four photos reached the server.
		assertEquals(4, a.certFiles.size());
		cert.findViewById(slots[0]).performClick(); // 审核中不能换照片
		assertFalse(cert.popupWindow.isShowing());

		// 在另一部手机上（本机没有拍过的照片）打开证件页，未拍照时页面被系统重建：照片仍从服务器取来
		for (File f : new File(cert.content.imageDir).listFiles()) {
			f.delete();
		}
		AppDriver.tapMineMenu(0);
		CertificateAct again = AppDriver.next(CertificateAct.class);
		Bundle saved = new Bundle();
		again.onSaveInstanceState(saved);
		// setup(saved) hands the bundle to the new activity, so it goes through the restore path,
		// as after the system rebuilds it.
		CertificateAct rebuilt = Robolectric.buildActivity(CertificateAct.class, again.getIntent()).setup(saved).get();
		AppDriver.idleFor(Duration.ofSeconds(1)); // 重建的页面稍后才查询证件
		// With the local files deleted, a photo that appears can only have been fetched from the
		// server.
		AppDriver.idleUntil(() -> rebuilt.idUpImg.getDrawable() != null);
	}
}
