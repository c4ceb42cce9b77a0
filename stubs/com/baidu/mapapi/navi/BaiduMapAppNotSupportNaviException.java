// Stand-in for the Baidu map SDK (com.baidu.mapapi.navi): thrown when no Baidu map app can navigate.
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {
	public BaiduMapAppNotSupportNaviException(String message) {
		super(message);
	}
}
