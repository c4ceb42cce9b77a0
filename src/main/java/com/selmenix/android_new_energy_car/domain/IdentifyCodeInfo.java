package com.selmenix.android_new_energy_car.domain;

/**
 * 获取手机验证码
 */
public class IdentifyCodeInfo extends ResultInfo {
}
