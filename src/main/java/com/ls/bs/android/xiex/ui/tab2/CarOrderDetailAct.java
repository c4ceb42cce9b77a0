/*
 * Shows the details of one car rental order. Each time the screen resumes, loadOrderDetail
 * requests the order from one of two endpoints, chosen by the ext_comeFrom extra, and parses the
 * reply into a CarOrderInfoVO. fillOrderDetail then fills the header views, sets the button label
 * and title bar from the order status, formats the billed duration and rebuilds menuItems, which
 * the list adapter renders. initServices binds the views and reads the extras, and initLayout
 * builds the image loader and adapter; fillOrderDetail uses the fields both of them set. onClick
 * chooses the done-button action from the source page and the order status.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.OrderDetailResultInfo;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.ListViewUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.android.xiex.vo.car.CarOrderInfoPrcDetListVO;
import com.ls.bs.android.xiex.vo.car.CarOrderInfoVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtAttachListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtDepositListVO;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 用车订单的详情
 * 
 */
public class CarOrderDetailAct extends BaseAct implements OnClickListener {
	/**
	 * Order id from the "ext_id" extra; loadOrderDetail sends it only when comeFrom is not
	 * "backCar".
	 */
	String orderId;
	ImageView carIcon;// 车辆图标
	/**
	 * Last order that loaded; stays null until the first successful load, and onClick ignores the
	 * done button while it is null.
	 */
	private CarOrderInfoVO orderInfo;
	
	// 车辆图片
	private AsyncImageLoader imageLoader;
	private TextView orderNumberText;// 订单编号
	private TextView licenseText;// 车牌号
	private TextView brandText;// 品牌
	private TextView payStatusText;// 支付状态
	private TextView rentalTimeText;// 租用时间
	private TextView rentalTime2Text;
	private TextView chargeText;// 实际费用 时长
	private TextView backTimeText;
	private ListView menuList;// 其他收费信息
	private Button doneButton;
	private TextView rightText;// 右边的按钮
	
	/**
	 * Backing list shared with the adapter; fillOrderDetail clears and refills it in place, then
	 * notifies the adapter.
	 */
	ArrayList<MineMenuVO> menuItems = new ArrayList<MineMenuVO>();
	
	private BaseListAdapter<MineMenuVO> adapter;
	// 页面来源，为 backCar 时查询当前用户的订单
	private String comeFrom = "";

	/**
	 * Acts on msg.what: 1 shows a "status missing" toast, 2 shows the loading dialog and reloads,
	 * 0 and 3 only reload, and any other value is ignored.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			int num = msg.what;
			if(num == 1){
				Toast.makeText(CarOrderDetailAct.this, "订单状态不存在", Toast.LENGTH_SHORT).show();
			}else if(num == 2){
				showLoadingDialog();
				loadOrderDetail();
			}else if(num == 0 || num == 3){
				loadOrderDetail();
			}
		}
	};
	/**
	 * Runs on the main thread from the request callback; also stores the order so onClick can act
	 * on its status.
	 */
	private void fillOrderDetail(CarOrderInfoVO orderInfo2) {
		this.orderInfo = orderInfo2;
		licenseText.setText(orderInfo2.getLicenseNo()); //车牌号
		orderNumberText.setText(orderInfo2.getAppNo());//订单编号
		brandText.setText(orderInfo2.getAutoModelName());//车型名称
		String startdate = orderInfo2.getPttrcTime();
		// Each space becomes a line break plus two spaces, so a "date time" value shows the time
		// on a second, indented line.
		startdate = startdate.replace(" ", "\n  ");
		rentalTimeText.setText(startdate); //租车时间
		String enddate = orderInfo2.getPrtrcTime();
		enddate = enddate.replace(" ", "\n  ");
		backTimeText.setText(enddate); //还车时间
		// Status "1" and "4" lead to payment and "2" and "3" to vehicle control, but only "1" and
		// "2" get the cancel text on the right, wired to onClick. Status "6" leads to comments and
		// swaps the rental label; any other status hides the button.
		if ("1".equals(orderInfo2.getStatus())) {
			doneButton.setText("立即支付");
			payStatusText.setText(orderInfo2.getStatusName());
			setTitleBarWithRight(getString(StringRes.title_order_car), "取消订单", this);
		} else if ("2".equals(orderInfo2.getStatus())) {
			payStatusText.setText(orderInfo2.getStatusName());
			doneButton.setText("车辆控制");
			setTitleBarWithRight(getString(StringRes.title_order_car), "取消订单", this);
		} else if ("3".equals(orderInfo2.getStatus())) {
			payStatusText.setText(orderInfo2.getStatusName());
			doneButton.setText("车辆控制");
			setTitleBarWithRight(getString(StringRes.title_order_car), "", (OnClickListener) null);

		} else if ("4".equals(orderInfo2.getStatus())) {
			payStatusText.setText(orderInfo2.getStatusName());
			doneButton.setText("立即支付");
			setTitleBarWithRight(getString(StringRes.title_order_car), "", (OnClickListener) null);

		} else if ("6".equals(orderInfo2.getStatus())) {
			payStatusText.setText(orderInfo2.getStatusName());
			doneButton.setText("去评论");
			rentalTime2Text.setText(StringRes.txt_car_rantal_time3);
			setTitleBarWithRight(getString(StringRes.title_order_car), "", (OnClickListener) null);
		} else { 
			rentalTime2Text.setText(StringRes.txt_car_rantal_time3);
			payStatusText.setText(orderInfo2.getStatusName());
			doneButton.setVisibility(View.GONE);
		}
		/* 加载图片 */
		if (orderInfo2.getCarImgList() != null) {
			// The image key joins the attach URL, the image id, "&&" and the image URL; the loader
			// caches by this key.
			String imageId = new Content().attachInfoUrl+orderInfo2.getCarImgList().getImgId()+"&&"+orderInfo2.getCarImgList().getCarImgUrl();
			imageLoader.downloadImage(imageId, true,
					new AsyncImageLoader.ImageCallback() {

						@Override
						public void onImageLoaded(Bitmap bitmap, String t) {
							// A null bitmap keeps the current background.
							if (bitmap != null) {
								carIcon.setBackgroundDrawable(new BitmapDrawable(bitmap));
							}
						}
					});
		}
		// The billed minutes become days and hours, hours and minutes, or minutes only, with
		// fractions truncated by the int casts. For example, 1530 gives 1 day and 1 hour (1530 %
		// 1440 = 90, 90 / 60 = 1), 135 gives 2 h 15 min, and 45 gives 45 min. A blank value shows
		// "0","0", and text that is not a number makes parseDouble throw.
		String minuteTotal = orderInfo2.getPrcChargeDetList().getMinutes(); // 计费时长
		if(StringHelper.isBlank(minuteTotal)){
			chargeText.setText(
					Html.fromHtml( formatRes(StringRes.chb_carinfo_msg, "0","0")));
			
		}else{
			double minute = Double.parseDouble(minuteTotal);
			if (minute >= 60*24) {
				int day = (int) (minute / (60*24));
				int h = (int) (minute % (60*24) / 60);
				chargeText.setText(Html
						.fromHtml(formatRes(StringRes.chb_carinfo_msg_day, day + "", h + "")));
			} else if (minute >= 60 && minute < 60*24) {
				int h  = (int) (minute / 60);
				int m  = (int) (minute % 60);
				if (!(h + "").equals("0"))
					chargeText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg, h + "", m + "")));
				else
					chargeText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg_minues, m + "")));
			} else {
				
				int h = 0;
				int m = (int) (minute % 60);
				if (!(h + "").equals("0"))
					chargeText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg, h + "", m + "")));
				else
					chargeText.setText(Html.fromHtml(formatRes(StringRes.chb_carinfo_msg_minues, m + "")));
			}
		}
		// Clearing first keeps rows from piling up, since every resume calls this again.
		menuItems.clear();
		/*汽车租赁实收费用
		0101-时间计费：
		0102-里程计费：
		0103-时间/里程计费
	   */
		// 行驶里程
		String mileResult = orderInfo.getActualMile();
		if (!StringHelper.isBlank(mileResult)) {
			menuItems.add(new MineMenuVO("行驶里程",mileResult,null));
		}
		// Only "01" is labelled hourly; any other value, null included, is labelled daily.
		String OrderMode = orderInfo2.getRentType();
		if("01".equals(OrderMode)){
			menuItems.add(new MineMenuVO("租车类型","时租",null));
		}else{
			menuItems.add(new MineMenuVO("租车类型","日租",null));
		}
		menuItems.add(new MineMenuVO("取车地点",orderInfo2.getQcRtName(),null));
		menuItems.add(new MineMenuVO("还车地点",orderInfo2.getHcRtName(),null));
		String timeResult = orderInfo2.getPrcChargeDetList().getTimeResult();
		String millResult = orderInfo2.getPrcChargeDetList().getMillResult();
		// The charge-way codes follow the comment above: time adds the rent row (selectType 8),
		// mileage adds the mileage row (selectType 9), and "0103" adds both. Blank amounts are
		// skipped, and an unknown code adds neither.
		if("0101".equals(orderInfo2.getPrcChargeDetList().getChargeWay())){
			if(!StringHelper.isBlank(timeResult)){
				menuItems.add(new MineMenuVO("租金",timeResult + getString(StringRes.txt_yuan_y),8,""));
			}
		}else if("0102".equals(orderInfo2.getPrcChargeDetList().getChargeWay())){
			if(!StringHelper.isBlank(millResult)){
				menuItems.add(new MineMenuVO("里程费",millResult + getString(StringRes.txt_yuan_y),9,""));
			}
		}else if("0103".equals(orderInfo2.getPrcChargeDetList().getChargeWay())){
			if(!StringHelper.isBlank(timeResult)){
				menuItems.add(new MineMenuVO("租金",timeResult + getString(StringRes.txt_yuan_y),8,""));
			}
			if(!StringHelper.isBlank(millResult)){
				menuItems.add(new MineMenuVO("里程费",millResult + getString(StringRes.txt_yuan_y),9,""));
			}
		}
			// Deposit rows get selectType 3, which the adapter draws in blue, and carry the item
			// number; a blank amount is shown as 0.00.
			if(orderInfo2.getPrcChargeDetList()!=null){
			ArrayList<PrepAmtDepositListVO> depositItems = orderInfo2.getPrcChargeDetList().getDepositChargeItems();
			if(depositItems!=null){
				for(PrepAmtDepositListVO item : depositItems){
					String result = item.getResult();
					if(StringHelper.isBlank(result)){
						result = "0.00";
					}
					menuItems.add(new MineMenuVO(item.getItemName(), StringHelper.parseFloatTwoDecimals(result) + getString(StringRes.txt_yuan_y),3,item.getItemNo()));
				}
			}
		}
		if(orderInfo2.getPrcChargeDetList()!=null){
			// addAll throws a NullPointerException if the attachment list is null. These rows use
			// selectType 1, and blank amounts also become 0.00.
			ArrayList<PrepAmtAttachListVO> attachItems = new ArrayList<PrepAmtAttachListVO>() ;
			attachItems.addAll(orderInfo2.getPrcChargeDetList().getAttachChargeItems());
			for(PrepAmtAttachListVO item : attachItems){
				String result = item.getResult();
				if(StringHelper.isBlank(result)){
					result = "0.00";
				}
				menuItems.add(new MineMenuVO(item.getItemName(), StringHelper.parseFloatTwoDecimals(result) + getString(StringRes.txt_yuan_y),1,item.getItemNo()));
			}
		}
		// 实际费用的计费项
		if (orderInfo2.getPrcDetListVO()==null||orderInfo2.getPrcDetListVO().size()==0) {
		} else {
			// The actual pricing items are appended as they come, with "元" added and no
			// selectType.
			for (CarOrderInfoPrcDetListVO prcDetItem : orderInfo2.getPrcDetListVO()) {
				menuItems.add(new MineMenuVO(prcDetItem.getItemName(), prcDetItem.getPricingAmt() + "元",null));
			}
		}
		// Only orders with status "6", "7" or "8" get the voucher row, selectType 11, which
		// carries the app number to its click listener.
		if ("6".equals(orderInfo2.getStatus()) || "7".equals(orderInfo2.getStatus())
				|| "8".equals(orderInfo2.getStatus())) {
			// 增加消费凭证的菜单
			menuItems.add(new MineMenuVO("消费凭证", "查看",11,orderInfo2.getAppNo()));
		}
		// Called before notifyDataSetChanged, once menuItems holds the new rows.
		ListViewUtils.setListViewHeight(menuList, -1);
		adapter.notifyDataSetChanged();
	}
	
	/**
	 * Sets only "ext_id", so the screen opens with comeFrom null and loads the order by id.
	 */
	public static Intent newIntent(Context context, String id) {
		Intent intent = new Intent(context, CarOrderDetailAct.class);
		intent.putExtra("ext_id", id);
		return intent;
	}

	/**
	 * 车辆控制
	 */
	private void requestOrderAction() {
		
		// Posts the user's mobile with orderType "01" to nowOrderUrl and hands the reply to
		// GetNowOrderCallback. A JSONException is only printed, and the request is still sent.
		showLoadingDialog();
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", app.getMobile());
			json.put("orderType", "01");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		String url = new Content().nowOrderUrl;
		httpServices.request(url, json.toString(), new GetNowOrderCallback(this));
	}

	/**
	 * 来自还车页面时的操作
	 */
	private void requestCarAction() {
		
		// Posts the user's mobile to returnCarUrl and shows the raw reply text in a prompt. A
		// blank reply shows the retry message, and a failed request shows the network-error
		// message.
		showLoadingDialog();
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", app.getMobile());
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		String url = new Content().returnCarUrl;
		httpServices.request(url, json.toString(), new HttpRequestHandler() {
			
			@Override
			public void onStart() {
			}
			@Override
			public void onSuccess(String value) {
				dismissLoading();
				if (StringHelper.isBlank(value)) {//包含null
					showPromptDialog("", getString(StringRes.app_try_again), null);
				}else{
					showPromptDialog("", value, null);
				}
			}
			@Override
			public void onFailure(String errorMsg) {
				dismissLoading();
				showPromptDialog("", getString(StringRes.app_neterror_again), null);
			}
		});
	}
	@Override
	protected void initServices() {
		// The layout must be set before any findViewById below, or every lookup returns null.
		super.initServices();
		setContentView(Layout.act_car_order_details);
		TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
		if (txtTitle != null)
			txtTitle.setText(getString(StringRes.title_order_car));
		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null)
			linBack.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
		orderId = getIntent().getStringExtra("ext_id");
		// Replaces the "" default with null when the extra is missing; every check uses
		// "backCar".equals, so null is handled.
		comeFrom = getIntent().getStringExtra("ext_comeFrom");
		carIcon = (ImageView) findViewById(ViewIds.imgCarIcon);
		orderNumberText = (TextView) findViewById(ViewIds.txtCarOrderNumber);
		licenseText = (TextView) findViewById(ViewIds.txtCarLicense);
		brandText = (TextView) findViewById(ViewIds.txtCarBrand);
		payStatusText = (TextView) findViewById(ViewIds.txtPayStatus);
		rentalTimeText = (TextView) findViewById(ViewIds.txtRantelTime);
		chargeText = (TextView) findViewById(ViewIds.txthOWtIME);
		rentalTime2Text = (TextView) findViewById(ViewIds.txtRentalTime2);
		backTimeText = (TextView) findViewById(ViewIds.txtRantelBackTime);
		menuList = (ListView) findViewById(ViewIds.lsvCarOrderMenu);
		doneButton = (Button) findViewById(ViewIds.btnCarOrderDone);
		rightText = (TextView) findViewById(ViewIds.txtRight);
		doneButton.setOnClickListener(this);
		app.addActivity(CarOrderDetailAct.this);
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
		// Images are cached as files in the app's cache directory. Each row is inflated fresh,
		// with convertView ignored. The right text is dark by default, blue for selectType 3 and
		// underlined for selectType 9. Every row gets a VoucherClickListener bound to its own
		// item.
		imageLoader = new AsyncImageLoader(this);
		// 指定缓存到文件
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(this.getCacheDir().getAbsolutePath());
		adapter = new BaseListAdapter<MineMenuVO>(menuItems, new ItemViewProvider<MineMenuVO>() {
			@Override
			public View getItemView(final MineMenuVO t, View view, int i) {
				view = getLayoutInflater().inflate(Layout.adapter_list_menu, null);
					TextView item = (TextView) view.findViewById(ViewIds.txtMineMenuTitle);
					item.setText(t.getTitle());
					TextView item2 = (TextView) view.findViewById(ViewIds.txtAdapterMenuRight);
					view.findViewById(ViewIds.imvMineRight).setVisibility(View.GONE);
					item2.setTextColor(Color.parseColor("#252525"));
					item2.setText(t.getRightContent());
					if(t.getSelectType() == 3){
						item2.setTextColor(Color.parseColor("#2d91e7"));
					} else if (t.getSelectType() == 9) {
						item2.setText(Html.fromHtml("<head></head><body><u>"+t.getRightContent()+"</u></body>"));
					}
					view.setOnClickListener(new VoucherClickListener(CarOrderDetailAct.this, t));
				return view;
			}
		});
		// menuList is assigned in initServices, so initServices must run before this method.
		menuList.setAdapter(adapter);
	
	}
	
	
	 
	
	/**
	 * Coming from the return-car page, the query goes to rentOrderInfoUrl by the user's mobile;
	 * otherwise it goes to rentOrderDetUrl by orderId.
	 */
	public void loadOrderDetail(){
		showLoadingDialog();
		String url = null;
		String json = null;
		if ("backCar".equals(comeFrom)) {// 来自还车
			url = new Content().rentOrderInfoUrl ;
			json = OrderDetailResultInfo.getJsonP(app.getMobile());
		} else {
			url = new Content().rentOrderDetUrl; 
			json = OrderDetailResultInfo.getJson(orderId);
		}
		httpServices.request(url,
				json,
				new HttpRequestHandler() {

					@Override
					public void onStart() {

					}

					@Override
					public void onSuccess(String value) {
						dismissLoading();
						if (StringHelper.isBlank(value)) {// 包含null
							showPromptDialog("", getString(StringRes.app_try_again), null);
						} else {
							// If parsing yields null, the screen is left as it was and no message
							// is shown.
							CarOrderInfoVO orderInfo = CarOrderInfoVO.putJson(value);
							if (orderInfo != null) {
								fillOrderDetail(orderInfo);
							}
						}
					}

					@Override
					public void onFailure(String errorMsg) {
						dismissLoading();
						showPromptDialog("", getString(StringRes.app_neterror_again), null);
						
					}
				});
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == ViewIds.txtRight){
			// The confirm dialog gets CancelRentOrderListener for confirming and
			// DismissDialogListener for dismissing.
			showConfirmDialog(getString(StringRes.title_location_change), getString(StringRes.dialog_order_askcancel), new CancelRentOrderListener(this), new DismissDialogListener(this));
		}else if (v.getId() == ViewIds.btnCarOrderDone) {
			// The return-car case is checked before the null check, so it works even before any
			// order has loaded.
			if ("backCar".equals(comeFrom)) {
				requestCarAction();
			}else if (orderInfo == null) {
				return;
			}else if("1".equals(orderInfo.getStatus())||"4".equals(orderInfo.getStatus())){
				Intent intent = new Intent(CarOrderDetailAct.this, WXPayEntryActivity.class);
				intent.putExtra("appNO", orderInfo.getAppNo());
				if("4".equals(orderInfo.getStatus())){
					intent.putExtra("flag", "10005");
				}else{
					intent.putExtra("flag", "10002");
				}
				intent.putExtra("money", orderInfo.getOrderAmt());
				startActivity(intent);
				finish();
			}else if ("2".equals(orderInfo.getStatus())) {
				requestOrderAction();
			}else if ("3".equals(orderInfo.getStatus())) {
				requestOrderAction();
			}else if ("6".equals(orderInfo.getStatus())) {
				ActivityNavigator.startCarCommentAct(CarOrderDetailAct.this, orderInfo);
			}
		
		}
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Reloading on every resume refreshes the status after the payment, control or comment
		// screens return here.
		loadOrderDetail();
	}

}
