/*
 * Request envelope made of a service id, a user, a password, a serial number and a map of data
 * parameters, with fixed defaults already filled in. The no-argument constructor keeps those
 * defaults but replaces SN with the value of AppUtils.generateOrderNo(). The five-argument
 * constructor takes every value as given, including a map that may be null.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.util.AppUtils;

import java.util.HashMap;
import java.util.Map;

public class ParamInfo {
	private String SERVICE_ID = "RCC211";
	private String USER = "ITFUSER_MBL";
	private String PWD = "1";
	private String SN = "1";
	/**
	 * Starts as an empty mutable HashMap, and getDATA returns this same map, so callers add
	 * parameters by putting entries into it directly.
	 */
	private Map<String, Object> DATA = new HashMap<String, Object>();

	public ParamInfo() {
		super();
		this.SN = AppUtils.generateOrderNo();
	}

	public ParamInfo(String SERVICE_ID, String USER, String PWD, String SN,
			Map<String, Object> DATA) {
		super();
		this.SERVICE_ID = SERVICE_ID;
		this.USER = USER;
		this.PWD = PWD;
		this.SN = SN;
		this.DATA = DATA;
	}

	public Map<String, Object> getDATA() {
		return DATA;
	}

	public String getPWD() {
		return PWD;
	}

	public String getSERVICE_ID() {
		return SERVICE_ID;
	}

	public String getSN() {
		return SN;
	}

	public String getUSER() {
		return USER;
	}

	public void setDATA(Map<String, Object> dATA) {
		DATA = dATA;
	}

	public void setPWD(String pWD) {
		PWD = pWD;
	}

	public void setSERVICE_ID(String sERVICE_ID) {
		SERVICE_ID = sERVICE_ID;
	}

	public void setSN(String sN) {
		SN = sN;
	}

	public void setUSER(String uSER) {
		USER = uSER;
	}

	@Override
	public String toString() {
		return "ParamInfo [SERVICE_ID=" + SERVICE_ID + ", USER=" + USER
				+ ", PWD=" + PWD + ", SN=" + SN + ", DATA=" + DATA + "]";
	}

}
