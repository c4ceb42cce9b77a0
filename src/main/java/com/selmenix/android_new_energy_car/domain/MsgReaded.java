/*
 * Extends ResultInfo with a message send-record id that is read and set without checks.
 */
package com.selmenix.android_new_energy_car.domain;

/**
 * 消息置为已读
 */
public class MsgReaded extends ResultInfo {
	private String msgSendRecordId;

	public String getMsgSendRecordId() {
		return msgSendRecordId;
	}

	public void setMsgSendRecordId(String msgSendRecordId) {
		this.msgSendRecordId = msgSendRecordId;
	}
}
