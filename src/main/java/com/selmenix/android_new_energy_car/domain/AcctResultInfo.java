/*
 * Holds a customer account profile: identity details, balances kept as text, certificate and car
 * lists, and a list of per-account entries. The static putJosn is the parse path. It builds an
 * empty instance, hands it and the root JSON object to BaseVO's initReturnHead and then
 * setJson2Field, and finally turns each element of the RETURN_ACC_LIST array into a
 * UserResultAccListVO through setJson2Field. Fields can also be filled through the long
 * constructor or setters. Parse failures are printed and swallowed, so callers must check the
 * fields of what comes back.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AcctResultInfo extends BaseVO {

	private String custId;		//客户ID
	private String accountId;		//帐户ID
	/**
	 * custNo and custName start as empty strings, not null. The long constructor overwrites them
	 * with whatever it is given, null included.
	 */
	private String custNo = "";		//客户号
	private String custName = "";		//客户名称
	private String headImgUrl;		//头像图片路径
	private String mobile;		//手机号
	private String certNo;		//身份证号
	private String statusCode;		//状态码
	private String fileName;		//文件名  
	private String rentCertStatus;		//租车资格状态
	private String licenseNo;		//驾驶证号
	private String tBalance;   //帐户余额
	private String points ;   //积分（富余积分）
	private String couponNum ;  //优惠券数量（有效优惠券，且可用）
	private String frozenBal;  //冻结余额
	private List<CertInfo> queryList ; //证件列表
	private List<CarInfo> queryList2 ; //车辆列表
	/**
	 * Assigned only inside putJosn; there is no setter, and toString leaves it out.
	 */
	private List<UserResultAccListVO> arrAccList ; //帐户列表
	/**
	 * returnCode and returnMsg have getters only, and no code in this class assigns them;
	 * returnCode reads 0 until something does.
	 */
	private int returnCode;  //返回码
	private String returnMsg;  //返回信息
	public AcctResultInfo() {
		super();
	}
	
	
	
	public AcctResultInfo(String custId, String accountId, String custNo,
			String custName, String headImgUrl, String mobile, String certNo,
			String statusCode, String fileName, String rentCertStatus,
			String licenseNo, String tBalance, String points,
			String couponNum, String frozenBal, List<CertInfo> queryList,
			List<CarInfo> queryList2) {
		super();
		this.custId = custId;
		this.accountId = accountId;
		this.custNo = custNo;
		this.custName = custName;
		this.headImgUrl = headImgUrl;
		this.mobile = mobile;
		this.certNo = certNo;
		this.statusCode = statusCode;
		this.fileName = fileName;
		this.rentCertStatus = rentCertStatus;
		this.licenseNo = licenseNo;
		this.tBalance = tBalance;
		this.points = points;
		this.couponNum = couponNum;
		this.frozenBal = frozenBal;
		this.queryList = queryList;
		this.queryList2 = queryList2;
	}



	/**
	 * Catches any Exception and always returns the new instance, never null. A malformed or null
	 * string stops parsing at the failing step, and the partly filled object is returned.
	 */
	public static AcctResultInfo putJosn(String str) {
		AcctResultInfo object = new AcctResultInfo();
		try {
			JSONObject jo = new JSONObject(str);
			// Runs before setJson2Field on the same root object; the account list is read only
			// after both return.
			initReturnHead(object, jo);
			
			setJson2Field(jo, object);
			// getJSONArray throws JSONException when the key is missing or is not an array, so in
			// that case arrAccList stays null rather than becoming an empty list.
			JSONArray jarr = jo.getJSONArray("RETURN_ACC_LIST");
			List<UserResultAccListVO> list = new ArrayList<UserResultAccListVO>();
			// The list is attached before the loop, so if element i fails, entries 0 to i-1 stay
			// on the object.
			object.arrAccList = list;
			for(int i=0 ;i<jarr.length() ;i++){
				UserResultAccListVO  li = new UserResultAccListVO();
				 // Reuses jo for the current element, since the root object is no longer needed
				 // after this point.
				 jo = jarr.getJSONObject(i);
				 setJson2Field(jo, li);
				list.add(li);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
		return object;
	}
	
	public String getAccountId() {
		return accountId;
	}

	public List<UserResultAccListVO> getArrAccList() {
		return arrAccList;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCouponNum() {
		return couponNum;
	}

	public String getCustId() {
		return custId;
	}

	public String getCustName() {
		return custName;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getFileName() {
		return fileName;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public String getReturnMsg() {
		return returnMsg;
	}

	public String getFrozenBal() {
		return frozenBal;
	}

	public String getHeadImgUrl() {
		return headImgUrl;
	}

	public String getLicenseNo() {
		return licenseNo;
	}

	public String getMobile() {
		return mobile;
	}

	public String getPoints() {
		return points;
	}

	public List<CertInfo> getQueryList() {
		return queryList;
	}

	public List<CarInfo> getQueryList2() {
		return queryList2;
	}

	public String getRentCertStatus() {
		return rentCertStatus;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public String gettBalance() {
		return tBalance;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCouponNum(String couponNum) {
		this.couponNum = couponNum;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFrozenBal(String frozenBal) {
		this.frozenBal = frozenBal;
	}

	public void setHeadImgUrl(String headImgUrl) {
		this.headImgUrl = headImgUrl;
	}

	public void setLicenseNo(String licenseNo) {
		this.licenseNo = licenseNo;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setPoints(String points) {
		this.points = points;
	}

	public void setQueryList(List<CertInfo> queryList) {
		this.queryList = queryList;
	}

	public void setQueryList2(List<CarInfo> queryList2) {
		this.queryList2 = queryList2;
	}

	public void setRentCertStatus(String rentCertStatus) {
		this.rentCertStatus = rentCertStatus;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public void settBalance(String tBalance) {
		this.tBalance = tBalance;
	}

	@Override
	public String toString() {
		return "AcctResultInfo [custId=" + custId + ", accountId=" + accountId
				+ ", custNo=" + custNo + ", custName=" + custName
				+ ", headImgUrl=" + headImgUrl + ", mobile=" + mobile
				+ ", certNo=" + certNo + ", statusCode=" + statusCode
				+ ", fileName=" + fileName + ", rentCertStatus="
				+ rentCertStatus + ", licenseNo=" + licenseNo + ", tBalance="
				+ tBalance + ", points=" + points + ", couponNum=" + couponNum
				+ ", frozenBal=" + frozenBal + ", queryList=" + queryList
				+ ", queryList2=" + queryList2 + "]";
	}
	
}
