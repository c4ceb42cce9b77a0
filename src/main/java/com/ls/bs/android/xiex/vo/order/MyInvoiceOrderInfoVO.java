/*
 * Describes one display row of an order screen: left text, right text, a remark and a menu type,
 * all given at construction and changeable later through the setters.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * 订单信息展示
 */
public class MyInvoiceOrderInfoVO extends BaseVO{
	
	//左边显示的内容      右边显示的内容     备注      菜单类型
	public MyInvoiceOrderInfoVO(String displayLeftName,String displayRightName,String reMaker,int menuType){
		// This is the only constructor, so every row is created with all four values supplied;
		// menuType is stored as given, with no range check.
		super();
		this.displayLeftName=displayLeftName;
		this.displayRightName=displayRightName;
		this.reMaker=reMaker;
		this.menuType=menuType;
		
	}
	
	
	
	private String displayLeftName;
	private String displayRightName;   //右边显示的内容
	private String reMaker;
	private int menuType;
	public String getDisplayLeftName() {
		return displayLeftName;
	}
	public String getDisplayRightName() {
		return displayRightName;
	}
	public int getMenuType() {
		return menuType;
	}
	public String getReMaker() {
		return reMaker;
	}
	public void setDisplayLeftName(String displayLeftName) {
		this.displayLeftName = displayLeftName;
	}
	public void setDisplayRightName(String displayRightName) {
		this.displayRightName = displayRightName;
	}
	public void setMenuType(int menuType) {
		this.menuType = menuType;
	}
	public void setReMaker(String reMaker) {
		this.reMaker = reMaker;
	}

}
