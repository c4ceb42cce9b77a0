/*
 * Carries a version-check result on top of ResultInfo as seven string fields that are filled
 * through setters and read back through matching getters, with no logic of their own. The two
 * flags hold the text true or false, not booleans, so callers compare strings. For example,
 * "true".equals(getForcedUpdate()) also treats a null flag as not forced.
 */
package com.selmenix.android_new_energy_car.domain;

public class APPVersion extends ResultInfo {

	private String appkey;
	private String forcedUpdate;// 是否强制升级，true 表示强制，false表示不强制
	private String isLastVersion;// 是否最新版本，true表示最新，false表示不是
	private String platform;// 平台设备类型，ANDROID 或IOS
	private String versionDesc;// 版本描述
	private String versionNo;// 版本号
	private String versionUrl;// 下载地址

	public String getAppkey() {
		return appkey;
	}

	public String getForcedUpdate() {
		return forcedUpdate;
	}

	public String getIsLastVersion() {
		return isLastVersion;
	}


	public String getPlatform() {
		return platform;
	}

	public String getVersionDesc() {
		return versionDesc;
	}

	public String getVersionNo() {
		return versionNo;
	}

	public String getVersionUrl() {
		return versionUrl;
	}
	
	public void setAppkey(String appkey) {
		this.appkey = appkey;
	}

	public void setForcedUpdate(String forcedUpdate) {
		this.forcedUpdate = forcedUpdate;
	}
	
	public void setIsLastVersion(String isLastVersion) {
		this.isLastVersion = isLastVersion;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setVersionDesc(String versionDesc) {
		this.versionDesc = versionDesc;
	}

	public void setVersionNo(String versionNo) {
		this.versionNo = versionNo;
	}

	public void setVersionUrl(String versionUrl) {
		this.versionUrl = versionUrl;
	}


}
