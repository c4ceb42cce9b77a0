package com.selmenix.android_new_energy_car.domain;

/**
 * 充电站列表
 */
public class ChargingPileInfoListResultInfo extends ResultInfo {
}
