/*
 * Version-check model in which getVersionJson builds the request body from the current version,
 * and four uppercase String fields hold the app name, URL, feature text and new version.
 */
package com.ls.bs.android.xiex.vo;

import org.json.JSONException;
import org.json.JSONObject;

public class AppVersionVO {
	/**
	 * Writes the argument under CURRVERSION. org.json's put removes the key when the value is
	 * null, so a null version yields "{}".
	 */
	public static String getVersionJson(String verison) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("CURRVERSION", verison);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return obj.toString();
	}

	private String APPNAME;
	private String APPURL;
	private String FEATURE;
	private String NEWVERSION;

	public String getAPPNAME() {
		return APPNAME;
	}

	public String getAPPURL() {
		return APPURL;
	}

	public String getFEATURE() {
		return FEATURE;
	}

	public String getNEWVERSION() {
		return NEWVERSION;
	}

	public void setAPPNAME(String aPPNAME) {
		APPNAME = aPPNAME;
	}

	public void setAPPURL(String aPPURL) {
		APPURL = aPPURL;
	}

	public void setFEATURE(String fEATURE) {
		FEATURE = fEATURE;
	}

	public void setNEWVERSION(String nEWVERSION) {
		NEWVERSION = nEWVERSION;
	}

}
