/*
 * Serializable pair of a car image URL and its file name, built empty or with both values at once.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

public class AutoCarImgInfo implements Serializable{
	/**
	 * SER_KEY is a public key string holding the class name. The fixed serialVersionUID keeps Java
	 * deserialization accepting saved instances while it stays unchanged.
	 */
	public static final String SER_KEY = "AutoCarImgInfo";
	private static final long serialVersionUID = -6339949374246154244L;
	private String carImgUrl;
	private String fileName;

	public AutoCarImgInfo() {
	}

	public AutoCarImgInfo(String carImgUrl, String fileName) {
		this.carImgUrl = carImgUrl;
		this.fileName = fileName;
	}

	public String getCarImgUrl() {
		return carImgUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setCarImgUrl(String carImgUrl) {
		this.carImgUrl = carImgUrl;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Override
	public String toString() {
		return "AutoCarImgInfo [carImgUrl=" + carImgUrl + ", fileName="
				+ fileName + "]";
	}

}
