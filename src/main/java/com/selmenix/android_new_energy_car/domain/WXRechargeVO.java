/*
 * Holds a WeChat Pay order response. putJson parses the string and passes the JSON to
 * initReturnHead and then setJson2Field; the getters return what those calls stored.
 */
package com.selmenix.android_new_energy_car.domain;

import com.ls.bs.android.xiex.vo.BaseVO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信充值下单结果
 */
public class WXRechargeVO extends BaseVO {
	private String partnerid; // 商户号
	private String prepayid; // 预支付交易会话ID
	private String noncestr; // 随机字符串
	private String timestamp; // 时间戳
	private String package1; // 扩展字段
	private String sign; // 签名

	public static WXRechargeVO putJson(String jsonString) {
		WXRechargeVO vo = new WXRechargeVO();
		// Invalid JSON only prints the stack trace and still returns an object with no fields set,
		// so a non-null result does not show that parsing worked.
		try {
			JSONObject json = new JSONObject(jsonString);
			initReturnHead(vo, json);
			setJson2Field(json, vo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return vo;
	}

	public String getPartnerid() {
		return partnerid;
	}

	public String getPrepayid() {
		return prepayid;
	}

	public String getNoncestr() {
		return noncestr;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public String getPackage1() {
		return package1;
	}

	public String getSign() {
		return sign;
	}
}
