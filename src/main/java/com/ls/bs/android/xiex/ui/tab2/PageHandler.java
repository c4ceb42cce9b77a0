/*
 * Works directly on SelectCarMapAct's fields, storing the new location client in locationClient
 * and reading pageViews and imageLoader for the car pictures.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.ls.bs.android.xiex.ViewIds;

/**
 * 租车地图的消息：1001 开始定位，111 把车辆图片（obj 为地址）加载到第 arg1 个车辆页
 */
class PageHandler extends Handler {

	final SelectCarMapAct activity;

	PageHandler(SelectCarMapAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1001:
			activity.baiduMap.setMyLocationEnabled(true);
			activity.locationClient = new LocationClient(activity);
			activity.locationClient.registerLocationListener(activity.locationListener);
			LocationClientOption option = new LocationClientOption();
			option.setOpenGps(true);
			// bd09ll requests Baidu latitude and longitude, the coordinate system the map uses; a
			// scan span of 45000 ms asks for a new fix about every 45 seconds.
			option.setCoorType("bd09ll");
			option.setScanSpan(45000);
			activity.locationClient.setLocOption(option);
			activity.locationClient.start();
			break;
		case 111:
			// arg1 must be a valid index into pageViews, or get throws.
			ImageView carImage = (ImageView) activity.pageViews.get(msg.arg1).findViewById(ViewIds.imvCarIcon);
			// A null obj clears any earlier picture instead of leaving it on the page.
			if (msg.obj == null) {
				carImage.setImageDrawable(null);
			} else {
				activity.imageLoader.downloadImage((String) msg.obj, true, new CarImageCallback(carImage));
			}
			break;
		}
	}
}
