/*
 * Holds a token response on top of ResultInfo: an access token, a refresh token, a creation time
 * and a lifetime in minutes, all kept as text. Values arrive through one of three constructors or
 * through setters.
 */
package com.selmenix.android_new_energy_car.domain;

/** 
 * @描述 authtoken返回字符串
 */
public class AccessTokenResultInfo extends ResultInfo {
	private String createTime; // 创建authToken时间 ，格式 YYYYMMDDHHMMSS
	private String refreshToken; // 刷新令牌
	private String effectMint;// 刷新令牌与authTokenr有效分钟数
	private String tokenStr;
	public AccessTokenResultInfo() {
	}
	
	/**
	 * Leaves createTime and effectMint null.
	 */
	public AccessTokenResultInfo(String tokenStr, String refreshToken) {
		this.tokenStr = tokenStr;
		this.refreshToken = refreshToken;
	}
	
	public AccessTokenResultInfo(String createTime, String refreshToken,
			String effectMint, String tokenStr) {
		this.createTime = createTime;
		this.refreshToken = refreshToken;
		this.effectMint = effectMint;
		this.tokenStr = tokenStr;
	}
	
	public String getCreateTime() {
		return createTime;
	}
	public String getEffectMint() {
		return effectMint;
	}
	/**
	 * Returns the access token and the refresh token joined by "&&", not the stored refresh token
	 * alone. For example, tokenStr "abc" and refreshToken "xyz" give "abc&&xyz", and a null part
	 * prints as "null".
	 */
	public String getRefreshToken() {
		return tokenStr+"&&"+refreshToken;
	}
	public String getTokenStr() {
		return tokenStr;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setEffectMint(String effectMint) {
		this.effectMint = effectMint;
	}
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	public void setTokenStr(String tokenStr) {
		this.tokenStr = tokenStr;
	}

	@Override
	public String toString() {
		// Prints the raw refreshToken field rather than the joined getter value, and appends
		// ResultInfo's text straight after tokenStr with no separator.
		return "AccessTokenResultInfo [createTime=" + createTime
				+ ", refreshToken=" + refreshToken + ", effectMint="
				+ effectMint + ", tokenStr=" + tokenStr + super.toString()+"]";
	}
	
}
