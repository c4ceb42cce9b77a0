/*
 * Serializable pair of a crwMode value and a rent amount, both text. They are set together by the
 * two-argument constructor or one at a time through setters.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class AutoCarPriceRecordInfo implements Serializable{
	public static final String SER_KEY = "AutoCarPriceRecordInfo";
	/**
	 * Kept fixed so Java deserialization accepts instances written earlier; changing it makes
	 * previously serialized data fail to load.
	 */
	private static final long serialVersionUID = -8927027644340529653L;

	private String crwMode;
	private String rentAmt;

	public AutoCarPriceRecordInfo() {
	}

	public AutoCarPriceRecordInfo(String crwMode, String rentAmt) {
		this.crwMode = crwMode;
		this.rentAmt = rentAmt;
	}

	public String getCrwMode() {
		return crwMode;
	}

	public String getRentAmt() {
		return rentAmt;
	}

	public void setCrwMode(String crwMode) {
		this.crwMode = crwMode;
	}

	public void setRentAmt(String rentAmt) {
		this.rentAmt = rentAmt;
	}

	@Override
	public String toString() {
		return "AutoCarPriceRecordInfo [crwMode=" + crwMode + ", rentAmt="
				+ rentAmt + "]";
	}

}
