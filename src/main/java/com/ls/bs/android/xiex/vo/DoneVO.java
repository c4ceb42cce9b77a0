package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

/**
 * 注册结果
 */
public class DoneVO extends ResultInfo
{
}
