/*
 * Holds one car image's URL and id; CarOrderInfoVO.putJson applies every "carImgList" element to
 * one shared instance.
 */
package com.ls.bs.android.xiex.vo.car;

import com.ls.bs.android.xiex.vo.BaseVO;

public class CarOrderInfoImgListVO extends BaseVO
{
	private String carImgUrl;
	private String imgId;

	public String getCarImgUrl() {
		return carImgUrl;
	}

	public String getImgId() {
		return imgId;
	}

	public void setCarImgUrl(String carImgUrl) {
		this.carImgUrl = carImgUrl;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

}
