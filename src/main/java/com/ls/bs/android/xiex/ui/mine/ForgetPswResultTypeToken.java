/*
 * Gson TypeToken for ResultInfo that also keeps the ForgetPswSubmitService that created it.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ResultInfo;

class ForgetPswResultTypeToken extends TypeToken<ResultInfo> {

	final ForgetPswSubmitService service;
	
	ForgetPswResultTypeToken(ForgetPswSubmitService service) {
		this.service = service;
	}

}
