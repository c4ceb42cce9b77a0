/*
 * Extends ResultInfo with a list of OrderInfo entries, returned as held and possibly null.
 */
package com.selmenix.android_new_energy_car.domain;

import java.util.List;

/**
 * 我的订单列表
 */
public class OrderResultInfo extends ResultInfo {
	private List<OrderInfo> queryList;

	public List<OrderInfo> getQueryList() {
		return queryList;
	}
}
