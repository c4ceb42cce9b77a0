/*
 * Holds one pushed notice: a type string, a flag string and a nested Cont value for the content.
 */
package com.selmenix.android_new_energy_car.domain;

public class PushNotice{

	private String noticeType;
	/**
	 * Held as an object rather than text, so toString shows whatever Cont's own toString returns.
	 */
	private Cont noticeCont;
	private String noticeFlag;

	public Cont getNoticeCont() {
		return noticeCont;
	}

	public String getNoticeFlag() {
		return noticeFlag;
	}

	public String getNoticeType() {
		return noticeType;
	}

	public void setNoticeCont(Cont noticeCont) {
		this.noticeCont = noticeCont;
	}

	public void setNoticeFlag(String noticeFlag) {
		this.noticeFlag = noticeFlag;
	}

	public void setNoticeType(String noticeType) {
		this.noticeType = noticeType;
	}

	@Override
	public String toString() {
		return "PushNotice [noticeType=" + noticeType + ", noticeCont="
				+ noticeCont + ", noticeFlag=" + noticeFlag + "]";
	}

	
}
