/*
 * Holds one transaction-history row and builds a list of them from a JSON reply. putJson parses
 * the reply and reads the top-level totalFee once. It then fills a fresh RecordInfo from each
 * element of queryList through the setJson2Field helper inherited from BaseVO, and copies that
 * shared total into every row. All fields are strings, so amounts and statuses keep whatever text
 * the server sent.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfo extends BaseVO {

	private String orderNo;
	private String transactionChannel;
	private String transactionChannelName;
	private String inExpAmount;
	private String inExpType;
	private String payStatus;
	private String payStatusName;
	private String refundStatus;
	private String refundStatusName;
	private String transactionCreateTime;
	/**
	 * This is the total for the whole reply rather than for this row; putJson copies one shared
	 * value into each element.
	 */
	private String totalFee;

	public RecordInfo() {

	}

	/**
	 * Sets every field except totalFee, which stays null until setTotalFee is called.
	 */
	public RecordInfo(String orderNo, String transactionChannel,
			String transactionChannelName, String inExpAmount, String inExpType,
			String payStatus, String payStatusName, String refundStatus,
			String refundStatusName, String transactionCreateTime) {
		super();
		this.orderNo = orderNo;
		this.transactionChannel = transactionChannel;
		this.transactionChannelName = transactionChannelName;
		this.inExpAmount = inExpAmount;
		this.inExpType = inExpType;
		this.payStatus = payStatus;
		this.payStatusName = payStatusName;
		this.refundStatus = refundStatus;
		this.refundStatusName = refundStatusName;
		this.transactionCreateTime = transactionCreateTime;
	}

	/**
	 * Never returns null: a reply that is not valid JSON gives an empty list, and a failure
	 * partway through the array keeps the rows added before it. Example: totalFee "50" with three
	 * queryList objects yields three rows, each with totalFee "50".
	 */
	public static ArrayList<RecordInfo> putJson(String rtnjson) {
		ArrayList<RecordInfo> list = new ArrayList<RecordInfo>();
		RecordInfo recordInfo = null;
		JSONObject jobj = null;
		try {
			jobj = new JSONObject(rtnjson);
			/** 取得交易总额 */
			String totalfee = getString(jobj, "totalFee");
			// JSONObject.getJSONArray throws when queryList is absent or not an array; the catch
			// then returns the list still empty.
			JSONArray jArray = jobj.getJSONArray("queryList");
			for (int i = 0; i < jArray.length(); i++) {
				// A new object is made for each element; reusing one would make every list entry
				// point at the last row.
				recordInfo = new RecordInfo();
				setJson2Field(jArray.getJSONObject(i), recordInfo);
				recordInfo.setTotalFee(totalfee);
				list.add(recordInfo);
			}
			return list;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return list;
	}

	public String getInExpAmount() {
		return inExpAmount;
	}

	public String getInExpType() {
		return inExpType;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public String getPayStatusName() {
		return payStatusName;
	}

	public String getRefundStatus() {
		return refundStatus;
	}

	public String getRefundStatusName() {
		return refundStatusName;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public String getTransactionChannel() {
		return transactionChannel;
	}

	public String getTransactionChannelName() {
		return transactionChannelName;
	}

	public String getTransactionCreateTime() {
		return transactionCreateTime;
	}

	public void setInExpAmount(String inExpAmount) {
		this.inExpAmount = inExpAmount;
	}

	public void setInExpType(String inExpType) {
		this.inExpType = inExpType;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	public void setRefundStatus(String refundStatus) {
		this.refundStatus = refundStatus;
	}

	public void setRefundStatusName(String refundStatusName) {
		this.refundStatusName = refundStatusName;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public void setTransactionChannel(String transactionChannel) {
		this.transactionChannel = transactionChannel;
	}

	public void setTransactionChannelName(String transactionChannelName) {
		this.transactionChannelName = transactionChannelName;
	}

	public void setTransactionCreateTime(String transactionCreateTime) {
		this.transactionCreateTime = transactionCreateTime;
	}

	@Override
	public String toString() {
		// Lists the ten constructor fields under the label RechargeRecordInfo; totalFee is not
		// part of the output.
		return "RechargeRecordInfo [orderNo=" + orderNo
				+ ", transactionChannel=" + transactionChannel
				+ ", transactionChannelName=" + transactionChannelName
				+ ", inExpAmount=" + inExpAmount + ", inExpType=" + inExpType
				+ ", payStatus=" + payStatus + ", payStatusName="
				+ payStatusName + ", refundStatus=" + refundStatus
				+ ", refundStatusName=" + refundStatusName
				+ ", transactionCreateTime=" + transactionCreateTime + "]";
	}

}
