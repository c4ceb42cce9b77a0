/*
 * Holds one invoice application and converts it to and from the server's JSON. inputJson reads the
 * "myInvoicelist" array into a list of these objects, filling each from its JSON element through
 * BaseVO.setJson2Field. outPutJson goes the other way and builds a request string from one
 * object's getters. It adds constant codes and the current time, and expands a comma-separated
 * invoiceAppNo into an array of {"appNo": ...} objects.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.util.DateHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请发票VO
 *
 */
public class SubmitInvoiceVO extends BaseVO {

	private String mobile;// 移动电话号
	private String invoiceTitle;// 发票抬头
	private String invoiceTAmt;// 发票金额
	private String invoiceAppNo;// 申请编号
	private String phoneNo;// 电话号码
	private String postCode;// 邮政编码
	private String mailAddr;// 邮寄地址
	private String invoiceMode;// 发票开具方式
	private String invoiceType;// 发票类型
	private String invoiceStatus;// 发票状态
	private String invoiceTime;// 发票申领时刻

	public SubmitInvoiceVO() {
		super();
	}

	/**
	 * Each element of "myInvoicelist" becomes one new object. A JSONException, from malformed
	 * input, a missing key or an element that is not an object, is printed and the list built so
	 * far is returned, which may be empty.
	 */
	public static ArrayList<SubmitInvoiceVO> inputJson(String json) {
		ArrayList<SubmitInvoiceVO> list = new ArrayList<SubmitInvoiceVO>();
		try {
			JSONObject jsonObject = new JSONObject(json);
			JSONArray jsonArray = jsonObject.getJSONArray("myInvoicelist");
			for (int i = 0; i < jsonArray.length(); i++) {
				SubmitInvoiceVO vo = new SubmitInvoiceVO();
				BaseVO.setJson2Field(jsonArray.getJSONObject(i), vo);
				list.add(vo);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
			return list;
		}
	}

	/**
	 * invoiceMode, invoiceType and invoiceStatus are always written as "01", whatever the object
	 * holds, and invoiceTime is the time of this call. If a JSONException occurs, the keys put
	 * before it are still returned.
	 */
	public static String outPutJson(SubmitInvoiceVO vo) {
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", vo.getMobile());
			json.put("invoiceTitle", vo.getInvoiceTitle());
			json.put("invoiceTAmt", vo.getInvoiceTAmt());
			json.put("recipients", vo.getPhoneNo());
			json.put("phoneNo", vo.getPostCode());
			json.put("mailAddr", vo.getMailAddr());
			json.put("invoiceMode", "01");
			json.put("invoiceType", "01");
			json.put("invoiceStatus", "01");
			json.put("invoiceTime", "" + DateHelper.nowDateTime());

			// 多个订单编号时逐个加入列表
			if (vo.getInvoiceAppNo().contains(",")) {
				JSONArray jsonArray = new JSONArray();
				String[] appNoArr = vo.getInvoiceAppNo().split(",");
				for (int i = 0; i < appNoArr.length; i++) {
					if (!appNoArr[i].equals(",") && !StringHelper.isBlank(appNoArr[i])) {
						JSONObject jsonObject = new JSONObject();
						jsonObject.put("appNo", appNoArr[i]);
						jsonArray.put(jsonObject);
					}
				}
				json.put("myInvoicelist", jsonArray);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	public String getInvoiceAppNo() {
		return invoiceAppNo;
	}

	public String getInvoiceMode() {
		return invoiceMode;
	}

	public String getInvoiceStatus() {
		return invoiceStatus;
	}

	public String getInvoiceTAmt() {
		return invoiceTAmt;
	}

	public String getInvoiceTime() {
		return invoiceTime;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getInvoiceType() {
		return invoiceType;
	}

	public String getMailAddr() {
		return mailAddr;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPhoneNo() {
		return phoneNo;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setInvoiceAppNo(String invoiceAppNo) {
		this.invoiceAppNo = invoiceAppNo;
	}

	public void setInvoiceMode(String invoiceMode) {
		this.invoiceMode = invoiceMode;
	}

	public void setInvoiceStatus(String invoiceStatus) {
		this.invoiceStatus = invoiceStatus;
	}

	public void setInvoiceTAmt(String invoiceTAmt) {
		this.invoiceTAmt = invoiceTAmt;
	}

	public void setInvoiceTime(String invoiceTime) {
		this.invoiceTime = invoiceTime;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = invoiceTitle;
	}

	public void setInvoiceType(String invoiceType) {
		this.invoiceType = invoiceType;
	}

	public void setMailAddr(String mailAddr) {
		this.mailAddr = mailAddr;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPhoneNo(String phoneNo) {
		this.phoneNo = phoneNo;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

}
