/*
 * Extends the shared ResultInfo with customer number, sort code, parent number and a list of extra
 * account entries. All fields are plain storage, and nothing in this class parses JSON or fills
 * the list.
 */
package com.ls.bs.android.xiex.vo;

import com.selmenix.android_new_energy_car.domain.ResultInfo;

import java.util.List;

public class UserResultInfo extends ResultInfo{
	/**
	 * Stays null until setArrAccList is called.
	 */
	private List<UserResultAccListVO>arrAccList;
	private String custNo;//用户编号
	private String custSortCode;//客服名称
	private String pCustNo;//上级编号
	public List<UserResultAccListVO> getArrAccList() {
		return arrAccList;
	}
	public String getCustNo() {
		return custNo;
	}
	public String getCustSortCode() {
		return custSortCode;
	}
	public String getpCustNo() {
		return pCustNo;
	}
	public void setArrAccList(List<UserResultAccListVO> arrAccList) {
		this.arrAccList = arrAccList;
	}
	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}
	public void setCustSortCode(String custSortCode) {
		this.custSortCode = custSortCode;
	}
	public void setpCustNo(String pCustNo) {
		this.pCustNo = pCustNo;
	}
	
}
