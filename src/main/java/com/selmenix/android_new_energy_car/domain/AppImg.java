/*
 * Plain holder for one image record: type, name, display order, image URL, a notice id and title,
 * a link URL, a remark and a file name. It has no parent class and no logic beyond accessors and
 * toString.
 */
package com.selmenix.android_new_energy_car.domain;

public class AppImg {
	private String imgType;
	private String imgName;
	/**
	 * orderNo is the only numeric field. As a primitive int it reads 0 when never set, so an unset
	 * record is indistinguishable from one with order 0.
	 */
	private int orderNo;
	private String imgUrl;
	private String noticeId;
	private String noticeTitle;
	private String linkUrl;
	private String remark;
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public String getImgName() {
		return imgName;
	}

	public String getImgType() {
		return imgType;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getLinkUrl() {
		return linkUrl;
	}

	public String getNoticeId() {
		return noticeId;
	}

	public String getNoticeTitle() {
		return noticeTitle;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public String getRemark() {
		return remark;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setImgName(String imgName) {
		this.imgName = imgName;
	}

	public void setImgType(String imgType) {
		this.imgType = imgType;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public void setNoticeId(String noticeId) {
		this.noticeId = noticeId;
	}

	public void setNoticeTitle(String noticeTitle) {
		this.noticeTitle = noticeTitle;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Override
	public String toString() {
		// fileName is not included in this text.
		return "AppImg [imgType=" + imgType + ", imgName=" + imgName
				+ ", orderNo=" + orderNo + ", imgUrl=" + imgUrl + ", noticeId="
				+ noticeId + ", noticeTitle=" + noticeTitle + ", linkUrl="
				+ linkUrl + ", remark=" + remark + "]";
	}

}
