package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * 计价单位，由 "priceUnit" 对象填充
 */
public class PriceUnitVO extends BaseVO {

	private String unitName;// 单位名称
	private String desc;// 单位描述

	public String getUnitName() {
		return unitName;
	}

	public String getDesc() {
		return desc;
	}

}
