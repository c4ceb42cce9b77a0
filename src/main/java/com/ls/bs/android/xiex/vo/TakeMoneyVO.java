/*
 * Parses a JSON response into an application record with amount, bank, number, date and status
 * strings. initReturnHead reads the shared header from the root object first. Then setJson2Field
 * fills this class's own fields from that same root object, so the fields sit at top level beside
 * the header.
 */
package com.ls.bs.android.xiex.vo;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeMoneyVO extends BaseVO{
	
	private String appAmount; //申请金额
	private String bankName;  //银行名称
	private String receivablesBank;//到账银行
	private String appNo;    //申请编号
	private String appDate;  //申请时间
	private String appStatus; //审核进度
	
	/**
	 * Only JSONException is caught. An unparsable string returns a fresh object whose fields are
	 * all null, while any other exception reaches the caller, unlike the other putJson methods
	 * here.
	 */
	public static TakeMoneyVO putJson(String strJson) {
		TakeMoneyVO takeMoneyVO = new TakeMoneyVO();
		try {
			JSONObject jsonObject = new JSONObject(strJson);
			initReturnHead(takeMoneyVO, jsonObject);//获得公共节点的值
			setJson2Field(jsonObject, takeMoneyVO);//获得json的域
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return takeMoneyVO;
	}
	public String getAppAmount() {
		return appAmount;
	}
	public String getAppDate() {
		return appDate;
	}
	public String getAppNo() {
		return appNo;
	}
	public String getAppStatus() {
		return appStatus;
	}
	public String getBankName() {
		return bankName;
	}
	public String getReceivablesBank() {
		return receivablesBank;
	}
	public void setAppAmount(String appAmount) {
		this.appAmount = appAmount;
	}
	public void setAppDate(String appDate) {
		this.appDate = appDate;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setAppStatus(String appStatus) {
		this.appStatus = appStatus;
	}
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	public void setReceivablesBank(String receivablesBank) {
		this.receivablesBank = receivablesBank;
	}
	
	
}
