/*
 * Bitmap helpers. They decode images from a content Uri or from assets, scale by factor or to a
 * target width or height, create solid-colour bitmaps and save as PNG. Every scaling helper goes
 * through scaleBitmap, which applies a Matrix scale and falls back to the input bitmap.
 * decodeSampledUri reads the image twice, first for its bounds and then downsampled.
 */
package com.ls.bs.android.xiex.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {
	/**
	 * Turns a shrink factor into a power-of-two sample size at least 1. It floors the factor, then
	 * keeps its highest set bit: 5.7 becomes 5 and then 4, and 0.5 becomes 0 and then 1.
	 */
	private static int sampleSize(double f) {
		f = Math.floor(f);
		int i = (int) f;
		i = Integer.highestOneBit(i);
		if (i == 0) {
			i = 1;
		}
		return i;
	}

	/**
	 * The save and restore pair does not change the image, which is the colour fill alone.
	 */
	public static Bitmap createSolidBitmap(int width, int height, int color) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas cv = new Canvas(bitmap);
		cv.drawColor(color);
		cv.save(Canvas.ALL_SAVE_FLAG);
		cv.restore();
		return bitmap;
	}

	/**
	 * Decodes an image whose longer side is reduced toward length. It returns null when the bounds
	 * cannot be read.
	 */
	public static Bitmap decodeSampledUri(ContentResolver resolver, Uri imgUri, int length) throws IOException {

		// 计算图片的大小

		InputStream ips = resolver.openInputStream(imgUri);
		BitmapFactory.Options ops = new BitmapFactory.Options();
		ops.inJustDecodeBounds = true;
		ops.inDither = true;
		ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// With inJustDecodeBounds only outWidth and outHeight are filled and no pixels are
		// allocated.
		BitmapFactory.decodeStream(ips, null, ops);
		ips.close();

		if (ops.outWidth == -1 || ops.outHeight == -1) {
			return null;
		}

		int k = (ops.outHeight > ops.outWidth ? ops.outHeight : ops.outWidth);

		double ns = 1;
		if (k > length) {
			// This is integer division before widening to double. For example, k=3000 and
			// length=1000 give 3, which sampleSize turns into 2, so the result is 1500 pixels on
			// the long side.
			ns = k / length;
		}
		ops = new BitmapFactory.Options();

		// 控制缩放
		ops.inSampleSize = sampleSize(ns);
		ops.inDither = true;
		ops.inPreferredConfig = Bitmap.Config.ARGB_8888;
		// The first stream was consumed by the bounds pass, so a new one is opened for the real
		// decode.
		ips = resolver.openInputStream(imgUri);
		Bitmap bmp = BitmapFactory.decodeStream(ips, null, ops);
		ips.close();
		return bmp;
	}

	/**
	 * Returns null when the asset cannot be opened or read. The stream is closed only on success.
	 */
	public static Bitmap loadAssetBitmap(Context context, String path) {
		AssetManager assets = context.getResources().getAssets();
		InputStream is = null;

		Bitmap bitmap = null;
		try {
			is = assets.open(path);
			bitmap = BitmapFactory.decodeStream(is);
			is.close();

		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	public static Bitmap scaleBitmapByRatio(Bitmap bitmap, double ratio) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		float r = (float) ratio;
		float sx = r;
		float sy = r;
		return scaleBitmap(bitmap, sx, sy);
	}

	/**
	 * 按倍数放大 缩小图片
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, float sx, float sy) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();

		Matrix matrix = new Matrix();
		matrix.postScale(sx, sy);

		Bitmap nBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
		if (nBitmap == null) {
			nBitmap = bitmap;
		}
		return nBitmap;
	}

	/**
	 * The same factor goes on both axes, so the aspect ratio holds. A 300x200 bitmap with
	 * newHeight 100 gets factor 0.5 and becomes 150x100.
	 */
	public static Bitmap scaleToHeight(Bitmap bmp, int newHeight) {
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		float sx = (float) newHeight / height;
		return scaleBitmap(bmp, sx, sx);
	}

	/**
	 * Creates the file if it is missing, then writes the bitmap as PNG. It returns false on an I/O
	 * failure and true otherwise, and the stream is closed in every case.
	 */
	public static boolean saveBitmap(Context context, Bitmap mBitmap, String filePath) {
		FileOutputStream out = null;
		try {
			File file = new File(filePath);
			if (!file.exists()) {
				DebugLog.log("创建文件 " + filePath);
				file.createNewFile();
			}
			out = new FileOutputStream(filePath);
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);

		} catch (FileNotFoundException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			try {
				if (out != null) {
					out.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return true;
	}

	/**
	 * 按指定的宽度放大、缩小图片
	 */
	public static Bitmap scaleToWidth(Bitmap bmp, int newWidth) {
		int width = bmp.getWidth();
		int height = bmp.getHeight();
		float sx = (float) newWidth / width;
		return scaleBitmap(bmp, sx, sx);
	}

}
