/*
 * Rounds chosen corners of a bitmap. It paints an opaque black mask of the rounded shape on a
 * transparent ARGB_8888 canvas, then draws the source with SRC_IN, so the source survives only
 * where the mask is opaque. A code value picks the top, left, right or bottom pair of corners, and
 * any other value rounds all four. Each pair helper combines a plain rectangle with a rounded one
 * to build its mask.
 */
package com.ls.bs.android.xiex.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

public class BitmapCorners {
	/**
	 * pixels is the corner radius. Any exception leaves the original bitmap as the result, and no
	 * new one is returned.
	 */
	public static Bitmap roundBitmap(int drawCorner, Bitmap bitmap, int pixels) {
		try {
			int w = bitmap.getWidth();
			int h = bitmap.getHeight();
			Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(output);

			int color = Color.BLACK;
			Paint paint = new Paint();

			paint.setAntiAlias(true);
			paint.setColor(color);

			// Clears the new bitmap to fully transparent, so pixels outside the mask end up
			// transparent after SRC_IN.
			canvas.drawARGB(0, 0, 0, 0);

			// 上方两角
			if (547120 == drawCorner) {
				drawTopCorners(canvas, paint, pixels, w, h);
			} else if (647120 == drawCorner) {// 左侧两角
				drawLeftCorners(canvas, paint, pixels, w, h);
			} else if (747120 == drawCorner) {// 右侧两角
				drawRightCorners(canvas, paint, pixels, w, h);
			} else if (847120 == drawCorner) {// 下方两角
				drawBottomCorners(canvas, paint, pixels, w, h);
			} else {// 四角
				drawAllCorners(canvas, paint, pixels, w, h);
			}

			// The transfer mode is set only after the mask is drawn, so the mask shapes themselves
			// draw normally.
			paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
			Rect src = new Rect(0, 0, w, h);
			canvas.drawBitmap(bitmap, src, src, paint);
			bitmap = output;
		} catch (Exception e) {

		}
		return bitmap;
	}

	/**
	 * A plain rectangle covers everything except a strip r wide on the left, and a 2r-wide rounded
	 * rect rounds that strip. For example, w=100, h=50, r=10 gives a plain rect from x 10 to 100
	 * and a rounded rect from x 0 to 20, so only the left corners curve. The overlap from 10 to 20
	 * keeps the inner edge square.
	 */
	private static void drawLeftCorners(Canvas c, Paint paint, int r, int w,
			int h) {
		Rect rect = new Rect(r, 0, w, h);
		c.drawRect(rect, paint);
		RectF rectF = new RectF(0, 0, r * 2, h);
		c.drawRoundRect(rectF, r, r, paint);
	}

	private static void drawRightCorners(Canvas c, Paint paint, int r, int w,
			int h) {
		Rect rect = new Rect(0, 0, w - r, h);
		c.drawRect(rect, paint);
		RectF rectF = new RectF(w - r * 2, 0, w, h);
		c.drawRoundRect(rectF, r, r, paint);
	}

	private static void drawTopCorners(Canvas c, Paint paint, int r, int w,
			int h) {
		Rect rect = new Rect(0, r, w, h);
		c.drawRect(rect, paint);
		RectF rectF = new RectF(0, 0, w, r * 2);
		c.drawRoundRect(rectF, r, r, paint);
	}

	private static void drawBottomCorners(Canvas c, Paint paint, int r, int w,
			int h) {
		Rect rect = new Rect(0, 0, w, h - r);
		c.drawRect(rect, paint);
		RectF rectF = new RectF(0, h - r * 2, w, h);
		c.drawRoundRect(rectF, r, r, paint);
	}

	private static void drawAllCorners(Canvas canvas, Paint paint, int r, int w,
			int h) {
		RectF rectF = new RectF(0, 0, w, h);
		canvas.drawRoundRect(rectF, r, r, paint);
	}

}
