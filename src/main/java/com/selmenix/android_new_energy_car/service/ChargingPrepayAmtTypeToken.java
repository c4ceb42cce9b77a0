/*
 * Captures ChargingPrepayAmt as a Gson TypeToken so ChargingPrepayAmtService can pass its Type to
 * GsonUtils.fromJson.
 */
package com.selmenix.android_new_energy_car.service;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ChargingPrepayAmt;

class ChargingPrepayAmtTypeToken extends TypeToken<ChargingPrepayAmt> {

	public ChargingPrepayAmtTypeToken () {
		;
	}
}
