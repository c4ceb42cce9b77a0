/*
 * Asks the server for the prepaid charging amount from location, electricity mode, tariff type and
 * planned charging parameter. The parsed ChargingPrepayAmt is then reported to the caller's
 * Handler. Request building, parsing and the two result callbacks fill in the CommonServices
 * hooks. They share the bean, handler and message code fixed at construction.
 */
package com.selmenix.android_new_energy_car.service;

import android.content.Context;
import android.os.Handler;

import com.selmenix.android_new_energy_car.domain.ChargingPrepayAmt;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

class ChargingPrepayAmtService extends CommonServices<ChargingPrepayAmt> {

	private final ChargingPrepayAmt chargingPrepayAmt;
	private final Handler handler;
	private final int what;
	
	public ChargingPrepayAmtService(Context context, ChargingPrepayAmt chargingPrepayAmt, Handler handler, int what) {
		super(context);
		this.chargingPrepayAmt = chargingPrepayAmt;
		this.handler = handler;
		this.what = what;
	}
	
	@Override
	public ChargingPrepayAmt JsonToBean(String json) {
		ChargingPrepayAmt chargingPrepayAmt = null;
		Type type = new ChargingPrepayAmtTypeToken().getType();
		chargingPrepayAmt = GsonUtils.fromJson(json, type);
		return chargingPrepayAmt;
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		final Map<String, Object> params = new HashMap<String, Object>();
		// Every value becomes a String by appending an empty string, so a null getter result is
		// sent as the text null and a number such as 3 as "3".
		params.put("city", chargingPrepayAmt.getCity() + "");
		params.put("country", chargingPrepayAmt.getCounty() + "");
		params.put("elecMode", chargingPrepayAmt.getElecMode() + "");
		params.put("tariffType", chargingPrepayAmt.getTariffType() + "");
		params.put("planChargingPara", chargingPrepayAmt.getPlanChargingPara() + "");
		return new WebConnectInfo(WebConnectInfo.POST, new Content().chargingPrepayAmtUrl, null,
				XXApplication.gson.toJson(params));
	}

	@Override
	public void onLoadFailure(String msg) {
		// Failures and rejected replies share message code 1 with a String obj, so a caller
		// passing 1 as what would receive success beans under that same code.
		this.handler.obtainMessage(1, msg).sendToTarget();
	}

	@Override
	public void onLoadSuccess(ChargingPrepayAmt result) {
		// A null parse result sends no message.
		if (result != null && RangeUtil.isInRange(result.getReturnCode())) {
			this.handler.obtainMessage(what, result).sendToTarget();
		} else {
			if(result != null) {
				this.handler.obtainMessage(1, result.getReturnMsg()).sendToTarget();
			}
		}
	}
}
