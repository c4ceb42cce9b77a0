/*
 * Holds one priced line of an order as strings: a charge item code and name, a pricing amount, a
 * unit price and a total amount. CarOrderInfoVO keeps a list of these in prcDetListVO, which its
 * putJson never fills.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;

public class CarOrderInfoPrcDetListVO extends BaseVO
{
	private String chargeItemCode;
	private String itemName;
	private String pricingAmt;
	private String totalAmt;
	private String unitPrice;
	
	public String getChargeItemCode() {
		return chargeItemCode;
	}
	public String getItemName() {
		return itemName;
	}
	public String getPricingAmt() {
		return pricingAmt;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	public String getUnitPrice() {
		return unitPrice;
	}
	public void setChargeItemCode(String chargeItemCode) {
		this.chargeItemCode = chargeItemCode;
	}
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}
	public void setPricingAmt(String pricingAmt) {
		this.pricingAmt = pricingAmt;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}
	public void setUnitPrice(String unitPrice) {
		this.unitPrice = unitPrice;
	}
}
