package com.ls.bs.android.xiex.util;

import java.security.MessageDigest;

/**
 * MD5加密工具类
 * 
 */
public class Md5Util {
	/**
	 * 利用java类库提供的MD5算法来对字符串编码
	 * 
	 * @param str 原字符串
	 * @return 32位小写十六进制 MD5 值，获取算法失败时为空串
	 */
	public static String md5(String str) {
		MessageDigest messageDigest = null;
		try {
			messageDigest = MessageDigest.getInstance("MD5");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		// Each char keeps only its low 8 bits. ASCII input therefore gives the standard MD5, but
		// characters above 255, such as Chinese text, do not hash their UTF-8 bytes.
		char[] charArray = str.toCharArray();
		// Array to hold the bytes
		byte[] bytesOfMessage = new byte[charArray.length];
		for (int i = 0; i < charArray.length; i++) {
			bytesOfMessage[i] = (byte) charArray[i];
		}
		// 获得 MD5 字节数组
		byte[] md5Bytes = messageDigest.digest(bytesOfMessage);

		// Convert the bytes to hex format
		StringBuffer md5sb = new StringBuffer();
		for (int i = 0; i < md5Bytes.length; ++i) {
			int ch = (md5Bytes[i] & 0xff);
			// Values below 16 are padded so every byte gives two hex digits, e.g. 0x0a gives "0a".
			if (ch < 16) {
				md5sb.append("0");
			}
			md5sb.append(Integer.toHexString(ch));
		}
		return md5sb.toString();
	}
}
