/*
 * Routes replies from the city lookup back onto the Handler's thread, branching on msg.what. A
 * reply with what 0 must carry a City, which is passed to loadCities. A reply with what 1 must
 * carry a String, which is shown as a prompt dialog. Any other code is ignored.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

/**
 * 切换城市界面接口回调后的handler消息处理类
 */
 class CityHandler extends Handler{

	final SelectCityActivity activity;
	CityHandler(SelectCityActivity act){
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The cast trusts the sender to pair what 0 with a City object. A different type
			// throws ClassCastException.
			City city = (City)msg.obj;
			activity.loadCities(city);
			break;
		case 1:
			String message = (String)msg.obj;
			//显示提示对话框
			activity.showPromptDialog("", message, (OnPromptButtonClickListener) null);
			break;
		default:
			break;
		}
	}
}
