/*
 * Captures DIYColony as a Gson TypeToken so DiyColonyService can get its Type for parsing.
 */
package com.selmenix.android_new_energy_car.service;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.DIYColony;

class DiyColonyTypeToken extends TypeToken<DIYColony> {

	public DiyColonyTypeToken () {
		;
	}
}
