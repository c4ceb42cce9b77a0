/*
 * Lists nearby stations for a city, grouped into county tabs, and opens a charging station's
 * details when tapped. initLayout sets up three type tabs and the list, then searches stations of
 * type "02" in the app's city, with reply code 0 to the handler. showCountyList turns a search
 * result into one tab per county and shows the first county through selectCounty, which refills
 * the list the adapter holds. A city picked in SelectCityActivity comes back with result code 3
 * and starts a new search using the type of the current tab.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.adapter.NearDotAdapter;
import com.selmenix.android_new_energy_car.domain.CountyInfo;
import com.selmenix.android_new_energy_car.domain.DotInfo;
import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.selmenix.android_new_energy_car.widget.MenuHorizontalScrollView;
import com.selmenix.android_new_energy_car.widget.TextViews;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.ui.mine.LoginAct;
import com.ls.bs.android.xiex.ui.tab1.SelectCityActivity;
import com.ls.bs.android.xiex.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DotListActivity extends BaseAct implements View.OnClickListener,
		AdapterView.OnItemClickListener {

	private TextView cityText;
	private MenuHorizontalScrollView menuScrollView;
	private ImageButton previousButton;
	private ImageButton nextButton;
	private LinearLayout countyNameLayout;
	private ListView dotListView;

	private NearDotAdapter dotAdapter;
	private List<CountyInfo> countyList;
	/**
	 * The same list object is handed to NearDotAdapter, so it is cleared and refilled in place,
	 * never replaced.
	 */
	private List<DotInfo> dotList;
	/**
	 * The county tab drawn as selected, with a white background and red text. showCountyList sets
	 * it to the first tab.
	 */
	TextView selectedCountyView;
	String cityCode = "";
	/**
	 * Value 0 searches type "01", 1 searches "02", and any other value searches "03" in
	 * onActivityResult, following the tab order set in initLayout.
	 */
	int tabIndex = 0;
	private String cityName = "";

	@SuppressLint("HandlerLeak")
	Handler handler = new DotListHandler(this) ;
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_dot_list);
		cityCode = getIntent().getStringExtra("cityCode");
		menuScrollView = (MenuHorizontalScrollView) findViewById(ViewIds.menu_horiscroview);
		previousButton = (ImageButton) findViewById(ViewIds.previous_imgb);
		nextButton = (ImageButton) findViewById(ViewIds.next_imgb);
		countyNameLayout = (LinearLayout) findViewById(ViewIds.dots_county_name_lilayout);
		dotListView = (ListView) findViewById(ViewIds.dots_msg_listv);
		cityText = (TextView) findViewById(ViewIds.select_city);
		setTitleBarWithRight(getString(StringRes.title_charge_near), "", (View.OnClickListener) null);
		app.addFinishableActivity(this);
	}

	/**
	 * The searchKey goes under the "city" key, and onActivityResult passes a city code there. The
	 * device position is added only once XXApplication.location is set.
	 */
	void searchNearbyDots(String Type, String searchKey) {
		Map<String, Object> inNearbySearchPram = new HashMap<String, Object>();
		inNearbySearchPram.put("stationType", Type);
		inNearbySearchPram.put("city", searchKey);
		if (XXApplication.location != null) {
			inNearbySearchPram.put("positionLon", String.valueOf(XXApplication.location.getLongitude()));
			inNearbySearchPram.put("positionLat", String.valueOf(XXApplication.location.getLatitude()));
		}
		MapQueryService.nearbySearch(this, handler, 0, inNearbySearchPram);
	}

	/**
	 * Returns without change for an index out of range or before any county list has arrived. A
	 * county with a null or empty station list empties the shown list.
	 */
	public void selectCounty(int position) {
		if (position < 0 || countyList == null || position >= countyList.size()) {
			return;
		}
		CountyInfo info = countyList.get(position);
		List<DotInfo> list = info.getQueryList();
		dotList.clear();
		if (list != null && !list.isEmpty()) {
			dotList.addAll(list);
		}
		dotAdapter.notifyDataSetChanged();
	}

	/**
	 * Old county tabs are removed first. Each new tab carries its index as its tag, and only the
	 * first tab is highlighted. An empty or missing county list clears the stations and adds no
	 * tabs.
	 */
	protected void showCountyList(NearDotResultInfo info) {
		countyNameLayout.removeAllViews();
		countyList = info.getQueryCountyList();
		if (countyList == null || countyList.isEmpty()) {
			dotList.clear();
			dotAdapter.notifyDataSetChanged();
			return;
		}
		for (int i = 0; i < countyList.size(); i++) {
			CountyInfo county = countyList.get(i);
			TextView countyView = TextViews.createDefaultTextView(this);
			countyView.setTag(i);
			countyView.setText(county.getCountyName());
			countyNameLayout.addView(countyView);
			countyView.setOnClickListener(new DotListTabClickListener(this));
			if (i == 0) {
				selectedCountyView = countyView;
				selectedCountyView.setBackgroundColor(getResources().getColor(
						Colors.app_common_white));
				selectedCountyView.setTextColor(getResources().getColor(
						Colors.app_common_red));
			}
		}
		selectCounty(0);
	}

	@Override
	public void initLayout() {
		// The tab order rental point, charging pile, cluster matches tabIndex 0, 1 and 2.
		List<String> datas = new ArrayList<String>();
		datas.add("租赁点");
		datas.add("充电桩");
		datas.add("集群");
		menuScrollView.setMenuItems(datas, previousButton, nextButton);
		// dotList and dotAdapter are created here, so selectCounty and showCountyList need
		// initLayout to have run first.
		dotList = new ArrayList<DotInfo>();
		dotAdapter = new NearDotAdapter(this, dotList);
		dotListView.setAdapter(dotAdapter);
		cityText.setText("" + getIntent().getStringExtra("city"));
		menuScrollView.setSelectTabMenuI(new DotListTypeListener(this));
		dotListView.setOnItemClickListener(this);
		cityText.setOnClickListener(this);
		queryNearbyDots();
	}
	
	/**
	 * Searches station type "02" around XXApplication.location, or without a position while it is
	 * not set yet. The reply comes back to the handler with code 0.
	 */
	public void queryNearbyDots(){
		Map<String, Object> inNearbySearchPram = new HashMap<String, Object>();
		inNearbySearchPram.put("stationType", "02");
		inNearbySearchPram.put("city", app.getCityName());
		if (XXApplication.location != null) {
			inNearbySearchPram.put("positionLon", String.valueOf(XXApplication.location.getLongitude()));
			inNearbySearchPram.put("positionLat", String.valueOf(XXApplication.location.getLatitude()));
		}
		MapQueryService.nearbySearch(this, handler, 0, inNearbySearchPram);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only result code 3 is handled. A null city code still updates the city text and name,
		// but starts no search.
		if (resultCode == 3) {
			String city = data.getStringExtra("city");
			String code = data.getStringExtra("cityCode");
			cityText.setText("" + city);
			cityName = city;
			cityCode = code;
			if (cityCode != null) {
				if (tabIndex == 0) {
					searchNearbyDots("01", code);
				} else if (tabIndex == 1) {
					searchNearbyDots("02", code);
				} else {
					searchNearbyDots("03", code);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case ViewIds.basefinal_home_btn:
			finish();
			break;
		case ViewIds.select_city:
			// Request code 0. Any returned result is handled in onActivityResult by its result
			// code alone.
			startActivityForResult(new Intent(this, SelectCityActivity.class),
					0);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	// 充电点列表响应
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// A user who is not logged in goes to the login screen. For a logged-in user, only
		// stations of type "02" open details, passing the colony number as "ID" and the distance
		// as "距离". Other station types do nothing.
		if (((XXApplication) getApplication()).getUserInfo() != null) {
			DotInfo dot = (DotInfo) parent.getItemAtPosition(position);
			LogUtil.log(dot.toString());
			if ("02".equals(dot.getStationType())) {
				Intent pointDetails = new Intent(DotListActivity.this,
						ChargePointDetailsActivity.class);
				pointDetails.putExtra("ID", dot.getColonyNo());
				pointDetails.putExtra("距离", dot.getLength());
				startActivityWithAnim(pointDetails);
			}
		} else {
			startActivityWithAnim(new Intent(this,
					LoginAct.class));
		}
	}
}
