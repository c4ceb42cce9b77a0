/*
 * Holds one extra account entry as a parameter name and its value, both strings; it is kept in
 * UserResultInfo's arrAccList.
 */
package com.ls.bs.android.xiex.vo;

public class UserResultAccListVO extends BaseVO{
	private String extraAccParam;//"客服名称",
	private String extraAccParamValue;//"账户金额"
	public String getExtraAccParam() {
		return extraAccParam;
	}
	public String getExtraAccParamValue() {
		return extraAccParamValue;
	}
	public void setExtraAccParam(String extraAccParam) {
		this.extraAccParam = extraAccParam;
	}
	public void setExtraAccParamValue(String extraAccParamValue) {
		this.extraAccParamValue = extraAccParamValue;
	}
	
}
