package com.selmenix.android_new_energy_car.domain;

/**
 * 租车订单列表
 */
public class RentOrderResultInfo extends ResultInfo {
}
