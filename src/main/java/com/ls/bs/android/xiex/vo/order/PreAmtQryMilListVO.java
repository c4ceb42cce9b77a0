package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * 计时/计里程区间价格。Filled from the item itself and its nested "range" object.
 */
public class PreAmtQryMilListVO extends BaseVO {

	private String desc;// 区间描述
	private String price;// 单价
	private PriceUnitVO priceUnit;// 计价单位

	public String getDesc() {
		return desc;
	}

	public String getPrice() {
		return price;
	}

	public PriceUnitVO getPriceUnit() {
		return priceUnit;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setPriceUnit(PriceUnitVO priceUnit) {
		this.priceUnit = priceUnit;
	}

}
