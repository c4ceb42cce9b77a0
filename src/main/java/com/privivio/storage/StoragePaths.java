/*
 * Fixed external-storage paths, all built once at class load from one application root directory
 * under the device's external storage directory.
 */
package com.privivio.storage;

import android.os.Environment;

/**
 * SD卡路径相关配置.
 *
 */
public class StoragePaths {

	/**
	 * 外存储器目录
	 */
	public static final String rootDir = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/TianXiang/TianXiang";


	public static final String photoCacheDir = rootDir + "/photo_cache";
	
	public static final String favouriteDir = rootDir + "/my_favourite";
	
	public static final String apkFile = rootDir + "/TianXiang.apk";
	
	public static final String avatarDir = rootDir + "/avatar";

	
}
