/*
 * Shows car rental stations as markers on a Baidu map and lets the user browse the cars of a
 * tapped station in a horizontal pager. initServices builds the views, the map and a four-view
 * pager, and initLayout then requests the station list through HttpServices with a
 * RenlLocationCallback. Tapping a marker hands it to MarkerClickListener. loadCarInfo posts a
 * station's rtNo and passes the reply to RentalCarCallback. showMarkerInfo recentres the map and
 * opens the info window, and updateCarPage fills whichever reusable page is on screen for the car
 * it selects. A Handler carries delayed message 111, which has the image URL of the shown car, and
 * message 1001, which is sent once the map exists.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.android_new_energy_car.widget.LsViewPager;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.services.HttpServices;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationVO;
import com.ls.bs.android.xiex.vo.RenlPriceListVO;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import android.view.ViewGroup;

/**
 * 租车地图
 */
public class SelectCarMapAct extends BaseAct implements View.OnClickListener{

	/**
	 * Only touched here in onDestroy, where locationListener is unregistered from it.
	 */
	LocationClient locationClient;
	
	MapView mapView;
	BaiduMap baiduMap;
	BitmapDescriptor leaseIcon;
		
	/**
	 * The car whose details fill the visible page; updateCarPage replaces it on every page change.
	 */
	RentalCarInfoVO currentCar;
	
	AsyncImageLoader imageLoader;
	
	LinearLayout mapMenu;
	
	/**
	 * The marker whose info window is open; showMarkerInfo sets it before building the window.
	 */
	private Marker selectedMarker;

	private InfoWindow infoWindow;
	
	EditText searchEdit;
	
	LsViewPager viewPager;

	/**
	 * Four inflated car-detail views reused for every pager position, picked by position modulo
	 * their count.
	 */
	List<View> pageViews;

	private viewpageAdapter pagerAdapter;
	
	private ImageView closeButton;
	private ImageView arrowLeft;
	private ImageView arrowRight;
	
	private ImageView nearLocationButton;
	
	LatLng currentLocation ;
	
	ImageButton searchButton;
	/**
	 * 定位监听器
	 */
	public MyLocationListener locationListener = new MyLocationListener(this);

	boolean firstFix = true;
	
	/**
	 * 租车点
	 */
	ArrayList<RenlLocationVO> locations = new ArrayList<RenlLocationVO>();
	ArrayList<RentalCarInfoVO> rentalCars = new ArrayList<RentalCarInfoVO>();
	
	int selectedIndex=0;
	
	/**
	 * Handles what 111 (delayed image for a page slot) and what 1001; onDestroy removes pending
	 * 1001 messages.
	 */
	private Handler handler = new PageHandler(this);
	
	/**
	 * 搜索
	 */
	private TextWatcher searchWatcher = new SearchTextWatcher(this);
	
	/**
	 * 标注点偏离屏幕中心
	 */
	private int markerOffsetY = 250;
	
	/**
	 * 车点翻页
	 */
	void updateCarPage(int index){
		// index is the pager item, which starts near Integer.MAX_VALUE/2, so it is reduced modulo
		// the car count below; an empty car list leaves the page untouched.
		DebugLog.log("initViewPager : " + index);
		int size = rentalCars.size();
		if(size == 0) return;
		
		int position = 0;
		// With one car the pager's cancel-scroll flag is off and the car index is fixed at 0. With
		// several cars the flag is on and the index wraps, e.g. item 1073741823 with 3 cars gives
		// 1073741823 % 3 = 0, the first car.
		if(size == 1){
			viewPager.setNeedCancelSroll(false);
			position = 0;
		}else{
			viewPager.setNeedCancelSroll(true);
			position = index % rentalCars.size();
		}
				
		// When a car with a non-blank licence number was already shown, the pending 111 message is
		// dropped before currentCar is replaced, so it is not delivered after the page has
		// changed.
		if(currentCar != null
				&& !StringHelper.isBlank(currentCar.getLicenseNo())
				&& !currentCar.getLicenseNo().equals(rentalCars.get(position))){
			handler.removeMessages(111);
		}
		currentCar = rentalCars.get(position);		
		// Uses the same slot mapping as viewpageAdapter: item 1073741823 % 4 = 3, so the fourth
		// inflated view is filled.
		View v= pageViews.get(viewPager.getCurrentItem() % pageViews.size()); // 当前页面
		
		//定向
		ImageView imvIsDes = (ImageView)v.findViewById(ViewIds.imvISdES);
		if("1".equals(currentCar.getDirectionalFlag())){
			imvIsDes.setVisibility(View.VISIBLE);
		}else{
			imvIsDes.setVisibility(View.GONE);
		}
		
		//上一页箭头
		arrowLeft = (ImageView) v.findViewById(ViewIds.imgArrowLeft);
		//下一页箭头
		arrowRight = (ImageView) v.findViewById(ViewIds.imgArrowRight);
		//翻页点击
		arrowLeft.setOnClickListener(new PrevPageClickListener(this));
		arrowRight.setOnClickListener(new NextPageClickListener(this));
		
		TextView txtCarNum = (TextView)v.findViewById(ViewIds.txtRenlCarLinNo);
		txtCarNum.setText(currentCar.getLicenseNo());		
		StringBuffer info = new StringBuffer();
		// A blank charge level shows as 0.00%, otherwise the value is formatted to two decimals;
		// range follows the same pattern in km, and the two parts are joined by "|".
		if(StringHelper.isBlank(currentCar.getCarPower())){
			info.append("电量:0.00%");
		}else{
			info.append("电量:" + StringHelper.parseFloatTwoDecimals(currentCar.getCarPower()) + "%");
		}		
		info.append("|");		
		if(StringHelper.isBlank(currentCar.getCarKm())){
			info.append("可续航:0km");
		}else{
			info.append("可续航:" + StringHelper.parseFloatTwoDecimals(currentCar.getCarKm()) + "km");
		}
		
		TextView txtAddress = (TextView)v.findViewById(ViewIds.txtRenlCarAddress);
		txtAddress.setText(info);		
		TextView txtIndex = (TextView)v.findViewById(ViewIds.txtRenlCarType);
		// Shows the 1-based car number over the total, e.g. "1/3" for position 0 of three cars.
		txtIndex.setText(Math.abs(position+1) + "/" + rentalCars.size());
		
		TextView txtPrice = (TextView)v.findViewById(ViewIds.txtRenlCarInfo);
		// The car's rent type filters its price list: "01" keeps only hourly entries and "02" only
		// daily ones. Any other type adds every "01" entry as hourly and every other entry as
		// "|日租". For example, prices 01:10 and 02:80 read "时租:10|日租:80".
		if(currentCar.getArrPrices() != null && currentCar.getArrPrices() .size() >0){
			StringBuffer prices = new StringBuffer();
			for(int i=0;i<currentCar.getArrPrices().size();i++){
				RenlPriceListVO vo = currentCar.getArrPrices().get(i);
				if("01".equals(currentCar.getRentType())){
					if("01".equals(vo.getRentType())){
						prices.append("时租:" + vo.getUnitPrice());
					}				
				}else if("02".equals(currentCar.getRentType())){
					if("02".equals(vo.getRentType())){
						prices.append("日租:"  + vo.getUnitPrice());
					}				
				}else{
					if("01".equals(vo.getRentType())){
						prices.append("时租:" + vo.getUnitPrice());
					}else{
						prices.append("|日租:" + vo.getUnitPrice());
					}	
				}
			}
			
			txtPrice.setText(prices.toString());
		}else{
			txtPrice.setText("");
		}
		
		// The message carries arg1, the view slot of the page on screen. Its obj is the first image
		// URL, and stays null when the car has no images. It is delivered 2000 ms later unless
		// removed first.
		Message m = new Message();
		m.what = 111;
		m.arg1 = (viewPager.getCurrentItem() % pageViews.size());
		if(currentCar.getArrImageURL() != null && currentCar.getArrImageURL().size() >0){
			// The image URL is the attachInfoUrl prefix followed by the id of the car's first
			// image.
			String url = new Content().attachInfoUrl + currentCar.getArrImageURL().get(0).getImgId();
			m.obj = url;
		}
		
		// The page arrows are hidden when there is only one car, since paging would show the same
		// car.
		if(size == 1){
			arrowLeft.setVisibility(View.GONE);
			arrowRight.setVisibility(View.GONE);
		}else{
			arrowLeft.setVisibility(View.VISIBLE);
			arrowRight.setVisibility(View.VISIBLE);
		}
		handler.sendMessageDelayed(m, 2000);
		
		Button oneRentButton = (Button) v.findViewById(ViewIds.btnrenlcardone);
		Button naviButton = (Button) v.findViewById(ViewIds.btnrenlcarnavi);
	
		//根据租车类型设置按钮颜色
		if("01".equals(currentCar.getRentType())){//时租
			naviButton.setBackgroundResource(DrawableRes.btnd_done_gray);
			naviButton.setTextColor(getResources().getColor(Colors.app_common_grey));
			
			oneRentButton.setBackgroundResource(DrawableRes.btnd_done);
			oneRentButton.setTextColor(getResources().getColor(Colors.app_common_white));		
		}else if("02".equals(currentCar.getRentType())){//日租
			oneRentButton.setBackgroundResource(DrawableRes.btnd_done_gray);
			oneRentButton.setTextColor(getResources().getColor(Colors.app_common_grey));
			
			naviButton.setBackgroundResource(DrawableRes.btnd_done);
			naviButton.setTextColor(getResources().getColor(Colors.app_common_white));
		}else{//都可以租
			oneRentButton.setBackgroundResource(DrawableRes.btnd_done);
			naviButton.setBackgroundResource(DrawableRes.btnd_done);
			
			naviButton.setTextColor(getResources().getColor(Colors.app_common_white));
			oneRentButton.setTextColor(getResources().getColor(Colors.app_common_white));
		}
		
		//一键租车
		oneRentButton.setOnClickListener(new RentClickListener(this));
		//导航路线
		naviButton .setOnClickListener(new NaviClick(this));				
	}
		
	/**
	 * 显示站点信息
	 * @param marker
	 */
	void showMarkerInfo(final Marker marker) {
		// Converts the marker to screen pixels and centres the map on a point markerOffsetY (250)
		// pixels above it, so the marker ends up 250 pixels below screen centre, leaving room for
		// the info window.
		LatLng ll = marker.getPosition();
		Point pt = baiduMap.getProjection().toScreenLocation(ll);
		Point secondPt = new Point();
		secondPt.x = pt.x;
		secondPt.y = pt.y - markerOffsetY;
		MapStatusUpdate status = MapStatusUpdateFactory.newLatLng(baiduMap.getProjection().fromScreenLocation(secondPt));
		baiduMap.animateMapStatus(status);
		
		// Reads back the station VO that addStationMarker stored under "ext_vo".
		RenlLocationVO vo = (RenlLocationVO) marker.getExtraInfo().getSerializable("ext_vo");
		this.selectedMarker = marker;
		View view = getLayoutInflater().inflate(Layout.view_renllocation_map_marker, null);		
		TextView txtRenlCatCount = (TextView) view.findViewById(ViewIds.txtRenlCatCount);
		TextView txtRenlMapName = (TextView) view.findViewById(ViewIds.txtRenlmapName);		
		TextView txtRenlMapContent = (TextView) view.findViewById(ViewIds.txtRenlmapContent);
		if(vo!=null){
			txtRenlMapName.setText(vo.getRtName());
			txtRenlMapContent.setText(vo.getRtAddr());
			DebugLog.log("arrRenlCarList.size() : " + rentalCars.size());
			// The count reflects rentalCars as currently loaded, so it must already hold this
			// station's cars.
			txtRenlCatCount.setText(rentalCars.size() + "辆");
		}
		
		TextView txtRenlCarDistance = (TextView) view.findViewById(ViewIds.txtRenlCarDistance);
		txtRenlCarDistance.setText(vo.getDistance()+"km");
		
		TextView gonavi = (TextView)view.findViewById(ViewIds.txtGoNavi);
		gonavi.setText(Html.fromHtml("<u>到这里去</u>"));
		gonavi.setOnClickListener(new GoNaviClick(this, vo));
		
		if(this.selectedMarker!=null){
			LatLng pos = this.selectedMarker.getPosition();
			view.setAlpha(0);
			// The window is anchored 47 pixels above the marker position; its view is made fully
			// transparent first.
			infoWindow = new InfoWindow(view, pos, -47);
			baiduMap.showInfoWindow(infoWindow);
		}
		
		// The car menu is shown only when the station has cars; with none it keeps its current
		// visibility.
		if(rentalCars.size()>0)
			mapMenu.setVisibility(View.VISIBLE);
		
		//列表折叠
		view.setOnClickListener(new ListToggleClickListener(this));
		
		//地图上任意点
		baiduMap.setOnMapClickListener(new MapClickListener(this));	
	}
	
	/**
	 * 获取租赁点车辆信息
	 */
	void loadCarInfo(final Marker marker, String rtNo){
		// Shows the loading dialog before the request is sent. A JSONException is only printed, so
		// the request still goes out with whichever fields were already put. Coordinates are
		// included only when XXApplication.location is known.
		showLoadingDialog();
		JSONObject p = new JSONObject();
		try {
			p.put("rtNo", rtNo);
			p.put("mobile", app.getMobile());
			if(XXApplication.location!=null){
				p.put("positionLon",
						XXApplication.location.getLongitude() + "");
				p.put("positionLat",
						XXApplication.location.getLatitude() + "");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(ApiPath.GETRENTALCARINFO.toString(),
				p.toString(), new RentalCarCallback(this, marker));
	}
		
	
	/**
	 * 增加租点
	 * @param position
	 * @param vo
	 * @param bdsc
	 */
	void addStationMarker(LatLng position, RenlLocationVO vo, BitmapDescriptor bdsc) {
		// The marker keeps the station number under "tag" and the whole VO under "ext_vo" in its
		// extra bundle, so a later click can recover the station without another lookup.
		MarkerOptions ooD = new MarkerOptions().icon(bdsc).position(position);
		Marker marker = (Marker) baiduMap.addOverlay(ooD);
		Bundle bundle = new Bundle();
		bundle.putString("tag", vo.getRtNo());	
		bundle.putSerializable("ext_vo", vo);
		marker.setExtraInfo(bundle);
	}
	
	/**
	 * 跳转
	 * @param context
	 * @param comeFrom 01:时租  02：日租
	 */
	public static Intent newIntent(Context context, String comeFrom){
		// comeFrom is stored as "ext_comeFrom", which initServices reads to choose the day-rental
		// title when it equals "02".
		Intent intent = new Intent(context, SelectCarMapAct.class);
		intent.putExtra("ext_comeFrom", comeFrom);
		return intent;
	}
		
	private void initPager(){
		DebugLog.log("initViewPagerAdapter");				
		// 视图集合
		pageViews = new ArrayList<View>();		
		View view = null;
		// Four views are inflated once; the adapter reuses them for every position by taking
		// position modulo 4.
		for (int i = 0; i < 4; i++) {
			view = LayoutInflater.from(this)
					.inflate(Layout.adapter_renlmap_carinfo, null,
							false);
			pageViews.add(view);
		}
				
		// 适配器
		pagerAdapter = new viewpageAdapter(this, pageViews);
		viewPager.setAdapter(pagerAdapter);
		// Starting in the middle of the very large count lets the user page both left and right.
		viewPager.setCurrentItem(Integer.MAX_VALUE/2);
	}
	
	private void initMap() {
		mapView = (MapView)findViewById(ViewIds.bmapView);
		baiduMap = mapView.getMap();			

		// Sent as soon as baiduMap is available; onDestroy removes any 1001 message still queued.
		handler.sendEmptyMessage(1001);
		
		// 定义租赁点图标
		leaseIcon = BitmapDescriptorFactory.fromResource(DrawableRes.icon_lease_point);		
		//点击站点，弹出详细
		baiduMap.setOnMarkerClickListener(new MarkerClickListener(this));
		//点击地图关闭详细
		baiduMap.setOnMapClickListener(new MapClickListener(this));
	}
	
	/**
	 * 已绑定账户
	 */
	final boolean isAccountComplete(){
		
		// Returns true unless an account entry with param "01" has a value other than "03"; an
		// empty list gives true.
		List<UserResultAccListVO> list = app.getUserInfo().getArrAccListVO();
		boolean result = true;
		for(UserResultAccListVO vo : list){
			if("01".equals(vo.getExtraAccParam())){
				if(!"03".equals(vo.getExtraAccParamValue())){
					result = false;
					break;
				}
				
			}
		}
	
		return result;
	}
	
	private void loadRentalList(){
		showLoadingDialog();
		HttpServices httpServices = HttpServices.getInstance(this);
		// buildRentalParams supplies mobile and, when known, the current coordinates.
		httpServices.request(ApiPath.GETRENTAL.toString(), buildRentalParams(), new RenlLocationCallback(this));
	}
	
	final String getExtraAccValue(){
		// Returns "02" when any account entry has param "01" with value "02"; otherwise it returns
		// an empty string.
		List<UserResultAccListVO> list = app.getUserInfo().getArrAccListVO();
		String result = "";
		for(UserResultAccListVO vo : list){
			if("01".equals(vo.getExtraAccParam()) && "02".equals(vo.getExtraAccParamValue())){
				result = vo.getExtraAccParamValue();
				break;
			}
		}
		return result;
	}
		
	@Override
	protected void initServices() {
		super.initServices();
		// The layout must be set before any findViewById below, and initMap must run before
		// initPager, because the pager reads nothing from the map but the handler message 1001
		// needs baiduMap set.
		setContentView(Layout.act_selectcar_map);
		mapMenu = (LinearLayout) findViewById(ViewIds.linMapMenu);
		searchEdit = (EditText) findViewById(ViewIds.search_edit);
		searchButton = (ImageButton) findViewById(ViewIds.search_imgbtn);
		nearLocationButton = (ImageView) findViewById(ViewIds.near_location_btn);
		searchEdit.setHint("搜索租赁点");
		String timeCar = getString(StringRes.title_selectcar_time);
		String comeFrom = getIntent().getStringExtra("ext_comeFrom");
		if ("02".equals(comeFrom)) {
			timeCar = getString(StringRes.title_selectcar_day);
		}
		setTitleBar("租车地图", DrawableRes.near_btn_list_nor, new FinishClickListener(this));

		imageLoader = new AsyncImageLoader(this);
		// Images loaded for car pages are cached as files under the app cache directory.
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(getCacheDir().getAbsolutePath());
		
		// 创建百度地图
		initMap();
		viewPager = (LsViewPager)findViewById(ViewIds.list_pager);
		//创建视图适配器
		initPager();
		//初始值
		viewPager.setCurrentItem(Integer.MAX_VALUE/2);
		//翻页监听
		viewPager.setOnPageChangeListener(new PagerChangeListener(this));

		// 关闭详细view
		closeButton = (ImageView) findViewById(ViewIds.imvRenlClose);
		// 点击关闭详细view时的监听
		closeButton.setOnClickListener(new HideListClickListener(this));
		// 点击搜索时的监听
		searchButton.setOnClickListener(this);
		// 设置软键盘搜索监听
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		// Text changes go to searchWatcher; the editor action listener handles the keyboard search
		// key separately.
		searchEdit.addTextChangedListener(searchWatcher);

	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// Runs after initServices, so nearLocationButton and the map already exist when the
		// station list request starts.
		nearLocationButton.setOnClickListener(new NearLocationClick(this));
		loadRentalList();
	}
	
	/**
	 * Coordinates are sent as strings and only when a location is known. If JSON building fails,
	 * an empty JSON object "{}" is returned instead of null.
	 */
	public String buildRentalParams(){
		try{
			JSONObject p = new JSONObject();
            if(XXApplication.location!=null){
                p.put("positionLon", (XXApplication.location.getLongitude() + ""));
                p.put("positionLat", (XXApplication.location.getLatitude() + ""));
            }
			p.put("mobile", app.getMobile());
			return  p.toString();
		}catch (JSONException e) {
			e.printStackTrace();
			return new JSONObject().toString();
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == ViewIds.imgMapViewClose){				
			mapMenu.getVisibility();
		}else if(id == ViewIds.search_imgbtn){
			// The search image button clears the query and then hides itself.
			searchEdit.setText("");
			searchButton.setVisibility(View.GONE);
		}
	}
	
	
	//生命周期
	@Override
	protected void onDestroy() {
		//退出时销毁定位
		super.onDestroy();
		// The map view is destroyed with the activity, and the location listener is unregistered
		// in the same block.
		if(mapView!=null){
			locationClient.unRegisterLocationListener(locationListener);
			// 管理生命周期
			mapView.onDestroy();
		}		
		if(handler !=null){
			handler.removeMessages(1001);
		}
	}

	@Override
	protected void onPause() {
		// The Baidu MapView has to be told of pause and resume to track the activity lifecycle.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}
		
	

	/**
	 * 车辆数据
	 */
	public static class viewpageAdapter extends android.support.v4.view.PagerAdapter {
		/**
		 * Serves a few views over a huge page count: Integer.MAX_VALUE pages while looping is
		 * false, and a single page when it is true.
		 */
		final SelectCarMapAct activity ;
		private List<View> views;
		private boolean looping = false;

		public viewpageAdapter(SelectCarMapAct _activity, List<View> views) {
			activity = _activity;
			this.views = views;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Adds and returns the view at position modulo the list size, so adjacent positions
			// map to consecutive slots of the four views.
			container.addView(views.get(position % views.size()));
			return views.get(position % views.size());
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView(views.get(position % views.size()));  
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Identity check, because instantiateItem returns the page view itself as the key
			// object.
			return arg0 == arg1;
		}

		@Override
		public int getCount() {
			return looping?1:Integer.MAX_VALUE;
		}
	}
}
