/*
 * Captures ChargeProgressInfo as a Gson TypeToken so ChargeProgressService can pass its Type to
 * GsonUtils.fromJson.
 */
package com.selmenix.android_new_energy_car.service;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;

class ChargeProgressTypeToken extends TypeToken<ChargeProgressInfo> {

	public ChargeProgressTypeToken () {
		;
	}
}
