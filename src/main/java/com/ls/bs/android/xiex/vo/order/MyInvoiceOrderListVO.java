/*
 * Represents one invoice entry in a user's invoice list and handles the JSON on both sides of that
 * list request. outPutJson builds the paged request from the mobile number, pageNum and totalNum.
 * inPutJson reads the reply's myInvoicelist array into new instances through the inherited
 * setJson2Field, one instance per element.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyInvoiceOrderListVO  extends BaseVO{
	
	private String    	appNo	;//订单号
	private  boolean        needPrint	;//是否需要重新打印 ("true" or  "false")
	private String    	address1;//地址
	private String 		invoiceAmt;//金额
	private String    	orderType;//充值类型
	private String 		successTime;//发票创建时间
	private String      address2;//收件人
	/**
	 * Only JSONException is caught here, so a malformed reply or a missing myInvoicelist gives an
	 * empty or partly filled list, while any other exception reaches the caller.
	 */
	public   static    ArrayList<MyInvoiceOrderListVO> inPutJson(String  json)
	{
		
		ArrayList<MyInvoiceOrderListVO>  arrayList=new  ArrayList<MyInvoiceOrderListVO>();
		try {
			JSONObject  jsonObject= new  JSONObject(json);
			
			JSONArray   jsonArray= jsonObject.getJSONArray("myInvoicelist");
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject  jsonObject2=jsonArray.getJSONObject(i);
				MyInvoiceOrderListVO  myInvoiceOrderListVO= new MyInvoiceOrderListVO();
				
				setJson2Field(jsonObject2, myInvoiceOrderListVO);
				
				arrayList.add(myInvoiceOrderListVO);
			}
			
			
			
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
		
		
		return  arrayList;
		
	
	}
	/**
	 * All three values are sent as strings, for example pageNum "1"; a null argument leaves its
	 * key out of the request.
	 */
	public   static String outPutJson(  String  mobile,  String  pageNum ,   String  totalNum)
	{
		 JSONObject  ojs=new  JSONObject();
		 
		 
		 try {
			ojs.put("mobile", mobile);
			ojs.put("pageNum", pageNum);
			ojs.put("totalNum", totalNum);
		} catch (JSONException e) {
			
			e.printStackTrace();
		}
		
		return    ojs.toString();
	}
	
	
	public String getAddress1() {
		return address1;
	}
	public String getAddress2() {
		return address2;
	}
	public String getAppNo() {
		return appNo;
	}
	public String getInvoiceAmt() {
		return invoiceAmt;
	}
	public String getOrderType() {
		return orderType;
	}
	public String getSuccessTime() {
		return successTime;
	}
	public boolean isNeedPrint() {
		return needPrint;
	}
	public void setAddress1(String address1) {
		this.address1 = address1;
	}
	public void setAddress2(String address2) {
		this.address2 = address2;
	}
	public void setAppNo(String appNo) {
		this.appNo = appNo;
	}
	public void setInvoiceAmt(String invoiceAmt) {
		this.invoiceAmt = invoiceAmt;
	}
	public void setNeedPrint(boolean needPrint) {
		this.needPrint = needPrint;
	}
	public void setOrderType(String orderType) {
		this.orderType = orderType;
	}
	public void setSuccessTime(String successTime) {
		this.successTime = successTime;
	}
	 
}
