/*
 * Checks whether the external root directory can be written and how much space it has left.
 */
package com.privivio.util;

import android.os.Environment;
import android.os.StatFs;

import com.privivio.storage.StoragePaths;

import java.io.File;
import java.io.IOException;

/**
 * 文件工具类.
 *
 */
public class StorageHelper{
	
	private static final String TAG = StorageHelper.class.getSimpleName();

	public static boolean checkFsWritable() {
		boolean bRet = false;
		
		File directory = new File(StoragePaths.rootDir);
		if (!directory.isDirectory() && !directory.mkdirs()) {
			AppLog.debug(TAG, "checkFsWritable directoryName 000  ");
			return bRet;
		}

		File f = new File(StoragePaths.rootDir, ".probe");
		try {
			// Remove stale file if any
			if (f.exists()) {
				f.delete();
			}
			if (!f.createNewFile()) {
				return bRet;
			}
			
			f.delete();

			bRet = true;
		} catch (IOException ex) {
			// 无法创建探测文件，视为不可写
		}
		
		return bRet;
	}

	public static boolean isExternalWritable() {
		String state = Environment.getExternalStorageState();
		// The probe only runs when storage reports mounted.
		return state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)
				&& checkFsWritable();
	}
	
	public static int getAvailableMegabytes(){
		int megabytes = 0;
		if(isExternalWritable()){
			StatFs stat = new StatFs(StoragePaths.rootDir);
			try {
				// Block size is widened to long before multiplying so large volumes do not
				// overflow int; 4096 × 262144 bytes gives 1024. Unwritable storage or a stat
				// failure gives 0.
				megabytes = (int) ((long) stat.getBlockSize()
						* stat.getAvailableBlocks() / 1024 / 1024);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return megabytes;
	}
	
}
