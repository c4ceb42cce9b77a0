// Stand-in for the Baidu location SDK (com.baidu.location): the options of a LocationClient.
package com.baidu.location;

public class LocationClientOption {
	boolean needAddress;
	int scanSpan;

	public void setIsNeedAddress(boolean needAddress) {
		this.needAddress = needAddress;
	}

	/** "all" asks for the address too. */
	public void setAddrType(String addrType) {
		needAddress = "all".equals(addrType);
	}

	/** Repeat interval in ms; below 1000 the client locates once per start(). */
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}

	/** The position setting has no GPS to switch: accepted and not used. */
	public void setOpenGps(boolean openGps) {
	}

	/** The position setting is reported as given (bd09ll): accepted and not used. */
	public void setCoorType(String coorType) {
	}
}
