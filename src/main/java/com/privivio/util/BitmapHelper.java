/*
 * Decodes image bytes or files into bitmaps, choosing a downsampling factor from a pixel budget
 * and optionally shrinking JPEG output before saving it through BitmapStore.
 */
package com.privivio.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.privivio.cache.BitmapStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapHelper {
	private static final String TAG = BitmapHelper.class.getSimpleName();
	
	public static int computeSampleSize(BitmapFactory.Options options, int minSideLength, int maxNumOfPixels) {
        int initialSize = computeRatio(options, minSideLength, maxNumOfPixels);
        // Ratios above 8 round up to a multiple of 8, so 10 becomes 16; smaller ones go to the
        // loop below.
        int initialscale = initialSize <= 8 ? 1 : (initialSize + 7) / 8 * 8;
        
        // 小于等于8时取不小于initialSize的2的幂
        if (initialscale < 8) {
            
            initialscale = 1;
            
            // Doubles up to the first power of two not below initialSize, so 3 goes 1, 2, 4.
            while (initialscale < initialSize) {
                initialscale <<= 1;
            }
        }
        return initialscale;
    }
	
	public static Bitmap saveZoomBitmap(ByteArrayOutputStream bos, ImageSize imageSize, String dir, String filename, boolean compress){
		Bitmap bitmap = null;
		
		try {
			byte[] byteArray = bos.toByteArray();
			
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inTempStorage = new byte[16 * 1024];
			options.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
			
			// The pixel budget is the target width times height, with no side limit; a 2000×1500
			// image against 480×800 gives ratio 3 and then sample size 4.
			options.inSampleSize = computeSampleSize(options, -1, imageSize.width * imageSize.height);
			options.inJustDecodeBounds = false;
			bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
			
			int quality = 100;
			
			if(bitmap != null && compress){
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
				
				// Lowers quality by 10 until the output is below 101 KB (whole KB count at most
				// 100) or quality reaches 0; 250 KB at 100 retries at 90, 80 and so on.
				while(os.toByteArray().length / 1024 > 100 && quality > 0){
					os.reset();//清空os
					quality -= 10;
					bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
				}
				
				// The bitmap returned and saved is the one decoded back from the compressed bytes.
				bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(os.toByteArray()), null, null);
			}
			
			// Without compression the quality passed on stays 100; any exception is only logged,
			// and whatever bitmap exists is returned.
			BitmapStore.getInstance().save(bitmap, dir, filename, compress, quality);
		} catch (Exception e) {
			Log.e("saveZoomBitmapToSDCard", "" + e);
		}
		return bitmap;
	}
	
	private static int computeRatio(BitmapFactory.Options options,
            int minSideLength, int maxNumOfPixels) {
        double w = options.outWidth;
        double h = options.outHeight;

        // The lower bound is the smallest ratio keeping w×h/ratio² within the pixel budget; -1
        // means no budget.
        int lower_bound = (maxNumOfPixels == -1) ? 1 : (int) Math.ceil(Math
                .sqrt(w * h / maxNumOfPixels));
        int upper_bound = (minSideLength == -1) ? 128 : (int) Math.min(
                Math.floor(w / minSideLength), Math.floor(h / minSideLength));
        int initialSize = lower_bound;

        if (upper_bound >= lower_bound) {

            if (maxNumOfPixels == -1 && minSideLength == -1) {
                initialSize = 1;
            } else if (minSideLength != -1) {
                initialSize = upper_bound;
            }
        }
        return initialSize;
    }
	
    /**
	 * 根据路径加载图片
	 * 
	 * @param sPath
	 * @return
	 */
	public Bitmap decodeFile(String sPath) {
		Bitmap bitMap = null;
		try {
			// Null or empty paths, missing files and OutOfMemoryError all yield null; the stream
			// is closed in finally.
			if (sPath != null && !sPath.equals("")) {
				FileInputStream is = new FileInputStream(sPath);
				try {
					BitmapFactory.Options o = new BitmapFactory.Options();
					o.inPreferredConfig = Bitmap.Config.ARGB_8888;
					o.inTempStorage = new byte[100 * 1024];
					o.inPurgeable = true;
					o.inInputShareable = true;
					bitMap = BitmapFactory.decodeStream(is, null, o);
				} finally {
					try {
						is.close();
					} catch (IOException e) {
						AppLog.error(TAG, "IOException", e);
					}
				}

			}
		} catch (OutOfMemoryError e) {
			AppLog.error(TAG, "OutOfMemoryError", e);
			System.gc();
		} catch (FileNotFoundException e) {
			AppLog.error(TAG, "FileNotFoundException", e);
		}
		return bitMap;
	}
}
