/*
 * Rental car screen with two tabs, each a fragment that pages through a car search, with rentType
 * 01 on the left and 02 on the right. Both fragments build their request body through the
 * activity's buildSearchParams and send it to ApiPath.CARSEARCH, and onResume reloads page 1 of
 * the visible tab. The fragments write the activity's shared imageLoader and center fields. When
 * no cached position exists, the activity starts a Baidu location client that reports to
 * CarLocationListener until onDestroy stops it. Leaving the screen takes two back presses within
 * two seconds.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.BaseTabTopFrmAct;
import com.ls.bs.android.xiex.common.XXApplication;

import org.json.JSONException;
import org.json.JSONObject;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseFragment;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.services.HttpServices;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;
import com.selmenix.android_new_energy_car.domain.UserResultInfo;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;
import java.util.ArrayList;

/**
 * 
 *         说明:租车
 */
public class TabSelectCarAct extends BaseTabTopFrmAct {
	
	LocationClient locationClient;
	AsyncImageLoader imageLoader;
	LatLng center;
	/**
	 * Time of the last back press that showed the toast; it stays 0 until the first press.
	 */
	public long lastBackPressTime;
	

	/**
	 * Registered on the location client in initPager and unregistered in onDestroy.
	 */
	CarLocationListener locationListener = new CarLocationListener(this);
	LeftFragment leftFragment;
	RightFragment rightFragment;// 新能源车辆
	boolean firstLocate = true;

	/**
	 * 
	 * @param rentType
	 *            租赁类型 01 或 02
	 * @param pageIndex
	 *            页码
	 * @return 查询参数的JSON字符串
	 */
	public String buildSearchParams(String rentType, int pageIndex) {
		// Page size is fixed at ten, engineType and gearBox filters are fixed, and price and
		// distance are left blank. The position is sent as numbers only when a cached fix exists.
		JSONObject json = new JSONObject();
		try {
			json.put("city", app.getCityName());
			json.put("county", "");
			json.put("mobile", app.getMobile());
			if (XXApplication.location != null) {
				json.put("positionLon", XXApplication.location.getLongitude());
				json.put("positionLat", XXApplication.location.getLatitude());
			}
			json.put("rentType", rentType);
			json.put("engineType", "01");
			json.put("gearBox", "02");
			json.put("pageNum", String.valueOf(pageIndex));
			json.put("totalNum", "10");
			json.put("startPrice", "");
			json.put("endPrice", "");
			json.put("engineType", "01");
			json.put("distance", "");
		} catch (JSONException e) {
			e.printStackTrace();
			// On a JSON error the caller gets an empty object, {}, rather than partial parameters.
			return new JSONObject().toString();
		}
		return json.toString();
	}

	@Override
	protected void initContent() {
		super.initContent();
	}

	@Override
	protected void initPager() {
		super.initPager();

		leftFragment = new LeftFragment(this);
		rightFragment = new RightFragment(this);

		addTab(getString(StringRes.txt_car_type1), leftFragment, null);
		addTab(getString(StringRes.txt_car_type2), rightFragment, null);

		// 定位初始化
		if (XXApplication.location == null) {
			locationClient = new LocationClient(this);
			locationClient.registerLocationListener(locationListener); // 注册监听函数
			// 初始化定位参数
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true); // 打开gps
			option.setCoorType("bd09ll"); // 设置坐标类型
			option.setScanSpan(30000);
			option.setAddrType("all");
			locationClient.setLocOption(option);

			locationClient.start();
		}

		setPageListener(new CarTabBackListener(this));
		// 右侧的文本
		setTitleBar(getString(StringRes.title_near_renl_car),
				new NearRenlClickListener(TabSelectCarAct.this));
	}
	
	// 点击“返回”按钮返回时
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			long nowTime = System.currentTimeMillis();
			// Double press to exit: a first press at 10000 ms shows the toast and saves the time.
			// A second press at 11500 ms comes 1500 ms later, within 2000, so the activity
			// finishes, while one at 13000 ms shows the toast again. Returning true keeps the base
			// class from handling back.
			if (nowTime - lastBackPressTime > 2 * 1000) {
				Toast.makeText(this, getString(StringRes.toast_keyback_war),
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = nowTime;
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads the first page of the visible tab; setPageIndex(1) matters for the right tab,
		// whose requestCars(false) leaves pageIndex as it is.
		if (getCurrentPage() == 0) {
			if (leftFragment != null) {
				leftFragment.setPageIndex(1);
				leftFragment.requestCars(false);
			}
		} else {
			if (rightFragment != null) {
				rightFragment.setPageIndex(1);
				rightFragment.requestCars(false);
			}
		}
	}

	@Override
	protected void onDestroy() {
		// The listener is unregistered and the client stopped before the base teardown; the client
		// is null when a cached fix existed at start.
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		super.onDestroy();
	}

	/**
	 * Lint's ValidFragment check is suppressed because the fragment takes its activity through the
	 * constructor instead of a no-argument one.
	 */
	@SuppressLint("ValidFragment")
	public static class LeftFragment extends BaseFragment {

		/**
		 * The adapter created in initView wraps this list.
		 */
		ArrayList<RentalCarInfoVO> cars = new ArrayList<RentalCarInfoVO>();
		PullToRefreshListView listView;// 车辆列表
		TextView emptyView;
		BaseListAdapter<RentalCarInfoVO> adapter;
		int pageIndex = 1;// 加载车辆的页码
		final TabSelectCarAct activity;

		public LeftFragment(TabSelectCarAct activity) {
			this.activity = activity;
		}

		@Override
		protected void initView(View view) {
			super.initView(view);
			listView = (PullToRefreshListView) view
					.findViewById(ViewIds.pull_refresh_list);
			emptyView = (TextView) view.findViewById(ViewIds.txtLsvNull);
			// Each fragment's initView replaces the activity's imageLoader with a new one that
			// caches files under the cache directory.
			activity.imageLoader = new AsyncImageLoader(activity);
			activity.imageLoader.setCache2File(true);
			activity.imageLoader.setCachedDir(activity.getCacheDir()
					.getAbsolutePath());
			// Sets the shared center only if it is still null and a cached fix exists.
			if (activity.center == null && XXApplication.location != null) {
				activity.center = new LatLng(
						XXApplication.location.getLatitude(),
						XXApplication.location.getLongitude());
			}
			adapter = new BaseListAdapter<RentalCarInfoVO>(cars,
					new LeftAdapterBinder(this));
		}

		@Override
		protected void initData() {
			super.initData();
			// A pull from either end goes to LeftRefreshListener; reaching the last row goes to
			// LeftLastItemListener.
			listView.setOnRefreshListener(new LeftRefreshListener(this));
			listView.setMode(Mode.BOTH);
			listView.setOnLastItemVisibleListener(new LeftLastItemListener(this));
			ListView lv = listView.getRefreshableView();
			lv.setAdapter(adapter);

		}

		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {
			setLayoutId(Layout.act_selectcar_list);
			View view = super
					.onCreateView(inflater, container, savedInstanceState);
			return view;
		}

		/**
		 * 查询车辆
		 * 
		 * @param mode
		 *            true表示上拉加载更多 false表示下拉刷新
		 */
		void requestCars(final boolean mode) {
			// On the left tab, true moves to the next page and false goes back to page 1;
			// LeftCarSearchCallback gets mode so it can tell a refresh from a load-more.
			dismissLoading();
			if (mode) {
				pageIndex++;
			} else {
				pageIndex = 1;
			}
			HttpServices.getInstance(activity).request(
					ApiPath.CARSEARCH.toString(), activity.buildSearchParams("01", pageIndex),
					new LeftCarSearchCallback(this, mode));

		}

		/**
		 * 判断用户是否实名认证
		 * 
		 * @return boolean 返回是否实名认证
		 */
		final boolean isAuthorized() {
			// 获取联网的用户对象是否是实名认证用户
			boolean authorized = true;
			// Expects the app to hold a user whose account list is not null.
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			// Any entry with parameter 01 whose value is not 03 makes the result false, while an
			// empty list or one without 01 entries returns true; a single entry (01, 02) returns
			// false.
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if (!"03".equals(vo.getExtraAccParamValue())) {
						authorized = false;
						return authorized;
					}
				}
			}
			return authorized;
		}
		
		/**判断用户是否是企业用户
		 * 
		 * @return String 返回是否企业用户
		 */
		final String getSpecialAccValue() {
			// 判断用户是否企业用户
			String userType = "";
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			// Returns 02 for the first entry with parameter 01 and value 02, and an empty string
			// otherwise; with (01, 02) this returns 02 while isAuthorized returns false.
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if ("02".equals(vo.getExtraAccParamValue())) {
						userType = vo.getExtraAccParamValue();
						return userType;
					}
				}
			}
			return userType;
		}

		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}
	}

	@SuppressLint("ValidFragment")
	public static class RightFragment extends BaseFragment {

		ArrayList<RentalCarInfoVO> cars = new ArrayList<RentalCarInfoVO>();
		PullToRefreshListView listView;
		TextView emptyView;
		BaseListAdapter<RentalCarInfoVO> adapter;
		boolean loaded = false;
		int pageIndex = 1;// 加载车辆的页码
		final TabSelectCarAct activity;

		public RightFragment(TabSelectCarAct activity) {
			this.activity = activity;
		}

		@Override
		protected void initView(View view) {
			super.initView(view);
			listView = (PullToRefreshListView) view
					.findViewById(ViewIds.pull_refresh_list);
			emptyView = (TextView) view.findViewById(ViewIds.txtLsvNull);
			activity.imageLoader = new AsyncImageLoader(activity);
			activity.imageLoader.setCache2File(true);
			activity.imageLoader.setCachedDir(activity.getCacheDir()
					.getAbsolutePath());
			if (activity.center == null && XXApplication.location != null) {
				activity.center = new LatLng(
						XXApplication.location.getLatitude(),
						XXApplication.location.getLongitude());
			}
			adapter = new BaseListAdapter<RentalCarInfoVO>(cars,
					new RightAdapterBinder(this));
			// Unlike LeftFragment, the listeners and adapter are wired here in initView, so
			// initData adds nothing.
			listView.setOnRefreshListener(new RightRefreshListener(this));
			listView.setMode(Mode.BOTH);
			listView.setOnLastItemVisibleListener(new RightLastItemListener(this));
			ListView lv = listView.getRefreshableView();
			lv.setAdapter(adapter);
		}

		@Override
		protected void initData() {
			super.initData();
		}

		@Override
		public View onCreateView(LayoutInflater inflater,
				ViewGroup container, Bundle savedInstanceState) {
			setLayoutId(Layout.act_selectcar_list);
			View view = super
					.onCreateView(inflater, container, savedInstanceState);
			return view;
		}

		/**
		 * 查询车辆
		 * 
		 * @param mode
		 *            true表示上拉加载更多 false表示下拉刷新
		 */
		void requestCars(final boolean mode) {
			dismissLoading();
			// On the right tab, true moves to the next page but false keeps the current page, so a
			// refresh from page 1 needs setPageIndex(1) first, as onResume does.
			if (mode) {
				pageIndex++;
			}
			// Same search body as the left tab but with rentType 02, answered in
			// RightCarSearchCallback.
			HttpServices.getInstance(activity).request(
					ApiPath.CARSEARCH.toString(), activity.buildSearchParams("02", pageIndex),
					new RightCarSearchCallback(this, mode));
		}

		/**
		 * 判断用户是否实名认证
		 * 
		 * @return boolean 返回是否实名认证
		 */
		final boolean isAuthorized() {
			// 获取联网的用户对象是否是实名认证用户
			boolean authorized = true;
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			// Same rule as LeftFragment.isAuthorized: any 01 entry whose value is not 03 gives
			// false.
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if (!"03".equals(vo.getExtraAccParamValue())) {
						authorized = false;
						return authorized;
					}
				}
			}
			return authorized;
		}

		/**判断用户是否是企业用户
		 * 
		 * @return String 返回是否企业用户
		 */
		final String getSpecialAccValue() {
			// 判断用户是否企业用户
			String userType = "";
			UserResultInfo userVo = activity.app.getUserInfo();
			// 返回用户的实名认证状态集合
			ArrayList<UserResultAccListVO> voList = userVo.getArrAccListVO();
			// Same rule as LeftFragment.getSpecialAccValue: the first 01 entry with value 02 gives
			// 02, otherwise an empty string.
			for (UserResultAccListVO vo : voList) {
				if ("01".equals(vo.getExtraAccParam())) {
					if ("02".equals(vo.getExtraAccParamValue())) {
						userType = vo.getExtraAccParamValue();
						return userType;
					}
				}
			}
			return userType;
		}

		public void setPageIndex(int pageIndex) {
			this.pageIndex = pageIndex;
		}
	}
}
