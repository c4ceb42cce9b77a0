/*
 * Handles a tap on the confirm control of the city picker by looking for an entry whose name
 * exactly matches the stored city name. For each match, the entry's name and code are written to
 * the application object, a city-change broadcast is sent so the home page can update its image
 * button, and the activity is finished.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.View;

import com.example.sortlistview.SortItem;
import com.ls.bs.android.xiex.app.ActivityNavigator;

 class CityConfirmClickListener implements View.OnClickListener {

	final SelectCityActivity activity;
	private final String cityName;
	
	CityConfirmClickListener(SelectCityActivity activity,String cityName){
		this.activity = activity;
		this.cityName = cityName;
	}
	
	@Override
	public void onClick(View v) {
		// If the adapter is null, or no entry matches, the tap does nothing.
		if (activity.adapter != null) {
			for (int i = 0; i < activity.adapter.getCount(); i++) {
				// The match uses String.equals, so case and spacing must be the same as the name
				// held in the adapter.
				if (cityName.equals(((SortItem) activity.adapter.getItem(i)).getName())) {
					// 找到定位的城市
					activity.app.setCityName(((SortItem) activity.adapter.getItem(i)).getName());
					activity.app.setCityCode(((SortItem) activity.adapter.getItem(i)).getCode());
					
					// 发出 更新主页 图片按钮的广播
					ActivityNavigator.sendCityChangeImageBroadcast(activity);
					activity.finish();
				}
			}
		}


	}
}
