/*
 * Holds one message record as a serializable bean of five String fields with plain accessors and
 * no logic.
 */
package com.selmenix.android_new_energy_car.domain;

import java.io.Serializable;

/**
 * 未读消息数据实体类
 *
 */
public class UnReadMsg implements Serializable {

	private static final long serialVersionUID = 5090045330483757485L;
	private String msgContent; // 消息内容
	private String msgSendRecordId; // 消息Id
	private String msgTitle; // 消息标题
	private String planSendTime; // 时间
	/**
	 * readFlag is text, not a boolean. Nothing here maps its values, so any check against it is a
	 * string comparison done by callers.
	 */
	private String readFlag; // 已读标识

	/**
	 * The only constructor takes no arguments, so every field starts as null until its setter
	 * runs.
	 */
	public UnReadMsg() {
		super();
	}

	public String getMsgContent() {
		return msgContent;
	}

	public String getMsgSendRecordId() {
		return msgSendRecordId;
	}

	public String getMsgTitle() {
		return msgTitle;
	}

	public String getPlanSendTime() {
		return planSendTime;
	}

	public String getReadFlag() {
		return readFlag;
	}

	public void setMsgContent(String msgContent) {
		this.msgContent = msgContent;
	}

	public void setMsgSendRecordId(String msgSendRecordId) {
		this.msgSendRecordId = msgSendRecordId;
	}

	public void setMsgTitle(String msgTitle) {
		this.msgTitle = msgTitle;
	}

	public void setPlanSendTime(String planSendTime) {
		this.planSendTime = planSendTime;
	}

	public void setReadFlag(String readFlag) {
		this.readFlag = readFlag;
	}
}
