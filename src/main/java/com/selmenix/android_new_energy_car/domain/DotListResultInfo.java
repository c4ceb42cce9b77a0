package com.selmenix.android_new_energy_car.domain;

/**
 * 按电站类型查询电站
 */
public class DotListResultInfo extends ResultInfo {
}
