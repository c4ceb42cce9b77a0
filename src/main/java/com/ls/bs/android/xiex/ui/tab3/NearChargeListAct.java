/*
 * Shows nearby charging stations as a list grouped by county. initServices binds the views and
 * reads the city code. initLayout wires the adapter and listeners, then sends a nearby search for
 * station type "02" with nearbyHandler as the reply target. showNearDots turns a NearDotResultInfo
 * into a row of county tabs and fills the list with the first county's stations. The adapter and
 * this screen share the single dotList, which is cleared and refilled in place rather than
 * replaced.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.adapter.NearDotAdapter;
import com.selmenix.android_new_energy_car.domain.CountyInfo;
import com.selmenix.android_new_energy_car.domain.DotInfo;
import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.selmenix.android_new_energy_car.widget.TextViews;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.ui.tab1.SelectCityActivity;
import com.ls.bs.android.xiex.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearChargeListAct extends BaseAct implements
        View.OnClickListener, AdapterView.OnItemClickListener {
    private ListView dotListView;
    private NearDotAdapter dotAdapter;
    private LinearLayout countyNameLayout;
    private LinearLayout mapViewLayout;
    /**
     * Tab that is currently highlighted in the county row; it is reassigned each time the tabs are
     * rebuilt.
     */
    TextView selectedCountyView;
    private String cityCode = "";
    private TextView cityNameText;
    private List<DotInfo> dotList;
    private List<CountyInfo> countyList;
    private int selectedPosition = 0;
    private String cityName = "";

    /**
     * Passed as the reply target of every nearby search this screen sends.
     */
    @SuppressLint("HandlerLeak")
    Handler nearbyHandler = new NearChargeListHandler(this);

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(Layout.activity_dot_list);
        app.addFinishableActivity(this);
        cityCode = getIntent().getStringExtra("cityCode");
        countyNameLayout = (LinearLayout) findViewById(ViewIds.dots_county_name_lilayout);
        dotListView = (ListView) findViewById(ViewIds.dots_msg_listv);
        cityNameText = (TextView) findViewById(ViewIds.select_city);
        mapViewLayout = (LinearLayout) findViewById(ViewIds.linMapView);
        setTitleBar(getString(StringRes.title_charge_near), 0, null);
    }

    /**
     * Fills the shared dotList with one county's stations in reverse order of the result list,
     * then refreshes the adapter. A negative or too-large index, or having no counties yet,
     * returns without touching the list. Example: a county with stations [A, B, C] is shown as C,
     * B, A.
     */
    public void showCountyDots(int index) {
        if (index < 0 || null == countyList || index >= countyList.size()) {
            return;
        }
        CountyInfo countyInfo = countyList.get(index);
        List<DotInfo> mDotInfos = countyInfo.getQueryList();
        // Clearing first means a county with no stations empties the list instead of keeping the
        // previous county's rows.
        dotList.clear();
        if (mDotInfos != null && !mDotInfos.isEmpty()) {
            for (int i = mDotInfos.size() - 1; i >= 0; --i) {
                dotList.add(mDotInfos.get(i));
                Log.e("bs", "ColonyAddr : " + mDotInfos.get(i).getColonyAddr());
            }
        }
        dotAdapter.notifyDataSetChanged();
    }

    protected void showNearDots(NearDotResultInfo info) {
        // Old tabs are removed first so that repeated results don't stack extra county views.
        countyNameLayout.removeAllViews();
        countyList = info.getQueryCountyList();
        if (null == countyList || countyList.isEmpty()) {
            dotList.clear();
            dotAdapter.notifyDataSetChanged();
            return;
        }
        // Tabs are added from the last county to the first, and each one keeps its original index
        // as its tag. With three counties the row reads tags 2, 1, 0. The last tab added, index 0,
        // is highlighted and its stations are shown.
        for (int i = countyList.size() - 1; i >= 0; --i) {
            CountyInfo countyInfo = countyList.get(i);
            TextView countyView = TextViews.createDefaultTextView(this);
            countyView.setTag(i);
            countyView.setText(countyInfo.getCountyName());
            countyNameLayout.addView(countyView);
            countyView.setOnClickListener(new NearChargeTabClickListener(this));
            if (i == 0) {
                selectedCountyView = countyView;
                selectedCountyView.setBackgroundColor(getResources().getColor(
                        Colors.app_common_white));
                selectedCountyView
                        .setTextColor(getResources().getColor(
                                Colors.app_common_red));
            }
        }
        showCountyDots(0);
    }

    @Override
    public void initLayout() {
        // The adapter holds this same list object, so the clear and add calls in showCountyDots
        // appear after notifyDataSetChanged.
        dotList = new ArrayList<DotInfo>();
        dotAdapter = new NearDotAdapter(this, dotList);
        dotListView.setAdapter(dotAdapter);
        // Prefixing with "" turns a missing extra into the text "null" instead of failing.
        cityNameText.setText("" + getIntent().getStringExtra("city"));
        dotListView.setOnItemClickListener(this);
        cityNameText.setOnClickListener(this);
        mapViewLayout.setOnClickListener(this);
        // Runs after dotList and the adapter exist, because showNearDots uses both of them.
        requestNearDots();
    }

    public void requestNearDots() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("stationType", "02");
        map.put("city", app.getCityName());
        // Without a location fix yet, the search goes without a position.
        if (XXApplication.location != null) {
            map.put("positionLon", String.valueOf(XXApplication.location.getLongitude()));
            map.put("positionLat", String.valueOf(XXApplication.location.getLatitude()));
        }
        MapQueryService.nearbySearch(this, nearbyHandler, 0, map);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.select_city) {
            Intent intent1 = new Intent(this, SelectCityActivity.class);
            startActivityForResult(intent1, 0);
        } else if (id == ViewIds.linMapView) {
            // The map entry closes this list and returns to the screen that opened it.
            this.finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        DotInfo mDotInfo = (DotInfo) parent.getItemAtPosition(position);
        LogUtil.log(mDotInfo.toString());
        // Rows of any other station type are logged and ignored.
        if (!"02".equals(mDotInfo.getStationType())) {
            return;
        }
        //直接跳转到充电站详情界面
        Intent intent = new Intent(this,ChargePointDetailsActivity.class);
        // The station number and its distance text are passed as extras to the detail screen.
        intent.putExtra("ID",mDotInfo.getColonyNo());
        intent.putExtra("距离",mDotInfo.getLength());
        startActivityWithAnim(intent);
    }
}
