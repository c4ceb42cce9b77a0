/*
 * Decides whether a file name ends with one of five image extensions, ignoring case.
 */
package com.ls.bs.android.xiex.common;

import java.util.Locale;

/**
 * 按扩展名判断文件是否为图片
 */
public class ImageFormatChecker {
	private static final String[] IMAGE_SUFFIXES = { ".jpg", ".jpeg", ".png", ".bmp", ".gif" };

	public static boolean isImageFile(String fileName) {
		if (fileName == null) {
			return false;
		}
		// Locale.US keeps the lowercasing stable in locales with special case rules.
		String name = fileName.toLowerCase(Locale.US);
		for (String suffix : IMAGE_SUFFIXES) {
			if (name.endsWith(suffix)) {
				return true;
			}
		}
		return false;
	}
}
