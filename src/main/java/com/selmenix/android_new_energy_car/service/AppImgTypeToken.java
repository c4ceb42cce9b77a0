/*
 * Captures QueryAppImg as a Gson TypeToken so AppImgService can get its Type for parsing.
 */
package com.selmenix.android_new_energy_car.service;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.QueryAppImg;

class AppImgTypeToken extends TypeToken<QueryAppImg> {

	public AppImgTypeToken () {
		;
	}
}
