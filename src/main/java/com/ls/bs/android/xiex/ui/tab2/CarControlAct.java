/*
 * Drives the remote-control screen for a rented car. createIntent passes the order number and two
 * coordinate strings. initServices reads the order number, wires the phone icon, gets the vibrator
 * and audio services, and scales the control images to the screen width, attaching one shared
 * touch listener to all six controls. initLayout starts a location client that reports to a
 * CarLocationListener, then requests the order details. sendCommand and returnCar post JSON bodies
 * to URLs from Content, each with its own callback. onDestroy stops the location client.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.selmenix.android_new_energy_car.domain.OrderDetailResultInfo;
import com.selmenix.android_new_energy_car.widget.NaviPickPopup;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.BitmapUtils;
import com.ls.bs.android.xiex.vo.car.CarOrderInfoVO;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 租车圈车
 */
public class CarControlAct extends BaseAct implements View.OnClickListener {
	
	private final static String ORDER_KEY = "";
	
	private final static String RTLAT="rtlat";
	
	private final static String RTLON="rtlon";

	/**
	 * All three extras are strings. Of these, only the order number is read back by this class, in
	 * initServices.
	 */
	public static Intent createIntent(Context context, String appNo, String rtlat, String rtlon){
		Intent intent = new Intent(context, CarControlAct.class);
		intent.putExtra(ORDER_KEY, appNo);
		intent.putExtra(RTLAT, rtlat);
		intent.putExtra(RTLON, rtlon);
		return intent;
	}
	
	// 百度地图需要的参数
	private LocationClient locationClient;
	
	
	/**
	 * This listener is created with the activity when the activity is constructed, and initLayout
	 * registers it with the location client.
	 */
	public CarLocationListener controlHandler = new CarLocationListener(this);
	
	boolean autoLocate = true;
	
	Button helpButton ;
	Button latButton ;
	
	private ImageView phoneImage;
	
	private ImageView bottomImage;//底部图片
	ImageView rightImage ;
	ImageView leftImage ;
	ImageView topImage ;
	ImageView bottomCenterImage;
	
	private LinearLayout rightLeftLayout;
	
	private AudioManager audioManager;
	private Vibrator vibrator;
	
	ImageView icarImage ;
	
	private String appNo;
	
	/**
	 * This class never assigns orderInfo. It must be set before sendCommand runs or before
	 * btncarcontorl1 is tapped, because both read its license number.
	 */
	CarOrderInfoVO orderInfo;
	
	/**
	 * Command "01", "02" or "03" each picks its own loading message. Any other command shows the
	 * generic loading dialog. The body carries the mobile number, order number, command, license
	 * number and the current position.
	 */
	final void sendCommand(String carCommand){
		
		if ("01".equals(carCommand)) {
			showLoading(getString(StringRes.toast_car_openroom));
		}
		else if("02".equals(carCommand)){
			showLoading(getString(StringRes.toast_car_closeroom));
		}
		else if("03".equals(carCommand)){
			showLoading(getString(StringRes.toast_car_ding));
		}
		else{
			showLoadingDialog();
		}
		JSONObject paramObj = new JSONObject();
		try {
			paramObj.put("mobile", app.getMobile());
			paramObj.put("appNo", appNo);
			paramObj.put("", carCommand);
			paramObj.put("licenseNo", orderInfo.getLicenseNo());
			// The position is read from the shared static location at send time. A fix must
			// already be held there when a command is sent.
			paramObj.put("positionLon", XXApplication.location.getLongitude());
			paramObj.put("positionLat", XXApplication.location.getLatitude());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().takeCarUrl, paramObj.toString(), new CarCommandCallback(this));
	}
	
	final void showPopup(){
		new NaviPickPopup(this, this).showAtLocation((View) findViewById(ViewIds.imgCarContorlBottomCenter), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}
	
	/**
	 * The return request carries only the mobile number. The reply is handled by
	 * ReturnCarCallback.
	 */
	final void returnCar(){
		showLoading(getString(StringRes.toast_car_back));
		JSONObject paramObj = new JSONObject();
		try {
			paramObj.put("mobile", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().returnCarUrl, paramObj.toString(), new ReturnCarCallback(this));
	}
	
	final void vibrateDevice(){
		// Vibrates for 100 milliseconds.
		vibrator.vibrate(100);
	}
	
	private void showConfirmDialog(){
		Dialog dialog1 = new Dialog(this, StyleRes.loading_dialog);
		// Because the dialog cannot be cancelled, back presses and outside taps do not close it.
		// Closing it is left to the two listeners, which receive the dialog.
		dialog1.setCancelable(false);
		dialog1.setContentView(Layout.dialog_carcontrol_view);
		LinearLayout lin = (LinearLayout) dialog1.findViewById(ViewIds.linChckboxView);
		final ImageView check = (ImageView) dialog1.findViewById(ViewIds.imvChkNoShow);
		TextView msg = (TextView) dialog1.findViewById(ViewIds.txtCarDone);
		TextView msg1 = (TextView) dialog1.findViewById(ViewIds.txtCarCancel);
		msg1.setOnClickListener(new DialogCancelListener(this, dialog1));
		msg.setOnClickListener(new DialogConfirmListener(this, dialog1));

		dialog1.show();
	}
	

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_car_control);
		
		setTitleBarWithRight(getString(StringRes.title_car_control), "", (View.OnClickListener) null);
		
		Intent intent = getIntent();
		appNo =intent.getStringExtra(ORDER_KEY);
		
		phoneImage = (ImageView )findViewById(ViewIds.imgRightIcon);
		phoneImage.setImageResource(DrawableRes.ic_phone_white);
		phoneImage.setOnClickListener(new PhoneClickListener(this));
		
		vibrator = (Vibrator)getApplication().getSystemService(Context.VIBRATOR_SERVICE);
		audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		// Only the screen width is used below, as the target width for the bottom background
		// image.
		int displayWidth = wm.getDefaultDisplay().getWidth();//屏幕宽度
		int displayHeight= wm.getDefaultDisplay().getHeight();//屏幕高度
		
		bottomImage = (ImageView) findViewById(ViewIds.imvBottom);
		
		rightImage = (ImageView) findViewById(ViewIds.imgCarContorlRight);
		leftImage = (ImageView) findViewById(ViewIds.imgCarContorlLeft );
		topImage = (ImageView) findViewById(ViewIds.imgCarContorlTopCenter);
		bottomCenterImage = (ImageView)findViewById(ViewIds.imgCarContorlBottomCenter );
		icarImage = (ImageView) findViewById(ViewIds.imvIcarView);
		rightLeftLayout = (LinearLayout)findViewById(ViewIds.linrightLeft);
		helpButton = (Button) findViewById(ViewIds.btnCarHelp);
		latButton = (Button) findViewById(ViewIds.btnCarLat);
		
		Bitmap bottom = BitmapUtils.loadAssetBitmap(this, "bg_car_contorl_bottom.png");
		Bitmap bottomScale = BitmapUtils.scaleToWidth(bottom,displayWidth);
		
		bottomImage.setImageBitmap(bottomScale);
		
		Bitmap right = BitmapUtils.loadAssetBitmap(this, "bg_carcontorl_right.png");
		// Every other control image is scaled by the same factor used for the bottom image, so
		// their sizes stay in proportion. For example, a 720-pixel-wide asset on a 1080-pixel-wide
		// screen gives a factor of 1.5.
		double displayScale = (double)bottomScale.getWidth()/(double)bottom.getWidth();
		Bitmap rightbigPic = BitmapUtils.scaleBitmapByRatio(right, displayScale);
		rightImage.setImageBitmap(rightbigPic);
		
		Bitmap left = BitmapUtils.loadAssetBitmap(this, "bg_carcontorl_left.png");
		leftImage.setImageBitmap(BitmapUtils.scaleBitmapByRatio(left, displayScale));
		
		Bitmap topCenter = BitmapUtils.loadAssetBitmap(this, "bg_carcontorl_top.png");
		topImage.setImageBitmap(BitmapUtils.scaleBitmapByRatio(topCenter, displayScale));	
		
		Bitmap bottomCenter = BitmapUtils.loadAssetBitmap(this, "bg_carcontorl_bottom.png");
		bottomCenterImage.setImageBitmap(BitmapUtils.scaleBitmapByRatio(bottomCenter, displayScale));
		
		// The same listener instance serves all six views, so it must tell them apart by the view
		// it is passed.
		rightImage.setOnTouchListener(touchListener);
		leftImage.setOnTouchListener(touchListener);
		topImage.setOnTouchListener(touchListener);
		bottomCenterImage.setOnTouchListener(touchListener);
		helpButton.setOnTouchListener(touchListener);
		latButton.setOnTouchListener(touchListener);
		
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)rightLeftLayout.getLayoutParams();
		// The row that holds the left and right images is made exactly as tall as the scaled
		// bottom image.
		params.height = bottomScale.getHeight();
		rightLeftLayout.setLayoutParams(params);
		
		// One LayoutParams object is shared by both side images. Changing it later affects both of
		// them.
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)rightImage.getLayoutParams();
		lp.gravity = Gravity.BOTTOM;
		rightImage.setLayoutParams(lp);
		leftImage.setLayoutParams(lp);
	}
	
	/**
	 * Although this field is declared after initServices, it is assigned when the object is
	 * constructed, so it is already set for any call made after construction.
	 */
	private View.OnTouchListener touchListener = new CarControlTouchListener(this) ;
	
	@Override
	protected void initLayout() {
		super.initLayout();
		// The client is bound to this activity, reports fixes to controlHandler, and uses GPS with
		// periodic scanning at the given span.
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(controlHandler);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("");
		option.setScanSpan(9000);
		locationClient.setLocOption(option);
		// The client runs until onDestroy stops it.
		locationClient.start();
		
		// loadOrderDetail uses the order number that initServices read from the intent.
		loadOrderDetail();
	}
	
	/**
	 * new Handler() binds to the calling thread's Looper, so this method must be called on a
	 * thread that has one. OpenAnimationTask runs 500 ms after the open image is set.
	 */
	public void showOpenAnimation() {
		icarImage.setBackgroundResource(DrawableRes.ic_car_open);
		Handler handler = new Handler();
		handler.postDelayed(new OpenAnimationTask(this),500);
	}
	
	public void loadOrderDetail()
	{
			showLoadingDialog();
			httpServices.request(new Content().rentOrderDetUrl, OrderDetailResultInfo.getJson(appNo), new OrderDetailCallback(this));
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.btncarcontorl1) {
			// This reads the license number from orderInfo, so the order details must have arrived
			// before this button is tapped.
			ActivityNavigator.startSelectRenlLocatAct(this, orderInfo.getLicenseNo());

		}else if(id == ViewIds.btncarcontorl2){
			showConfirmDialog();
		}
	}
	
	
	@Override
	protected void onDestroy() {
		// The location client is stopped before the superclass teardown, so no more fixes reach
		// controlHandler after the activity is gone.
		locationClient.stop();
		super.onDestroy();
	}
}
