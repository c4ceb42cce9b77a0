// Stand-in for the zxing scanner's BitmapLuminanceSource (com.mining.app.zxing.decoding): the grey levels of a
// picture for zxing; transparent pixels count as white.
package com.mining.app.zxing.decoding;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.LuminanceSource;

/**
 * Blends grey over white by alpha: alpha 0 gives 255; black at alpha 128 gives (255*127)/255 =
 * 127.
 */
public final class BitmapLuminanceSource extends LuminanceSource {
	private final byte[] luminances;

	public BitmapLuminanceSource(Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());
		int[] pixels = new int[getWidth() * getHeight()];
		bitmap.getPixels(pixels, 0, getWidth(), 0, 0, getWidth(), getHeight());
		luminances = new byte[pixels.length];
		for (int i = 0; i < pixels.length; i++) {
			int pixel = pixels[i];
			int grey = (Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000;
			int alpha = Color.alpha(pixel);
			luminances[i] = (byte) ((grey * alpha + 255 * (255 - alpha)) / 255);
		}
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		if (row == null || row.length < getWidth()) {
			row = new byte[getWidth()];
		}
		System.arraycopy(luminances, y * getWidth(), row, 0, getWidth());
		return row;
	}

	@Override
	public byte[] getMatrix() {
		return luminances;
	}
}
