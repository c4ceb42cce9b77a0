/*
 * Shows one rental car on a map with its details and charges, and submits an immediate rental
 * order for it. initServices reads the car from the intent extra written by createIntent, binds
 * the views, and starts the map and periodic location updates. initLayout fills in the car
 * details, loads its image, marks its position and creates the menu adapter. Each onResume posts
 * the prepay amount query; updateCharges turns a PrepAmtQryVO into menu rows and then refreshes
 * the wallet or payment text. The order button leads to login or to submitOrder.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.ListViewUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AccountWalletInfoVO;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtAttachListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtDepositListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtQryVO;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 即时租车页面
 * 
 */

public class NowRenlCarAct extends BaseAct implements View.OnClickListener {

	private LocationClient locationClient;
	private BitmapDescriptor nearCarIcon;
	MapView mapView;
	BaiduMap baiduMap;
	RentalCarInfoVO rentalCarInfo;
	private AsyncImageLoader imageLoader;
	private Button doneButton;
	private TextView carNoView;
	private TextView powerView;
	private TextView seatView;
	private TextView addressView;
	private TextView distanceView;
	private TextView dialogMsgView;

	private ImageView mapCloseView;
	ImageView carImageView;
	private ListView menuListView;
	BaseListAdapter<MineMenuVO> menuAdapter;

	/**
	 * Pairs with initServices, which reads the car back under the same "ext_vo" key and uses its
	 * model name for the title.
	 */
	public static Intent createIntent(Context context, RentalCarInfoVO paramVO) {
		Intent localIntent = new Intent(context, NowRenlCarAct.class);
		localIntent.putExtra("ext_vo", paramVO);
		return localIntent;
	}

	/**
	 * Registered with the location client in initMap.
	 */
	public LocationUpdateListener locationListener = new LocationUpdateListener(
			this);
	boolean enabled = true;
	/**
	 * Set by updateCharges. submitOrder and refreshPayment read its charge items, and
	 * refreshPayment returns early while it is null.
	 */
	PrepAmtQryVO prepAmtQry;
	List<MineMenuVO> menuItems = new ArrayList<MineMenuVO>();

	/**
	 * Passed to the PublicService wallet and certificate queries.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new NowRenlCarHandler(this);

	/**
	 * 添加覆盖物
	 * 
	 * @param mLatLng
	 * @param tag
	 * @param icon
	 */
	private void addMarker(LatLng mLatLng, String tag, BitmapDescriptor icon) {
		// The marker carries the tag in its extra bundle under "tag", and the map animates to
		// centre on this point, so the map ends up on the last marker added.
		MarkerOptions option = new MarkerOptions().icon(icon).position(mLatLng);
		Marker marker = (Marker) baiduMap.addOverlay(option);
		Bundle bundle = new Bundle();
		bundle.putSerializable("tag", tag);
		marker.setExtraInfo(bundle);
		// 将地图移到到最后一个经纬度位置
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(mLatLng);
		baiduMap.animateMapStatus(u);
	}

	/**
	 * 更新选中的列表
	 * 
	 * @param vo
	 */
	void updateCharges(PrepAmtQryVO vo) {
		// Must run after initLayout has created menuAdapter, which this method notifies and
		// attaches.
		prepAmtQry = vo;
		ArrayList<PrepAmtDepositListVO> depostList = vo
				.getDepositChargeItems();
		ArrayList<PrepAmtAttachListVO> laborList = vo
				.getAttachChargeItems();
		// The rows are rebuilt from scratch on each call, so repeated queries do not duplicate
		// them.
		menuItems.clear();
		String unitStr = "";
		// reserveRentTime is a count of minutes. A blank value gives "30分钟内", "45" gives "45分钟内",
		// and "60" stays in minutes because only values above 60 switch to hours. "120" gives
		// "2小时内" and "90" gives "1小时30分钟内". A non-numeric value makes parseDouble throw.
		String minuteTime = app
				.getParaValueMap().get(
						"reserveRentTime");
		if (StringHelper.isBlank(minuteTime)) {
			unitStr = "30分钟内";
		} else {
			double minuteTimeNum = Double.parseDouble(minuteTime);
			if (minuteTimeNum > 60) {
				if (minuteTimeNum % 60 == 0) {
					unitStr = (int) minuteTimeNum / 60 + "小时内";
				} else {
					unitStr = (int) minuteTimeNum / 60 + "小时"
							+ (int) (minuteTimeNum % 60) + "分钟内";
				}
			} else {
				unitStr = (int) (minuteTimeNum) + "分钟内";
			}
		}
		menuItems.add(new MineMenuVO("取车时间", unitStr, 3, ""));
		// 附近还车点
		menuItems.add(new MineMenuVO("", "查看可还车点", 5, ""));
		// 标准租金
		if (vo.getPriceUnitDesc().contains(",")) {
			// Splitting "a,b" adds a rent row with a and a mileage row with b; parts after the
			// second are dropped, and "a," yields only the rent row.
			String[] priceStr = vo.getPriceUnitDesc().split(",");
			if (priceStr.length > 0) {
				menuItems.add(new MineMenuVO("租金", priceStr[0],
						3, ""));
				if (priceStr.length > 1) {
					menuItems
							.add(new MineMenuVO("里程费", priceStr[1], 3, ""));
				}
			}
		} else {
			// Without a comma, the single value is labelled rent when the main charge item's way
			// is "0101", and mileage otherwise.
			if ("0101".equals(vo.getMainChargeItem().getChargeWay())) {
				menuItems.add(new MineMenuVO("租金", vo.getPriceUnitDesc(),
						3, ""));
			} else {
				menuItems
						.add(new MineMenuVO("里程费", vo.getPriceUnitDesc(), 3, ""));
			}
		}
		// Deposit rows always get select type 3. Attach rows get type 1 when their buy type is
		// "01", and 3 otherwise. submitOrder and refreshPayment count only rows that are later set
		// to select type 2.
		for (PrepAmtDepositListVO item : depostList) {
			menuItems.add(new MineMenuVO(item.getItemName(), item.getPrice()
					+ "元/" + item.getPriceUnit().getUnitName(),
					3, item.getItemNo()));
		}
		for (PrepAmtAttachListVO item : laborList) {
			if ("01".equals(item.getBuyType())) {
				menuItems.add(new MineMenuVO(item.getItemName(), item.getPrice()
						+ "元/" + item.getPriceUnit().getUnitName(),
						1, item.getItemNo()));
			} else {
				menuItems.add(new MineMenuVO(item.getItemName(), item.getPrice()
						+ "元/" + item.getPriceUnit().getUnitName(),
						3, item.getItemNo()));
			}

		}
		menuAdapter.notifyDataSetChanged();
		menuListView.setAdapter(menuAdapter);
		ListViewUtils.setListViewHeight(menuListView, ViewGroup.LayoutParams.FILL_PARENT);

		// For a logged-in user, the wallet is queried through the handler; otherwise the payment
		// text is refreshed at once from the wallet currently held by app.
		if (app.getUserInfo() != null) {
			PublicService.queryWallet(this, handler, app.getMobile());
		} else {
			refreshPayment();
		}
		ListViewUtils.setListViewHeight(menuListView, ViewGroup.LayoutParams.FILL_PARENT);
	}

	/**
	 * With checkCer true, app.getUserInfo() must be non-null; onClick only calls this after
	 * checking. Passing false skips both certificate steps.
	 */
	void submitOrder(boolean checkCer) {
		// Both guards run before any request, so a missing user or car only shows a toast.
		if(app.getUserInfo() == null){
			showToast("未登录");
			return ;
		}
		if (rentalCarInfo == null) {
			showToast("选中车辆");
			return;
		}
		//认证信息
		if(checkCer){
			// If any account entry has param "01" with value "03", certificate details are fetched
			// with request code 1100 and no order is sent from here. Otherwise, checkCertificate
			// fails only when some "01" entry holds another value, which opens the certificate
			// screen. With no "01" entry at all, the order proceeds.
			List<UserResultAccListVO> arrAccVO = app.getUserInfo()
					.getArrAccListVO();
			boolean isHaveCertificate = false;
			for (UserResultAccListVO item : arrAccVO) {
				if ("01".equals(item.getExtraAccParam()) && "03".equals(item.getExtraAccParamValue())) {
					isHaveCertificate = true;
					break;
				} 
			}
			if(isHaveCertificate){
				showLoadingDialog();
				PublicService.queryCertificateInfo(this, handler, app.getMobile(), 1100);
				return;
			}
			if(!checkCertificate()){
				ActivityNavigator.startCertificateAct(this);
				return;
			}
		}
		showLoadingDialog();
		// Order mode and rent type are fixed to "01", and the time, business, reason and
		// return-point fields go out empty. If a put throws, the exception is printed and the
		// request is still sent with the fields added so far.
		JSONObject param = new JSONObject();
		try {
			param.put("mobile", app.getMobile());
			param.put("licenseNo", rentalCarInfo.getLicenseNo());
			param.put("orderMode", "01");
			param.put("rentType", "01");
			param.put("pttrcTime", "");
			param.put("qcRtNo", rentalCarInfo.getQcRtNo());
			param.put("isBusiness", "");
			param.put("userRreason", "");
			param.put("userReason", "");
			param.put("prtrcTime", "");
			param.put("hcRtNo", "");
			// prepAmtQry must already be set by updateCharges. Only attach items whose number
			// matches a row with select type 2 go into prcChargeDetList, each with its price,
			// number and name.
			List<String> itemNoList = new ArrayList<String>();
			for(int i = 0 ; i < menuItems.size(); i++){
				if(menuItems.get(i).getSelectType() == 2){
					itemNoList.add(menuItems.get(i).getItemNo());
				}
			}
			ArrayList<PrepAmtAttachListVO> laborList = prepAmtQry
					.getAttachChargeItems();
			JSONArray chargeArray = new JSONArray();
			for (PrepAmtAttachListVO item : laborList) {
				if(itemNoList.contains(item.getItemNo())){
					JSONObject chargeItem = new JSONObject();
					chargeItem.put("price", item.getPrice());
					chargeItem.put("itemNo", item.getItemNo());
					chargeItem.put("itemName", item.getItemName());
					chargeArray.put(chargeItem);
				}
			}
			param.put("prcChargeDetList", chargeArray);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		ApiPath protocol = ApiPath.SUBMITRENTORDER;
		httpServices.request(protocol.toString(), param.toString(),
				new TimeOrderCallback(this));
	}

	/**
	 * Must run after mapCloseView is bound, since it hides that view at the end. It also sets
	 * nearCarIcon, which addMarker in initLayout needs.
	 */
	private void initMap() {
		BaiduMapOptions bo = new BaiduMapOptions();
		bo.zoomControlsEnabled(false);
		mapView = new MapView(NowRenlCarAct.this, bo);
		mapView = (MapView) findViewById(ViewIds.bmapView);
		baiduMap = mapView.getMap();
		baiduMap.setMyLocationEnabled(true);
		// 开启定位图层
		locationClient = new LocationClient(this);
		//// 注册监听函数
		locationClient.registerLocationListener(locationListener);
		
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		option.setCoorType("bd09ll"); // 设置坐标类型
		// The client reports a bd09ll position to locationListener every 60000 ms, which is once a
		// minute.
		option.setScanSpan(60000);
		locationClient.setLocOption(option);
		locationClient.start();
		nearCarIcon = BitmapDescriptorFactory
				.fromResource(DrawableRes.near_car);
		mapCloseView.setVisibility(View.GONE);
	}
	//预付租金查询接口
	private void queryPrepayAmount() {
		// Does nothing without a car. The request carries the car's licence and model numbers with
		// rent type "01", and its reply goes to PrepAmtQryCallback.
		if (rentalCarInfo != null) {
			showLoadingDialog();
			ApiPath protocol = ApiPath.PREPAYAMTQRY;
			httpServices.request(protocol.toString(),
					PrepAmtQryVO.getJson(
							this.rentalCarInfo.getLicenseNo(), "01",
							this.rentalCarInfo.getAutoModelNo()),
					new PrepAmtQryCallback(this));
		}
	}

	/**
	 * 查询订单状态
	 */
	final void queryOrderStatus() {
		// Posts the current user's order query, with order type "01", to nowOrderUrl;
		// NowOrderCallback handles the reply.
		showLoadingDialog();
		JSONObject param = new JSONObject();
		try {
			param.put("mobile", app.getMobile());
			param.put("orderType", "01");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().nowOrderUrl, param.toString(),
				new NowOrderCallback(this));
	}

	/**
	 * 刷新支付余额等信息
	 */
	final void refreshPayment() {
		// Adds the standard charge, the deposit and the results of attach items in selected rows
		// into totalCharge. The wallet balance comes from the asset of type "09", and a later one
		// overwrites an earlier one. The dialog text shows only the wallet balance and the deposit
		// minus the wallet.
		if (prepAmtQry == null) {
			return;
		}
		double totalCharge = 0;
		double depositCharge = 0;
		double walletCharge = 0;
		double actualCharge = 0;
		// 标准费用
		if (!StringHelper.isBlank(prepAmtQry.getResult())) {
			totalCharge = Double.parseDouble(prepAmtQry.getResult());
		}
		// 押金
		if (!StringHelper.isBlank(prepAmtQry.getDepositResult())) {
			depositCharge = Double.parseDouble(prepAmtQry.getDepositResult());
			totalCharge += depositCharge;
		}
		// 钱包余额，电子钱包
		if (app.getAccountWallet() != null) {
			ArrayList<AccountWalletInfoVO> result = app
					.getAccountWallet().getAssetsList();
			for (int i = 0; i < result.size(); i++) {
				if ("09".equals(result.get(i).getAssetsType())) {
					walletCharge = Double.parseDouble(
							result.get(i).getAssetsValue());
				}
			}
		}

		// 勾选费用
		for (int i = 0; i < menuItems.size(); i++) {
			MineMenuVO menuItem = menuItems.get(i);
			if (menuItem.getSelectType() == 2) {
				ArrayList<PrepAmtAttachListVO> laborList = prepAmtQry
						.getAttachChargeItems();
				for (PrepAmtAttachListVO item : laborList) {
					if (menuItem.getItemNo().equals(item.getItemNo())) {
						if (!StringHelper.isBlank(item.getResult())) {
							totalCharge += Double.parseDouble(item.getResult());
						}
					}
				}
			}
		}
		DecimalFormat df = new DecimalFormat("#0.00");
		// Example: a deposit of 500 and a wallet of 120 give 380, shown as "120.00" and "380.00".
		// A deposit of 100 and a wallet of 150 give -50, so the other branch shows "150.0"
		// unformatted and "0".
		actualCharge = depositCharge - walletCharge;// 实际支付 = Math.max(0,
													// 押金- 电子钱包余额)
		if ((actualCharge > 0)) {
			dialogMsgView
					.setText(Html.fromHtml(formatRes(
							StringRes.txt_dialog_msg1,
							String.valueOf(df.format(walletCharge)),
									String.valueOf(df.format(Math.abs(actualCharge))))));
		} else {
		dialogMsgView
					.setText(Html.fromHtml(formatRes(
							StringRes.txt_dialog_msg1,
							String.valueOf(walletCharge),
							String.valueOf("0"))));
		}
	}
	
	/**
	 * 检查认证信息是否为已认证
	 */
	final boolean checkCertificate(){
		// Returns false as soon as an entry with param "01" has any value other than "03". An
		// empty list, or one with no "01" entries, returns true. getUserInfo must be non-null.
		List<UserResultAccListVO> arrAccVO = app.getUserInfo()
				.getArrAccListVO();
		for (UserResultAccListVO item : arrAccVO) {
			if ("01".equals(item.getExtraAccParam())) {
				if(!"03".equals(item.getExtraAccParamValue())){
					return false;
				}
			} 
		}
		return true;
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_now_renl_car);
		// The title below uses this car's model name, so the extra is expected to be present.
		this.rentalCarInfo = (RentalCarInfoVO) getIntent()
				.getSerializableExtra("ext_vo");
		this.carImageView = (ImageView) findViewById(ViewIds.imgCarInfoView);
		this.mapCloseView = ((ImageView) findViewById(ViewIds.imgMapViewClose));
		this.distanceView = ((TextView) findViewById(ViewIds.txtPickCarDistance));
		this.addressView = ((TextView) findViewById(ViewIds.txtPickCarAddress));
		this.seatView = ((TextView) findViewById(ViewIds.txtCarsseat));
		this.powerView = ((TextView) findViewById(ViewIds.txtCarPower));
		this.carNoView = ((TextView) findViewById(ViewIds.txtCarNo));
		this.menuListView = ((ListView) findViewById(ViewIds.lsvMapMenus));
		this.dialogMsgView = ((TextView) findViewById(ViewIds.txtDialogMsg1));
		doneButton = (Button) findViewById(ViewIds.btnDoneOrder);
		setTitleBarWithRight(rentalCarInfo.getModelName(), "",
				(View.OnClickListener) null);
		// initMap follows the view lookups because it hides mapCloseView.
		initMap();
		doneButton.setOnClickListener(this);

	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// Downloaded images are also cached to files under the app cache directory.
		imageLoader = new AsyncImageLoader(NowRenlCarAct.this);
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(getCacheDir().getAbsolutePath());
		if (this.rentalCarInfo != null) {
			carNoView.setText(this.rentalCarInfo.getLicenseNo());
			// Blank mileage shows "0.00km" directly, while a blank distance is passed as "0"
			// through the km format.
			if (StringHelper.isBlank(this.rentalCarInfo.getCarKm())) {
				powerView.setText("0.00km");
			} else {
				powerView.setText(formatRes(StringRes.format_distance_km,
						this.rentalCarInfo.getCarKm()));
			}
			seatView.setText(formatRes(StringRes.format_seat,
					this.rentalCarInfo.getLoadNum()));
			addressView.setText(this.rentalCarInfo.getAddr());
			if (StringHelper.isBlank(rentalCarInfo.getDistance())) {
				distanceView.setText(formatRes(StringRes.format_distance_km,
						"0"));
			} else {
				distanceView.setText(formatRes(StringRes.format_distance_km, rentalCarInfo.getDistance()));
			}
			// 下载车辆图片
			if (!this.rentalCarInfo.getArrImageURL().isEmpty()) {
				// Only the first image's id is appended to attachInfoUrl, and
				// BackgroundImageCallback receives the result.
				this.imageLoader.downloadImage(new Content().attachInfoUrl
						+ this.rentalCarInfo.getArrImageURL().get(0).getImgId(),
						true, new BackgroundImageCallback(this));
			}
			//车辆所在位置
			if (!StringHelper.isBlank(this.rentalCarInfo.getRtLat()) && !StringHelper.isBlank(this.rentalCarInfo.getRtLon())) {
				// A marker is added only when both coordinates are non-blank; the latitude string
				// goes first in LatLng.
				LatLng latlon = new LatLng(Double.parseDouble(this.rentalCarInfo.getRtLat()), Double.parseDouble(this.rentalCarInfo.getRtLon()));
				addMarker(latlon, this.rentalCarInfo.getLicenseNo(), nearCarIcon);
			}
		}
		// menuAdapter must exist before updateCharges runs, since that method notifies it and
		// attaches it to the list.
		menuAdapter = new BaseListAdapter<MineMenuVO>(menuItems,
				new MineMenuAdapter(this));
	}
	
	@Override
	public void onClick(View paramView) {
		// Logged-out users go to login. Otherwise submitOrder runs with the certificate check on,
		// which needs the user this branch has just checked.
		if (paramView.getId() == ViewIds.btnDoneOrder) {
			if(this.app.getUserInfo() == null){
				ActivityNavigator.startLoginAct(this);
			}else{
				submitOrder(true);
			}
		}

	}

	@Override
	protected void onDestroy() {
		// Location updates stop and the location layer is turned off before the map view is
		// destroyed; mapView is then nulled.
		locationClient.stop();
		// 关闭定位图层
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
		// The prepay query runs on every resume, after the map resumes, so returning to the screen
		// fetches the charges again.
		queryPrepayAmount();
	}

}
