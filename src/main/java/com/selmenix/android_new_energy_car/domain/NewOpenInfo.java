/*
 * Represents one newly opened charging-scene item with creation time, type, title, digest and
 * content URL, built from a JSON response through putJson.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 最新开通充电场景列表条目项
 * 
 */
public class NewOpenInfo extends BaseVO {
	/**
	 * 创建时间
	 */
	private String createTime;
	/**
	 * 消息类型
	 */
	private String infoType;
	/**
	 * 消息标题
	 */
	private String title;
	/**
	 * 消息摘要
	 */
	private String digest;
	/**
	 * 消息正文URL
	 */
	private String contentUrl;

	/**
	 * Parses the text, then passes the parsed object and the new instance to initReturnHead and
	 * then setJson2Field, helpers reached through the BaseVO hierarchy. Any exception, including
	 * one from malformed or null input, is printed and swallowed, so the caller always gets an
	 * object back, possibly with none or only some fields set.
	 */
	public static NewOpenInfo putJson(String jsonString) {
		NewOpenInfo dto = new NewOpenInfo();
		try {
			JSONObject json = new JSONObject(jsonString);
			initReturnHead(dto, json);
			setJson2Field(json, dto);

			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dto;
	}

	public NewOpenInfo() {
		super();
	}

	public String getContentUrl() {
		return contentUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getDigest() {
		return digest;
	}

	public String getInfoType() {
		return infoType;
	}

	public String getTitle() {
		return title;
	}

	public void setContentUrl(String contentUrl) {
		this.contentUrl = contentUrl;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDigest(String digest) {
		this.digest = digest;
	}

	public void setInfoType(String infoType) {
		this.infoType = infoType;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
