/*
 * Gson TypeToken for MyUnReadMsgList that keeps the UnReadMsgService that created it.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.google.gson.reflect.TypeToken;
import com.selmenix.android_new_energy_car.domain.MyUnReadMsgList;

class UnReadMsgListTypeToken extends TypeToken<MyUnReadMsgList> {

	final UnReadMsgService service;
	
	UnReadMsgListTypeToken(UnReadMsgService service) {
		this.service = service;
	}

}
