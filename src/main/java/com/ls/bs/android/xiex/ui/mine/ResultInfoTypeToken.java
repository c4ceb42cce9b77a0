/*
 * Gson TypeToken for ResultInfo that keeps the ChangePswService that created it.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ResultInfo;

class ResultInfoTypeToken extends TypeToken<ResultInfo> {

	final ChangePswService service;
	
	ResultInfoTypeToken(ChangePswService service) {
		this.service = service;
	}

}
