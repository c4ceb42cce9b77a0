/*
 * Gson type-token subclass whose getType returns ResultInfo; PswModifyService uses it when
 * parsing.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.ResultInfo;

class PswModifyTypeToken extends TypeToken<ResultInfo> {

	final PswModifyService service;

	PswModifyTypeToken(PswModifyService service) {
		this.service = service;
	}
}
