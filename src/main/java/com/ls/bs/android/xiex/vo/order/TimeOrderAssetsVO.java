/*
 * Holds one device entry of a timed rental order. TimeOrderVO.putJsonArr creates one for each
 * element of "assetsList" and fills assetsType and assetsValue from it.
 */
package com.ls.bs.android.xiex.vo.order;

import com.ls.bs.android.xiex.vo.BaseVO;

/**
 * 租赁计时单中的设备信息VO
 *
 */
public class TimeOrderAssetsVO extends BaseVO {

	private static final long serialVersionUID = 1L;
	private String assetsType;
	private String assetsValue;
	
	public TimeOrderAssetsVO() {
		super();
	}

	public String getAssetsType() {
		return assetsType;
	}

	public String getAssetsValue() {
		return assetsValue;
	}

	public void setAssetsType(String assetsType) {
		this.assetsType = assetsType;
	}

	public void setAssetsValue(String assetsValue) {
		this.assetsValue = assetsValue;
	}

}
