/*
 * Holds a remaining-charge value and a driving range as two strings on top of what ResultInfo
 * carries. Callers set them through the two-argument constructor or the setters and read them back
 * unchanged.
 */
package com.selmenix.android_new_energy_car.domain;

public class AutoDriveInfo extends ResultInfo {
	/** 剩余电量 */
	private String soc;
	/** 续航里程 */
	private String carDistance;

	public AutoDriveInfo() {
		super();
	}

	public AutoDriveInfo(String soc, String carDistance) {
		super();
		this.soc = soc;
		this.carDistance = carDistance;
	}

	public String getCarDistance() {
		return carDistance;
	}

	public String getSoc() {
		return soc;
	}

	public void setCarDistance(String carDistance) {
		this.carDistance = carDistance;
	}

	public void setSoc(String soc) {
		this.soc = soc;
	}

	@Override
	public String toString() {
		return "AutoDriveInfo [soc=" + soc + ", carDistance=" + carDistance
				+ "]";
	}

}
