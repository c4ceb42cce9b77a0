/*
 * Reacts to a located-city result (message 1001 carrying a City) for DesktopAct. When a different
 * city is already saved, it asks the user through a confirm dialog wired to CityChangeListener and
 * CityKeepListener. Otherwise it adopts the located city directly, saves it and broadcasts the
 * change.
 */
package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.City;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

class CityHandler extends Handler {
	final DesktopAct activity;
	CityHandler(final DesktopAct activity) {
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001: {
			City city = (City) msg.obj;
			final String city_p = PrefsHelper.getInstance(activity)
					.getString("city");
			// The located area is always recorded as "laCity", even when the user later keeps the
			// old city.
			if (city.getQuerycitylist().size() > 0) {
				PrefsHelper
						.getInstance(activity)
						.putValue("laCity",
								city.getQuerycitylist().get(0).getAreaName());
			}
			// Example: if the saved "city" is A and the first area is B, the dialog appears; if
			// nothing is saved, or the saved city already equals B, the else branch adopts B
			// silently.
			if (!StringHelper.isBlank(city_p)
					&& city.getQuerycitylist().size() > 0
					&& !city_p.equals(city.getQuerycitylist().get(0)
							.getAreaName())) {
				activity.showConfirmDialog("温馨提示", "当前定位城市为：" + city.getQuerycitylist().get(0).getAreaName() + ",是否进行切换。", new CityChangeListener( this, city),
						new CityKeepListener( this));
			} else {
				if (city.getQuerycitylist().size() > 0) {
					activity.app.setCityName(city.getQuerycitylist().get(0)
							.getAreaName());
					activity.app.setCityCode(city.getQuerycitylist().get(0)
							.getAreaCode());
					PrefsHelper
							.getInstance(activity)
							.putValue("city",
									activity.app.getCityName());
					PrefsHelper
							.getInstance(activity)
							.putValue("cityCode",
									activity.app.getCityCode());
					PrefsHelper.getInstance(activity)
							.putValue("newCity", "");
					ActivityNavigator.sendCityChangedBroadcast(activity);
				} else {
					// With no located city, the current city name is written back as "city".
					PrefsHelper
							.getInstance(activity)
							.putValue("city",
									activity.app.getCityName());
				}
			}
			break;
		}
		}
	}
}
