/*
 * Holds identity-document data for one person: type code, name and number, plus the image URL,
 * file name and content type that go with an upload. Every value is a string stored as given. The
 * length and format limits in the field comments are not checked anywhere in this class.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * <ul>
 * <strong>证件信息，证件类型，姓名，证件号码</strong>
 * <li></li>
 * </ul>
 */
// {
// "certTypeCode": "string",
// "certName": "string",
// "certNo": "string",
// "contentType": "string",
// "certImgUrl": "string",
// "fileName": "string"
// }

public class CertInfo extends BaseVO {

	/** 身份证件类型 */
	private String certTypeCode;
	/** 证件姓名 */
	private String certName;
	/** 证件号 */
	private String certNo;
	/** 文件格式 （contentType必填）JPG|jpg|png|PNG|bmp|BMP 长度16 */
	private String contentType;
	/** 图片地址（仅识别新证件用） 长度100 */
	private String certImgUrl;
	/** 文件名称（contentType必填） 长度32 */
	private String fileName;

	public CertInfo() {
		super();
	}

	/**
	 * Takes six String parameters in a fixed order: type code, name, number, content type, image
	 * URL, file name. The compiler cannot catch a swapped pair, so call sites must keep this
	 * order.
	 */
	public CertInfo(String certTypeCode, String certName, String certNo,
			String contentType, String certImgUrl, String fileName) {
		super();
		this.certTypeCode = certTypeCode;
		this.certName = certName;
		this.certNo = certNo;
		this.contentType = contentType;
		this.certImgUrl = certImgUrl;
		this.fileName = fileName;
	}

	public String getCertImgUrl() {
		return certImgUrl;
	}

	public String getCertName() {
		return certName;
	}

	public String getCertNo() {
		return certNo;
	}

	public String getCertTypeCode() {
		return certTypeCode;
	}

	public String getContentType() {
		return contentType;
	}

	public String getFileName() {
		return fileName;
	}

	public void setCertImgUrl(String certImgUrl) {
		this.certImgUrl = certImgUrl;
	}

	public void setCertName(String certName) {
		this.certName = certName;
	}

	public void setCertNo(String certNo) {
		this.certNo = certNo;
	}

	public void setCertTypeCode(String certTypeCode) {
		this.certTypeCode = certTypeCode;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	/**
	 * Prints all six fields, including the document name and number in full, and shows null for
	 * unset ones.
	 */
	@Override
	public String toString() {
		return "CertInfo [certTypeCode=" + certTypeCode + ", certName="
				+ certName + ", certNo=" + certNo + ", contentType="
				+ contentType + ", certImgUrl=" + certImgUrl + ", fileName="
				+ fileName + "]";
	}

}
