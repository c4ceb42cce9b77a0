/*
 * isInRange is true for 1000 through 19999 inclusive, false otherwise.
 */
package com.ls.bs.android.xiex.util;

/**
 * 
 * 判断是否在区间范围内
 * 
 *
 */
public class RangeUtil {
	public static boolean isInRange(int number) {
		if((1000 <= number) &&(number < 20000)){
			return true;
		}else{
			return false;
		}
		
	}
}
