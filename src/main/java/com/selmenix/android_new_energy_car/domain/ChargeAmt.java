/*
 * Serializable price segment: begin time, end time and price, all unchecked Strings. The
 * serialVersionUID of 1 must stay the same for earlier serialized forms to load.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * 时段电费
 */
public class ChargeAmt implements Serializable {
	private static final long serialVersionUID = 1L;
	private String beginTime; // 开始时间
	private String endTime; // 结束时间
	private String price; // 单价

	public String getBeginTime() {
		return beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getPrice() {
		return price;
	}
}
