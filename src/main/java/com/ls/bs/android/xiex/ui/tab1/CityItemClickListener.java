/*
 * Handles a tap on a city row. It reads the tapped entry's name and code, stores them in the
 * application object, sends the city-change broadcast, and finishes the activity with result code
 * 3. The name and code are also put into the result intent as extras.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.sortlistview.SortItem;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.ui.tab3.DotListActivity;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.PrefsHelper;

 class CityItemClickListener implements AdapterView.OnItemClickListener {

	final SelectCityActivity activity;
	CityItemClickListener(SelectCityActivity act){
		this.activity = act;
	}
	
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view,
			int position, long id) {
		// 从什么页面跳转过来
		String fromActivity = activity.getIntent().getStringExtra("Activity");
		String city = ((SortItem) activity.adapter.getItem(position)).getName();
		String cityCode = ((SortItem) activity.adapter.getItem(position)).getCode();
		Intent intent = null;
		// Only a caller marked "TabDesktop" also saves the city to preferences, so that value can
		// be restored on a later run.
		if (fromActivity != null && fromActivity.equals("TabDesktop")) {
			// 从主界面立即加载切换过来
			intent = new Intent();
			activity.app.setCityName(city);
			activity.app.setCityCode(cityCode);
			// 将上次城市存起来
			PrefsHelper.getInstance(activity).putValue("city", city);
			PrefsHelper.getInstance(activity).putValue("cityCode", cityCode);
		} else {
			// 从点位查找地图切换过来
			activity.app.setCityName(city);
			activity.app.setCityCode(cityCode);
			// This intent names DotListActivity but is only passed to setResult as result data. It
			// is never started here.
			intent = new Intent(activity, DotListActivity.class);
		}
		
		// 发出 更新主页 图片按钮的广播
		DebugLog.log("sendChangeCityUpdateImage");
		ActivityNavigator.sendCityChangeImageBroadcast(activity);
		
		intent.putExtra("city", city);
		intent.putExtra("cityCode", cityCode);
		// Result code 3 together with the "city" and "cityCode" extras is what the calling screen
		// receives in its activity result.
		activity.setResult(3, intent);
		activity.finish();
	}
}
