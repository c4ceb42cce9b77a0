/*
 * Shows rental lease points on a Baidu map. initLayout calls requestLocations, which posts the
 * user's mobile, a license number taken from the launching intent and, when known, the cached
 * position, and RenlLocationQueryCallback receives the reply. updateLocations then walks the
 * shared locations list: it sets each entry's distance in kilometres, draws its service-area
 * polygon and rebuilds the lease-point markers through refreshMarkers. Markers are kept in the
 * markers list so that each rebuild can remove the previous set. The same locations list backs the
 * hidden bottom list adapter, and a LocationHandler message 1001 is posted at start and dropped in
 * onDestroy.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.selmenix.android_new_energy_car.map.MapClickListener;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationInfoVO;
import com.ls.bs.android.xiex.vo.RenlLocationVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图选车
 * 
 */
public class SelectRenlLocatAct extends BaseAct {
	
	private PullToRefreshListView pullListView;
	LocationClient locationClient;
	MapView mapView;
	BaiduMap baiduMap;
	BaseListAdapter<RenlLocationVO> vehicleAdapter;
	/**
	 * One int per entry of locations, set up by resetFlags, so it has to be rebuilt whenever
	 * locations changes size.
	 */
	int[] flags;
	private AsyncImageLoader imageLoader;
	LatLng center;
	Marker selectedMarker;
	InfoWindow infoWindow;
	EditText filterEdit;//搜索关键字
	SelectRenlLocatListener locationListener = new SelectRenlLocatListener(this);

	boolean firstLocate = true;
	
	/**
	 * The adapter built in initServices wraps this same list object, and updateLocations and
	 * refreshMarkers read it for distances, polygons and markers.
	 */
	ArrayList<RenlLocationVO> locations = new ArrayList<RenlLocationVO>();
	int selectedIndex = -1;

	// 添加地图点标签
	List<Marker> markers = new ArrayList<Marker>();
	/**
	 * Icon for the lease-point markers from refreshMarkers; autoIcon below is used for the single
	 * car marker from addAutoMarker.
	 */
	BitmapDescriptor leasePointIcon = BitmapDescriptorFactory.
			fromResource(DrawableRes.icon_lease_point);
	// 创建车辆定位点标签
	private BitmapDescriptor autoIcon = BitmapDescriptorFactory.
			fromResource(DrawableRes.map_auto_bak);
	/**
	 * Receives message 1001, which initServices posts with no delay and onDestroy removes.
	 */
	private Handler handler = new LocationHandler(this);
	int maxDistance = 250;

	
	/**
	 * Stores comeFrom under ext_comeFrom; requestLocations reads that same extra and sends it as
	 * licenseNo, so callers pass the license number here.
	 */
	public static Intent createIntent(Context context, String comeFrom) {
		Intent intent = new Intent(context, SelectRenlLocatAct.class);
		intent.putExtra("ext_comeFrom", comeFrom);
		return intent;
	}
	
	
	/**
	 * 
	 * 此方法描述的是：  获取地址
	 */
	private void requestLocations() {
		showLoadingDialog();
		JSONObject json = new JSONObject();
		try {
			String licenseNo = getIntent().getStringExtra("ext_comeFrom");
			json.put("mobile", app.getMobile());
			json.put("licenseNo", licenseNo);
			// The position is sent only when a cached fix exists, and both values go as strings.
			if (XXApplication.location != null) {
				json.put("positionLat", String.valueOf(XXApplication.location.getLatitude()));
				json.put("positionLon", String.valueOf(XXApplication.location.getLongitude()));
			}
		} catch (JSONException e) {
			// On a JSON error the request is still sent with whatever fields were added before the
			// failure.
			e.printStackTrace();
		}

		// The call is asynchronous: the reply arrives in RenlLocationQueryCallback, not here.
		httpServices.request(new Content().neverDropCarUrl, json.toString(),
				new RenlLocationQueryCallback(this));
	}

	/**
	 * Sizes flags to the current locations, so call it after locations is refilled; an empty list
	 * gives an empty array.
	 */
	final void resetFlags() {
		flags = new int[locations.size()];
		for (int i = 0; i < locations.size(); i++) {
			flags[i] = 0;
		}
	}

	/**
	 * 
	 * 此方法描述的是：  更新地址
	 */
	final void updateLocations() {
		// locat is null when there is no cached fix, but it is only used inside the branch that
		// checks the same condition.
		LatLng locat = XXApplication.location == null ? null : new LatLng(
				XXApplication.location.getLatitude(),
				XXApplication.location.getLongitude());
		for (int i = 0; locations != null && i < locations.size(); i++) {
			RenlLocationVO vo = locations.get(i);
			// A distance needs both a fix and both coordinates. DistanceUtil returns metres, so
			// 1500 m becomes 1.5 before formatting, and entries that fail the check keep their old
			// length.
			if (XXApplication.location != null
					&& AppUtils.isNotEmpty(vo.getRtLat())
					&& AppUtils.isNotEmpty(vo.getRtLon())) {
				// 将地图上的距离都改为千米为单位
				vo.setLength(AppUtils.formatMoney(DistanceUtil.getDistance(locat,
						new LatLng(Double.parseDouble(vo.getRtLat()) * (1e7) / 1e7,
								Double.parseDouble(vo.getRtLon()) * (1e7) / 1e7)) / 1000));
			}
			// Polygons are drawn for every entry whether or not it has coordinates; drawPolygon
			// skips blank strings and strings with no ';'.
			drawPolygon(vo.getArerPoints());
		}

		// Removes the current markers before refreshMarkers adds a fresh set; when locations is
		// empty, the map is left with no lease-point markers.
		for (Marker marker : markers) {
			if (marker != null) {
				marker.remove();
			}
		}
		if (locations != null && !locations.isEmpty()) {
			refreshMarkers();
		}
	}

	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_select_renllocat);
		pullListView = (PullToRefreshListView) findViewById(ViewIds.pLsvRenlCar);
		filterEdit = (EditText) findViewById(ViewIds.filter_edit);
		// An existing center is kept; the cached fix is used only when center is still null.
		if (center == null && XXApplication.location != null) {
			center = new LatLng(XXApplication.location.getLatitude(),
					XXApplication.location.getLongitude());
		}

		// Loaded images are also cached as files under the app's cache directory.
		imageLoader = new AsyncImageLoader(this);
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(getCacheDir().getAbsolutePath());
		
		// title
		setTitleBarWithRight(getString(StringRes.title_car_rent), "",
				new NoOpClickListener(this));
		// Wraps the locations field itself rather than a copy made here.
		vehicleAdapter = new BaseListAdapter<RenlLocationVO>(locations, new RenlLocationAdapter(this));

		// 地图初始化
		mapView = (MapView) findViewById(ViewIds.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setOnMarkerClickListener(new RenlMarkerClickListener(this));
		baiduMap.setOnMapClickListener(new MapClickListener(baiduMap));

		// 添加延时消息
		handler.sendEmptyMessageDelayed(1001, 0);

		ListView lv = pullListView.getRefreshableView();
		lv.setAdapter(vehicleAdapter);
		// 地图选车默认隐藏底部车辆列表
		pullListView.setVisibility(View.GONE);
		
		// 搜索框
		filterEdit.setOnEditorActionListener(new RenlSearchEditorListener(this));
		filterEdit.addTextChangedListener(new SearchClearWatcher(this));
	}

	
	/**
	 * 
	 * 此方法描述的是：  添加标记
	 */
	public void addAutoMarker(RenlLocationInfoVO vo){
		// Adds one car marker only when both car coordinates are non-blank. Its empty Bundle has
		// no ext_vo entry, unlike lease-point markers, and because it joins markers the next
		// refresh removes it too.
		if (!StringHelper.isBlank(vo.getAutoLat()) && !StringHelper.isBlank(vo.getAutoLon())) {
			// 创建车辆定位点标签
			LatLng latLng = new LatLng(Double.parseDouble(vo.getAutoLat()),
					Double.parseDouble(vo.getAutoLon()));
			MarkerOptions overlayOptions = new MarkerOptions().position(latLng)
					.icon(autoIcon).perspective(false).zIndex(7);
			// 在地图上添加Marker，并显示
			Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);
			Bundle bundle = new Bundle();
			marker.setExtraInfo(bundle);
			markers.add(marker);
		}
	}
	
	
	@Override
	protected void initLayout() {
		// Asks the server for lease points once the base layout setup has run.
		super.initLayout();
		requestLocations();
	}

	
	/**
	 * 
	 * 此方法描述的是：  绘制多边形
	 */
	public void drawPolygon(String gons) {
		List<LatLng> list = new ArrayList<LatLng>();
		// Expects lon,lat pairs joined by ';', for example 116.1,39.9;116.2,39.9;116.2,40.0, each
		// parsed as float with the second value used as latitude; a blank string or one without
		// ';' draws nothing.
		if(StringHelper.isBlank(gons) || gons.indexOf(";") == -1){
			return;
		}
		String[] lonlat = gons.split(";");
		for (int i = 0; i < lonlat.length; i++) {
			String[] ss = lonlat[i].split(",");
			LatLng l = new LatLng(Float.parseFloat(ss[1]),Float.parseFloat(ss[0]));
			list.add(l);
		}
		PolygonOptions ooPolygon = new PolygonOptions().points(list)
				.stroke(new Stroke(5, 0xAA1422F4)).fillColor(0xAA58B5E1);
		// Polygon overlays are not added to markers, so refreshMarkers does not remove them.
		baiduMap.addOverlay(ooPolygon);
	}

	// 清除旧标记并重新添加租赁点标记
	public void refreshMarkers() {
		// Takes every marker in the list off the map, including the car marker from addAutoMarker.
		for (Marker marker : markers) {
			marker.remove();
		}

		for (int i = 0; locations != null && i < locations.size(); i++) {
			RenlLocationVO vo = locations.get(i);
			// 创建车辆定位点标签
			if (AppUtils.isNotEmpty(vo.getRtLat())
					&& AppUtils.isNotEmpty(vo.getRtLon())) {
				LatLng latLng = new LatLng(Double.parseDouble(vo.getRtLat()),
						Double.parseDouble(vo.getRtLon()));
				MarkerOptions overlayOptions = new MarkerOptions()
						.position(latLng).icon(leasePointIcon)
						.perspective(false).zIndex(7);
				Marker marker = (Marker) baiduMap.addOverlay(overlayOptions);
				// Each lease-point marker carries its RenlLocationVO under ext_vo, so a marker
				// holds the entry it was drawn for.
				Bundle b = new Bundle();
				b.putSerializable("ext_vo", vo);
				marker.setExtraInfo(b);
				markers.add(marker);
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (handler != null) {
			// Drops any pending message 1001 so the handler does not act after the activity is
			// destroyed.
			handler.removeMessages(1001);
		}
	}
}
