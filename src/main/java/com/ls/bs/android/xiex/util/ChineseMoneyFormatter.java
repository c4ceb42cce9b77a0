/*
 * Converts a BigDecimal amount into a Chinese capital-character money string. The amount is
 * rounded half-up to whole fen and made positive, then its digits are read from least significant
 * upward. Each digit's character and the unit for its position in UNITS are prepended (0 = 分, 2 =
 * 元, 6 = 万, 10 = 亿). Runs of zeros collapse to one 零. Zero returns a fixed string, a negative
 * amount gets 负 in front, and an amount with no fractional part gets 整 at the end.
 */
package com.ls.bs.android.xiex.util;

import java.math.BigDecimal;

/**
 * 人民币大小写转化工具
 */
public class ChineseMoneyFormatter {
	/** 中文大写数字数组 */
	private static final String[] DIGITS = { "零", "壹", "贰", "叁", "肆", "伍", "陆",
			"柒", "捌", "玖" };
	/** 中文大写数字单位 */
	private static final String[] UNITS = { "分", "角", "元", "拾", "佰", "仟", "万",
			"拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟" };

	/**
	 * 阿拉伯数字转换为中文大写金额
	 * 
	 * @param source 金额
	 * @return 中文大写金额
	 */
	public static String toChineseCapital(BigDecimal source) {
		StringBuffer sb = new StringBuffer();
		int signum = source.signum();
		if (signum == 0) {
			return "零元整";
		} else {
			// Scales to fen before rounding, so 12.345 becomes 1235; the sign is added back at the
			// end from signum.
			long number = source.movePointRight(2).setScale(0,
					BigDecimal.ROUND_HALF_UP).abs().longValue();
			long scale = number % 100;
			int numUnit = 0;
			int numIndex = 0;
			boolean getZero = false;
			// 判断是否包含小数，否-true ,是-false
			if (!(scale > 0)) {
				// With no fen or jiao, both decimal digits are dropped and the loop starts at the
				// 元 position, so 100.00 → 100 at index 2.
				numIndex = 2;
				number = number / 100;
				getZero = true;
			}
			if ((scale > 0) && (!(scale % 10 > 0))) {
				// Jiao without fen, e.g. 1.50 → 150 → 15, starts at the 角 position and writes no
				// trailing zero.
				numIndex = 1;
				number = number / 10;
				getZero = true;
			}
			int zeroSize = 0;
			while (true) {
				if (number <= 0) {
					break;
				}
				// 每次获取到最后一个数
				numUnit = (int) (number % 10);
				if (numUnit > 0) {
					// At the 仟 digit of the 万 or 亿 group (index 9 or 13), three skipped zeros mean
					// the group unit was never written. 10000000 → 壹仟万.
					if ((numIndex == 9) && (zeroSize >= 3)) {
						sb.insert(0, UNITS[6]);
					}
					if ((numIndex == 13) && (zeroSize >= 3)) {
						sb.insert(0, UNITS[10]);
					}
					sb.insert(0, UNITS[numIndex]);
					sb.insert(0, DIGITS[numUnit]);
					getZero = false;
					zeroSize = 0;
				} else {
					++zeroSize;
					// getZero suppresses a second 零 in a run of zeros and any 零 directly below the
					// lowest written digit.
					if (!(getZero)) {
						sb.insert(0, DIGITS[numUnit]);
					}
					if (numIndex == 2) {
						if (number > 0) {
							sb.insert(0, UNITS[numIndex]);
						}
					} else if (((numIndex - 2) % 4 == 0)
							&& (number % 1000 > 0)) {
						// Group units 万 and 亿 (index 6, 10) are written on a zero digit only when
						// this or the next two higher digits are nonzero.
						sb.insert(0, UNITS[numIndex]);
					}
					getZero = true;
				}
				// 让number每次都去掉最后一个数
				number = number / 10;
				++numIndex;
			}
			// 如果signum == -1，则说明输入的数字为负数，就在最前面追加特殊字符：负
			if (signum == -1) {
				sb.insert(0, "负");
			}
			// 输入的数字小数点后两位为"00"的情况下，则要在最后追加特殊字符：整
			if (!(scale > 0)) {
				// 整 marks amounts whose cents were 00.
				sb.append("整");
			}
			return sb.toString();
		}
	}

}
