package com.selmenix.android_new_energy_car.domain;

/**
 * 附近加油站
 */
public class NearAutoResultInfo extends ResultInfo {
}
