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

/**
 * 
 *         说明:租车
 */
public class TabSelectCarAct extends BaseTabTopFrmAct {
	
	LocationClient locationClient;
	AsyncImageLoader imageLoader;
	LatLng center;
	public long lastBackPressTime;
	

	CarLocationListener locationListener = new CarLocationListener(this);
	TabSelectCarAct$LeftFragment leftFragment;
	TabSelectCarAct$RightFragment rightFragment;// 新能源车辆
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

		leftFragment = new TabSelectCarAct$LeftFragment(this);
		rightFragment = new TabSelectCarAct$RightFragment(this);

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
		// The first back press shows a toast and records the time. A second press within 2000 ms
		// finishes the activity. Returning true skips the default back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			long nowTime = System.currentTimeMillis();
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
		// Only the visible tab is reloaded, starting from page 1.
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
		if (locationClient != null) {
			locationClient.unRegisterLocationListener(locationListener);
			locationClient.stop();
		}
		super.onDestroy();
	}

}
