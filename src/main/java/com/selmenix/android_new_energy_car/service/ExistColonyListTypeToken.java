/*
 * Captures ExistColonyListInfo as a Gson TypeToken so ExistColonyListService can pass its Type to
 * GsonUtils.fromJson.
 */
package com.selmenix.android_new_energy_car.service;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ExistColonyListInfo;

class ExistColonyListTypeToken extends TypeToken<ExistColonyListInfo> {

	public ExistColonyListTypeToken () {
		;
	}
}
