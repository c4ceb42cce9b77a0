/*
 * Shows a day-rental order for the car passed in by intent, fetches a prepayment quote, lists its
 * fee rows, totals them against the wallet deposit and submits the order. initServices binds the
 * views and reads the car. initLayout then adds four fixed rows and calls queryPrepAmt.
 * showPrepAmt takes the quote, rebuilds the rows after the first four, and either queries the
 * wallet or calls refreshTotal. menuItems is shared by the adapter, refreshTotal and submitOrder,
 * and the last two count rows with select type 2 as chosen extras.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.OrderSubmitResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.lsviewflow.imgload.AsyncImageLoader;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.DateHelper;
import com.ls.bs.android.xiex.util.ListViewUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AccountWalletInfoVO;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtAttachListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtDepositListVO;
import com.ls.bs.android.xiex.vo.order.PrepAmtQryVO;
import com.ls.bs.android.xiex.widget.time.DayPickerPopup;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles its own clicks, but only the done button is registered as a listener.
 */
public class DayOrderInfoAct extends BaseAct implements View.OnClickListener {
	// 车辆名称
	private TextView carInfoText;
	// 订单总价
	TextView orderTotalView;
	private Button doneButton;
	// 车辆图片
	ImageView carBgView;
	// 车电量
	private TextView carPowerView;

	// 异步加载图片
	private AsyncImageLoader imageLoader;

	private ListView menuListView;
	BaseListAdapter<MineMenuVO> menuAdapter;
	// 取车时间
	String startTime = "";
	// 还车时间
	String returnTime;
	/**
	 * Backs menuAdapter directly, so rows added or cleared here appear after notifyDataSetChanged.
	 * The first four rows are fixed and are found by index.
	 */
	List<MineMenuVO> menuItems = new ArrayList<MineMenuVO>();
	// 费用
	PrepAmtQryVO prepAmtQry;

	// 选中的车辆
	RentalCarInfoVO carInfo;
	// 合计
	private double totalAmount = 0;
	// 当前选择的天数
	int selectedDays = 0;

	/**
	 * Given to PublicService.queryWallet and queryCertificateInfo so their results come back
	 * through it.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new DayOrderInfoHandler(this);

	/**
	 * Puts the car under ext_vo and the returnTime argument under ext_title. initServices shows
	 * that string as the title bar text; it is not stored in the returnTime field.
	 */
	public static Intent newIntent(Context context, RentalCarInfoVO car,
			String returnTime) {
		Intent intent = new Intent(context, DayOrderInfoAct.class);
		intent.putExtra("ext_vo", car);
		intent.putExtra("ext_title", returnTime);
		return intent;
	}

	private TextView dialogMsgView;
	private TextView carKmView;

	/**
	 * Opens a day picker limited by the maxRentDay parameter and starting at selectedDays, shown
	 * at the bottom centre of the window that holds orderTotalView.
	 */
	void showDaysPicker(View parent, int pick) {
		new DayPickerPopup(this, app.getParaValueMap().get("maxRentDay"),
				selectedDays, new DayPickerCallback(this)).showAtLocation(
				orderTotalView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * A flag of "0" shows the server message, opens the payment screen with the order number and
	 * amount, closes this screen and sends the order broadcast. Any other flag opens
	 * PromptActivity with type 4.
	 */
	void handleSubmitResult(OrderSubmitResultInfo result) {
		if (result.getExistsUndoAppFlag().equals("0")) {
			AppUtils.showToast(result.getReturnMsg());
			Intent intent = new Intent(DayOrderInfoAct.this,
					WXPayEntryActivity.class);
			intent.putExtra("appNO", result.getAppNo());
			intent.putExtra("money", result.getPayMoney() + "");
			intent.putExtra("flag", "10002");
			intent.putExtra("show", true);
			startActivityWithAnim(intent);
			finish();
			sendBroadcast(new Intent("com.selmenix.android.fragment.order"));

		} else {
			Intent intent = new Intent(DayOrderInfoAct.this,
					PromptActivity.class);
			intent.putExtra("type", 4);
			startActivityWithAnim(intent);
		}
	}

	/**
	 * Copies rows 0 to 3 by index, so it needs initLayout to have added them first. Every row
	 * after them is replaced, so a repeated quote does not stack duplicate rows.
	 */
	void showPrepAmt(PrepAmtQryVO _prepAmtQry) {
		this.prepAmtQry = _prepAmtQry;
		List<MineMenuVO> fixedMenuItems = new ArrayList<MineMenuVO>();
		fixedMenuItems.add(menuItems.get(0));
		fixedMenuItems.add(menuItems.get(1));
		fixedMenuItems.add(menuItems.get(2));
		fixedMenuItems.add(menuItems.get(3));
		menuItems.clear();
		menuItems.addAll(fixedMenuItems);
		ArrayList<PrepAmtDepositListVO> deposits = _prepAmtQry
				.getDepositChargeItems();
		ArrayList<PrepAmtAttachListVO> attachs = _prepAmtQry
				.getAttachChargeItems();
		menuItems
				.add(new MineMenuVO("费用详情", "", 10,
						""));
		// Charge way 0101 adds a rent row, 0102 adds a mileage row and 0103 adds both. Any other
		// value adds neither.
		if ("0101".equals(_prepAmtQry.getMainChargeItem().getChargeWay())) {
			menuItems.add(new MineMenuVO("租金", _prepAmtQry
					.getMainChargeItem().getTimeResult()
					+ getString(StringRes.txt_yuan_y), 3, ""));

		} else if ("0102".equals(_prepAmtQry.getMainChargeItem()
				.getChargeWay())) {
			menuItems.add(new MineMenuVO("里程费",
					_prepAmtQry.getMainChargeItem().getMillResult()
							+ getString(StringRes.txt_yuan_y), 3, ""));

		} else if ("0103".equals(_prepAmtQry.getMainChargeItem()
				.getChargeWay())) {
			menuItems.add(new MineMenuVO("租金", _prepAmtQry
					.getMainChargeItem().getTimeResult()
					+ getString(StringRes.txt_yuan_y), 3, ""));
			menuItems.add(new MineMenuVO("里程费",
					_prepAmtQry.getMainChargeItem().getMillResult()
							+ getString(StringRes.txt_yuan_y), 3, ""));
		}

		for (PrepAmtDepositListVO item : deposits) {
			menuItems.add(new MineMenuVO(item.getItemName(), item.getResult()
					+ getString(StringRes.txt_yuan_y), 3, item.getItemNo()));
		}
		for (PrepAmtAttachListVO item : attachs) {

			// Attachments with buy type 01 get select type 1 and the rest get 3. No code in this
			// class sets type 2, which is the only type counted as chosen.
			if ("01".equals(item.getBuyType())) {
				menuItems.add(new MineMenuVO(item.getItemName(), item
						.getResult() + getString(StringRes.txt_yuan_y), 1, item
						.getItemNo()));
			} else {
				menuItems.add(new MineMenuVO(item.getItemName(), item
						.getResult() + getString(StringRes.txt_yuan_y), 3, item
						.getItemNo()));
			}

		}
		menuAdapter.notifyDataSetChanged();
		// Recomputes the list height because the row count has just changed.
		ListViewUtils.setListViewHeight(menuListView, -1);
		dialogMsgView.setVisibility(View.VISIBLE);
		// With a logged-in user the wallet is fetched, which refreshTotal reads for the deposit on
		// hand. Without a user the total is computed straight away.
		if (app.getUserInfo() != null) {
			PublicService.queryWallet(this, handler, app.getMobile());
		} else {
			refreshTotal();
		}
		if (_prepAmtQry.getMainChargeItem() != null) {
			double timeMoney = !StringHelper.isBlank(_prepAmtQry
					.getMainChargeItem().getTimeResult()) ? Double
					.parseDouble(_prepAmtQry.getMainChargeItem()
							.getTimeResult()) : 0.00f;

			double milleageMoney = !StringHelper.isBlank(_prepAmtQry
					.getMainChargeItem().getMillResult()) ? Double
					.parseDouble(_prepAmtQry.getMainChargeItem()
							.getMillResult()) : 0.00f;
		}

	}

	/**
	 * Login and a selected car are always required. With check false, the account checks are
	 * skipped.
	 */
	void submitOrder(boolean check) {
		if (app.getUserInfo() == null) {
			showToast("未登录");
			return;
		}
		if (carInfo == null) {
			showToast("选中车辆");
			return;
		}
		// real is true when any account has param 01 at value 03, and the method then asks for the
		// certificate with request 1100 and stops. Otherwise isAllAccountBound passes only if
		// there is no param-01 account at all, because every such account already failed the 03
		// test.
		if (check) {
			boolean real = false;
			List<UserResultAccListVO> accounts = app
					.getUserInfo()
					.getArrAccListVO();
			for (UserResultAccListVO account : accounts) {
				if ("01".equals(account.getExtraAccParam())
						&& "03".equals(account.getExtraAccParamValue())) {
					real = true;
					break;
				}
			}
			if (real) {
				showLoadingDialog();
				PublicService.queryCertificateInfo(this, handler,
						app.getMobile(), 1100);
				return;
			} else {
				boolean isBind = isAllAccountBound();
				if (!isBind) {
					ActivityNavigator.startCertificateAct(this);
					return;
				}
			}
		}

		showLoadingDialog();
		JSONObject obj = new JSONObject();
		// A JSONException here is only printed, and the partly filled object is still sent.
		try {
			obj.put("mobile", app.getMobile());
			obj.put("licenseNo", carInfo.getLicenseNo());
			obj.put("orderMode", "01");
			obj.put("rentType", "02");

			obj.put("pttrcTime", "");
			obj.put("qcRtNo", carInfo.getQcRtNo());
			obj.put("isBusiness", "0");
			obj.put("userRreason", "0");
			obj.put("userReason", "");
			obj.put("prtrcTime", startTime);
			obj.put("hcRtNo", "");
			// Item numbers of rows at select type 2 are matched against the quote's attachments.
			// Only the matches go into prcChargeDetList, each with its price, number and name.
			List<String> selectedItems = new ArrayList<String>();
			for (int i = 0; i < menuItems.size(); i++) {
				if (menuItems.get(i).getSelectType() == 2) {
					selectedItems.add(menuItems.get(i).getItemNo());
				}
			}
			ArrayList<PrepAmtAttachListVO> attachs = prepAmtQry
					.getAttachChargeItems();
			JSONArray selectedAttachs = new JSONArray();
			for (PrepAmtAttachListVO item : attachs) {
				if (selectedItems.contains(item.getItemNo())) {
					JSONObject obSelect = new JSONObject();
					obSelect.put("price", item.getPrice());
					obSelect.put("itemNo", item.getItemNo());
					obSelect.put("itemName", item.getItemName());
					selectedAttachs.put(obSelect);
				}
			}
			obj.put("prcChargeDetList", selectedAttachs);

		} catch (JSONException e) {
			e.printStackTrace();
		}

		httpServices.request(ApiPath.SUBMITRENTORDER.toString(), obj.toString(),
				new SubmitOrderCallback(this));
	}

	/**
	 * Must run before initLayout, which reads carInfo and the views bound here.
	 */
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(R.layout.act_car_order_info);

		carInfoText = (TextView) findViewById(R.id.txtCarInfo);
		orderTotalView = (TextView) findViewById(R.id.txtCarOrderTotal);
		doneButton = (Button) findViewById(R.id.btnDoneOrder);
		carBgView = (ImageView) findViewById(R.id.imvCarBG);
		menuListView = (ListView) findViewById(R.id.lsvOrderInfoMenus);
		dialogMsgView = (TextView) findViewById(R.id.txtDialogMsg1);
		carPowerView = (TextView) findViewById(R.id.txtCarPower);
		carKmView = (TextView) findViewById(R.id.txtCarKM);
		// This local shadows the field. The field is set later in initLayout.
		String returnTime = getIntent().getStringExtra("ext_title");
		setTitleBarWithRight(returnTime, "", null);
		carInfo = (RentalCarInfoVO) getIntent().getSerializableExtra("ext_vo");
		carInfoText.setText(carInfo.getLicenseNo());
		// A blank power or range value shows zero. Otherwise the value goes through
		// parseFloatTwoDecimals.
		if (StringHelper.isBlank(carInfo.getCarPower())) {
			carPowerView.setText("剩余电量：0.00%");
		} else {
			carPowerView.setText("剩余电量："+StringHelper.parseFloatTwoDecimals(carInfo.getCarPower())+"%");
		}
		
		if (StringHelper.isBlank(carInfo.getCarKm())) {
			carKmView.setText("可续航里程:0km");
		} else {
			carKmView.setText("可续航里程:"+StringHelper.parseFloatTwoDecimals(carInfo.getCarKm())+"km");
		}
		
		doneButton.setOnClickListener(this);
	}

	/**
	 * Loads the car's first image, so the car needs at least one image entry. It also sets the
	 * times, builds the fixed rows and requests the quote.
	 */
	@Override
	protected void initLayout() {
		super.initLayout();
		imageLoader = new AsyncImageLoader(this);
		imageLoader.setCache2File(true);
		imageLoader.setCachedDir(this.getCacheDir().getAbsolutePath());
		Content content = new Content();
		String url = content.attachInfoUrl
				+ carInfo.getArrImageURL().get(0).getImgId();
		imageLoader.downloadImage(url, true, new DayOrderImageCallback(this));
		menuAdapter = new BaseListAdapter<MineMenuVO>(
				this.menuItems,
				new MenuAdapterCallback(this));
		// Both times start from tomorrow's date-time. formatReturnTime also writes the returnTime
		// field, so this assignment stores the same value again.
		startTime = DateHelper.tomorrowDateTime();
		returnTime = formatReturnTime(DateHelper.tomorrowDateTime());
		String reserve = app.getParaValueMap().get("reserveRentTime");
		String rows = "";
		// reserveRentTime is handled as minutes. A blank value shows 30分钟内 and 60 or less stays in
		// minutes. Above 60 it splits into hours and minutes: 90 gives 1小时30分钟内 and 120 gives
		// 2小时内.
		if (StringHelper.isBlank(reserve)) {
			rows = "30分钟内";
		} else {
			double reserveTime = Double.parseDouble(reserve);
			if (reserveTime > 60) {
				if (reserveTime % 60 == 0) {
					rows = (int) reserveTime / 60 + "小时内";
				} else {
					rows = (int) reserveTime / 60 + "小时"
							+ ((int) reserveTime % 60) + "分钟内";
				}

			} else {
				rows = (int) reserveTime + "分钟内";
			}
		}

		menuItems.add(new MineMenuVO("取车时间", rows, null));
		menuItems.add(new MineMenuVO("还车时间", returnTime, null));
		menuItems.add(new MineMenuVO("取车地点", carInfo.getAddr(), 3, ""));
		menuItems.add(new MineMenuVO("可乘坐" + carInfo.getLoadNum() + "人", "查看可还车点",
				null));

		menuListView.setAdapter(menuAdapter);
		ListViewUtils.setListViewHeight(menuListView, -1);
		// Must come after startTime is set above, because the quote request sends it.
		queryPrepAmt();
	}

	/**
	 * Returns false at the first account with param 01 whose value is not 03. An empty account
	 * list returns true.
	 */
	final boolean isAllAccountBound() {
		List<UserResultAccListVO> accounts = app
				.getUserInfo().getArrAccListVO();
		for (UserResultAccListVO account : accounts) {
			if ("01".equals(account.getExtraAccParam())
					&& !"03".equals(account.getExtraAccParamValue())) {
				return false;
			}
		}
		return true;
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Reformats to yyyy-MM-dd HH:mm, which drops any seconds, and stores the result in the
	 * returnTime field as well as returning it.
	 */
	final String formatReturnTime(String startTime) {
		Date date = DateHelper.parseDateTime(startTime);
		returnTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		return returnTime;
	}

	/**
	 * Does nothing without a car. Rent type 02 is sent, with the car's qcRtNo passed in both
	 * outlet positions.
	 */
	final void queryPrepAmt() {
		if (carInfo != null) {
			showLoadingDialog();
			httpServices.request(ApiPath.PREPAYAMTQRY.toString(),
					PrepAmtQryVO.getDayJson(carInfo.getLicenseNo(), "02",
							carInfo.getAutoModelNo(), startTime,
							carInfo.getQcRtNo(), carInfo.getQcRtNo()),
					new PrepAmtQryCallback(this));
		}
	}

	/**
	 * Returns early until a quote exists, as happens when onResume fires before the quote arrives.
	 * For example, deposit 500 with 200 in the wallet shows 300 still owed, and the total is rent
	 * + 300 + extras. With 600 in the wallet it shows 0, and the total is rent + extras.
	 */
	final void refreshTotal() {
		if (prepAmtQry == null) {
			return;
		}
		double deposit = 0, rent = 0, depositChange = 0;
		deposit = !StringHelper.isBlank(prepAmtQry.getDepositResult()) ? Double
				.parseDouble(prepAmtQry.getDepositResult()) : 0;
		if (app.getAccountWallet() != null) {
			ArrayList<AccountWalletInfoVO> accounts = app.getAccountWallet()
					.getAssetsList();
			for (int i = 0; i < accounts.size(); i++) {
				// If several type-09 assets exist, the last one wins.
				if ("09".equals(accounts.get(i).getAssetsType())) {
					depositChange = Double.parseDouble(accounts.get(i)
							.getAssetsValue());
				}
			}
		}
		rent = !StringHelper.isBlank(prepAmtQry.getResult()) ? Double
				.parseDouble(prepAmtQry.getResult()) : 0;
		double otherCost = 0;
		for (int i = 0; i < menuItems.size(); i++) {
			MineMenuVO menu = menuItems.get(i);
			if (menu.getSelectType() == 2) {

				// Chosen rows are matched to attachments by item number. An attachment with a
				// blank result adds nothing.
				for (PrepAmtAttachListVO vo : prepAmtQry.getAttachChargeItems()) {
					if (menu.getItemNo().equals(vo.getItemNo())
							&& !StringHelper.isBlank(vo.getResult())) {
						otherCost += Double.parseDouble(vo.getResult());
					}
				}
			}
		}
		// #0.00 always prints two decimals and a leading zero, so 0.5 becomes 0.50.
		DecimalFormat df = new DecimalFormat("#0.00");
		if ((deposit - depositChange) > 0) {
			dialogMsgView.setText(Html.fromHtml(formatRes(
					StringRes.txt_dialog_msg1,
					String.valueOf(df.format(depositChange)),
					String.valueOf(df.format(Math.abs(deposit - depositChange))))));
			totalAmount = rent + deposit - depositChange + otherCost;
		} else {
			dialogMsgView.setText(Html.fromHtml(formatRes(
					StringRes.txt_dialog_msg1,
					String.valueOf(depositChange), "0")));// 如果用户钱包里面的用户押金大于押金差值，用户押金正好相余
			totalAmount = rent + otherCost;
		}
		orderTotalView.setText(new StringBuilder(df.format(Math
				.abs(totalAmount))).append(getString(StringRes.txt_yuan_y))
				.toString());
	}

	/**
	 * Posts the mobile number with order type 01 to the current-order URL. OrderStateCallback
	 * handles the response.
	 */
	final void queryOrderState() {
		showLoadingDialog();
		JSONObject obj = new JSONObject();
		try {
			obj.put("mobile", app.getMobile());
			obj.put("orderType", "01");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().nowOrderUrl, obj.toString(),
				new OrderStateCallback(this));
	}

	@Override
	public void onClick(View v) {
		// Without a login it opens the login screen instead. Otherwise it submits with the account
		// checks on.
		if (v.getId() == R.id.btnDoneOrder) {
			if (app.getUserInfo() == null) {
				ActivityNavigator.startLoginAct(this);
			} else {
				submitOrder(true);
			}

		}

	}

	/**
	 * Recomputes the total each time the screen resumes. Before a quote exists this returns at
	 * once.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		refreshTotal();
	}

}
