/*
 * Drives the app to its home screen and lays out the window at a fixed 720×1280 size. It prints
 * every visible, non-empty text and writes a PNG of the screen. NATIVE graphics mode makes draw
 * produce real pixels.
 */
package com.ls.bs.android.xiexlscar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start (README): the stand-in server, then the launcher under Robolectric; prints the texts the
 * home screen shows and saves a picture of it as target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		TabDesktopAct home = AppDriver.start();
		AppDriver.idleFor(Duration.ofSeconds(1));
		// The home tab is embedded in a group, so the whole window is reached through getParent.
		View root = home.getParent().getWindow().getDecorView();
		// Robolectric does not size the window to a screen, so the measure and layout calls make
		// the tree match the bitmap's 720×1280 pixels before draw.
		root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 720, 1280);
		print(root);
		Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/home.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("picture of the screen: target/home.png");
	}

	private static void print(View v) {
		// Returning before the recursion skips an invisible view together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				print(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
