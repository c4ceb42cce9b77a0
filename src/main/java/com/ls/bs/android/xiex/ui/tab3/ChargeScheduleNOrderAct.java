/*
 * Shows the user's orders that are charging, one order per page of an endless pager, and keeps the
 * shown order's progress up to date. initServices requests up to 50 orders of type "02" from
 * PublicService, with reply code 1006 to the handler. initViewPager binds the shared view fields
 * to the page at a position and requests that order's progress with code 10012. controlChargeUI
 * then redraws that page from a progress reply, and while the status is "02" it posts message 1001
 * to the handler 15 s later. The start/stop button either sends a status update with code 10010 or
 * asks the user to confirm stopping.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;
import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.service.UploadServices;
import com.selmenix.android_new_energy_car.widget.LsViewPager;
import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public class ChargeScheduleNOrderAct extends BaseAct implements
		View.OnClickListener {
	// 关于充电进度的控制
	TextView progressText;
	/**
	 * Like the other view fields here, this points into whichever page initViewPager bound most
	 * recently, so every later update acts on that page only.
	 */
	TextView chargedTimeText;
	/**
	 * Loaded once in initServices and restarted on the charge icon on each "02" progress update.
	 */
	private Animation chargingAnimation;
	/**
	 * The switch button's tag holds the last status drawn ("01" or "02"), and onClick reads it to
	 * choose between starting and stopping.
	 */
	ImageView ivChargeIcon, chargeSwitchButton;
	// 进度面板
	LsViewPager schedulePager;
	private List<View> pageViews;
	private ImageView arrowLeft, arrowRight;
	private viewpageAdapter pageAdapter;
	private TextView msg1Text, msg2Text, msg3Text;
	private LinearLayout chargePanel;
	LinearLayout chargeMenuLayout;
	private LinearLayout amountLayout, elecLayout;
	TextView appNoText;
	private View line2View, line3View;
	private Button lookOrderButton;
	private String flag = null;
	// 当前在充电的订单
	List<OrderInfo> orderList = new ArrayList<OrderInfo>();
	HashMap<String, ChargeProgressInfo> progressMap = new HashMap<String, ChargeProgressInfo>();
	private HashMap<String, ChargeOrderDet> orderDetMap = new HashMap<String, ChargeOrderDet>();
	OrderInfo currentOrder;
	String appNo;
	int currentPosition;
	/**
	 * Receives the replies tagged 1006, 10012 and 10010 and the delayed 1001 messages.
	 */
	Handler handler = new ChargeNOrderHandler(this);

	/**
	 * Maps a pager position to an order by position % order count and to one of the 20 page views
	 * by position % 20. For example, at the start position 1073741823 with 3 orders, this gives
	 * order index 0 (shown as page 1 of 3) and view index 3. An empty order list only shows a
	 * toast.
	 */
	void initViewPager(int position) {
		DebugLog.log("initViewPager : " + position + " listChargeingOrder.size() : " + orderList.size());
		if (orderList.size() == 0) {
			showToast("当前无充电订单");
		} else {
			int current = 0;
			if (orderList.size() == 1) {
				schedulePager.setNeedCancelSroll(false);
				current = 0;
			} else {
				schedulePager.setNeedCancelSroll(true);
				current = position % orderList.size();
			}

			int vcurrent = 0;

			if (pageViews.size() == 1) {
				vcurrent = 0;
			} else {
				vcurrent = position % pageViews.size();
			}

			View pageview = pageViews.get(vcurrent);

			// 每个页面一定要具体设置数据
			appNoText = (TextView) pageview.findViewById(ViewIds.txtScheduleAppNo);
			ivChargeIcon = (ImageView) pageview.findViewById(ViewIds.cdxz1);
			// Stays hidden until a status "02" reply shows it and starts the animation.
			ivChargeIcon.setVisibility(View.INVISIBLE);
			chargeSwitchButton = (ImageView) pageview.findViewById(ViewIds.cdztkz);
			progressText = (TextView) pageview.findViewById(ViewIds.jd);
			chargedTimeText = (TextView) pageview
					.findViewById(ViewIds.txtChargedPastTime);
			msg1Text = (TextView) pageview.findViewById(ViewIds.txtScheduleMsg1);
			msg2Text = (TextView) pageview.findViewById(ViewIds.txtScheduleMsg2);
			msg3Text = (TextView) pageview.findViewById(ViewIds.txtScheduleMsg3);
			amountLayout = (LinearLayout) pageview.findViewById(ViewIds.ll_3);
			elecLayout = (LinearLayout) pageview.findViewById(ViewIds.ll_2);
			line2View = pageview.findViewById(ViewIds.v_line2);
			line3View = pageview.findViewById(ViewIds.v_line3);
			chargePanel = (LinearLayout) pageview
					.findViewById(ViewIds.linChragePanl);
			// Shown again only by controlChargeUI when the status is "02".
			chargePanel.setVisibility(View.GONE);
			chargeMenuLayout = (LinearLayout) pageview.findViewById(ViewIds.linChargeMenu);
			lookOrderButton = (Button) pageview.findViewById(ViewIds.btnChargeLookOrder);
			// A few lines below, an OrderDetailClickListener is set on the same button, and it
			// replaces this listener.
			lookOrderButton.setOnClickListener(this);

			chargeSwitchButton.setOnClickListener(this);
			arrowLeft = (ImageView) pageview.findViewById(ViewIds.imgArrowLeft);
			arrowRight = (ImageView) pageview.findViewById(ViewIds.imgArrowRight);
			arrowLeft.setOnClickListener(new PrevPageClickListener(this));
			arrowRight.setOnClickListener(new NextPageClickListener(this));
			((Button) pageview.findViewById(ViewIds.btnChargeLookOrder))
					.setOnClickListener(new OrderDetailClickListener(this));

			if (orderList.size() == 1) {
				arrowLeft.setVisibility(View.GONE);
				arrowRight.setVisibility(View.GONE);
			} else {
				arrowLeft.setVisibility(View.VISIBLE);
				arrowRight.setVisibility(View.VISIBLE);
			}

			TextView txtViewPageShow = (TextView) pageview
					.findViewById(ViewIds.txtViewPageShow);
			txtViewPageShow.setText(Html.fromHtml(String.format(getResources().getString(StringRes.chb_charge_page), current + 1 + "", orderList
							.size() + "")));

			// The progress request below is for this order. Any pending 1001 message is then
			// removed, so a poll scheduled from the previous page does not run.
			currentOrder = orderList.get(current);
			showLoadingDialog();
			ChargeProgressInfo chargeProgressInfo = new ChargeProgressInfo();
			chargeProgressInfo.setMobile(app.getMobile() + "");
			chargeProgressInfo.setAppNo(currentOrder.getAppNo());
			DownloadService.getChargeProgress(this, handler, chargeProgressInfo,
					10012);
			if (handler.hasMessages(1001)) {
				handler.removeMessages(1001);
			}
		}
	}

	/**
	 * Reads remainTimes and alreadyTimes as minutes and splits each into zero-padded hours and
	 * minutes: 125 gives "02" and "05", and 45 gives "00" and "45". A blank or "0" remaining time
	 * hides the countdown, and a null elapsed time leaves its row untouched. A non-numeric value
	 * makes parseDouble throw NumberFormatException.
	 */
	void updateProgressView(ChargeProgressInfo chargeProgressInfo) {
		String amount = chargeProgressInfo.getAlreadyAmounts();
		String powerConsumption = chargeProgressInfo.getAlreadyElecs();
		String remainingTimes = chargeProgressInfo.getRemainTimes();
		if (!StringHelper.isBlank(remainingTimes) && !"0".equals(remainingTimes)) {
			double calMs = Double.parseDouble(remainingTimes);
			DebugLog.log("calMs :: " + calMs);
			String hh = "";
			String mm = "";
			// The int casts drop fractions, so 90.7 becomes "01" hours and "30" minutes.
			if (calMs >= 60) {
				hh = "" + (int) (calMs / 60);
				if (hh.length() == 1) {
					hh = "0" + hh;
				}
				mm = "" + (int) (calMs % 60);
				if (mm.length() == 1) {
					mm = "0" + mm;
				}
			} else {
				hh = "00";
				mm = "" + (int) (calMs % 60);
				if (mm.length() == 1) {
					mm = "0" + mm;
				}
			}
			chargedTimeText.setText(hh + "小时" + mm + "分钟");
			chargedTimeText.setVisibility(View.VISIBLE);
			// Values such as "-5" or "0.0" pass the "0" check above but are hidden here.
			if (calMs <= 0) {
				chargedTimeText.setVisibility(View.INVISIBLE);
			}
		} else {
			chargedTimeText.setText("充电中");
			chargedTimeText.setVisibility(View.INVISIBLE);
		}
		// Amount and energy rows appear only outside this package name and only for values above
		// 0. Each update hides them first, so a row shows only while its value is above 0.
		if(!getPackageName().equals("com.ls.bs.android.xiexlscar")){
			amountLayout.setVisibility(View.GONE);
			line3View.setVisibility(View.GONE);
			elecLayout.setVisibility(View.GONE);
			line2View.setVisibility(View.GONE);
			if (!StringHelper.isBlank(amount)) {
				if (Double.parseDouble(amount) > 0) {
					msg3Text.setText(Html.fromHtml(formatRes(
							StringRes.chb_charge_msg_3, amount)));
					amountLayout.setVisibility(View.VISIBLE);
					line3View.setVisibility(View.VISIBLE);
				}
			}

			if (!StringHelper.isBlank(powerConsumption)) {
				if (Double.parseDouble(powerConsumption) > 0) {
					msg2Text.setText(Html.fromHtml(formatRes(
							StringRes.chb_charge_msg_2, powerConsumption)));
					elecLayout.setVisibility(View.VISIBLE);
					line2View.setVisibility(View.VISIBLE);
				}
			}
		}

		if (chargeProgressInfo.getAlreadyTimes() != null) {
			double calMs = Double.parseDouble(chargeProgressInfo
					.getAlreadyTimes());
			DebugLog.log("calMs :: " + calMs);
			String hh = "";
			String mm = "";
			if (calMs >= 60) {
				hh = "" + (int) (calMs / 60);
				if (hh.length() == 1) {
					hh = "0" + hh;
				}
				mm = "" + (int) (calMs % 60);
				if (mm.length() == 1) {
					mm = "0" + mm;
				}
			} else {
				hh = "00";
				mm = "" + (int) (calMs % 60);
				if (mm.length() == 1) {
					mm = "0" + mm;
				}
			}
			// chb_charge_msg_1 receives the hours text and then the minutes text.
			msg1Text.setText(Html.fromHtml(formatRes(
					StringRes.chb_charge_msg_1, hh, mm)));
		}
	}

	/**
	 * Status "02" means charging and keeps polling. "01" waits for the user to start charging. Any
	 * other status leaves for the order details screen. Both non-charging branches remove the
	 * pending 1001 message, so polling stops.
	 */
	void controlChargeUI(ChargeProgressInfo chargeProgress) {
		DebugLog.log("toControlUI : " + chargeProgress.getChargeStatus());// 02充电中
		if ("02".equals(chargeProgress.getChargeStatus())) {
			chargePanel.setVisibility(View.VISIBLE);
			progressText.setText(chargeProgress.getChargeProgress());
			updateProgressView(chargeProgress);
			// Clearing the animation first makes it restart from its beginning on each progress
			// update.
			ivChargeIcon.clearAnimation();
			ivChargeIcon.setVisibility(View.VISIBLE);
			if (chargingAnimation != null) {
				ivChargeIcon.startAnimation(chargingAnimation);
			}
			chargeMenuLayout.setVisibility(View.GONE);

			// With this tag, the next tap on the button asks to stop charging instead of starting
			// it.
			chargeSwitchButton.setTag("02");
			chargeSwitchButton.setImageResource(DrawableRes.charging_btn_charging_off);

			// Removing before posting keeps at most one 1001 message pending, so repeated replies
			// do not stack up polls.
			if (handler != null
					&& handler.hasMessages(1001)) {
				handler.removeMessages(1001);
			}
			Message msg = new Message();
			msg.what = 1001;
			// 15s后重发获取充电进度信息请求
			handler.sendMessageDelayed(msg, 15000);
		} else if ("01".equals(chargeProgress.getChargeStatus())) {
			if (handler != null
					&& handler.hasMessages(1001)) {
				handler.removeMessages(1001);
			}
			chargeMenuLayout.setVisibility(View.GONE);
			progressText.setText(chargeProgress.getChargeStatusName());
			progressText.setVisibility(View.VISIBLE);
			chargedTimeText.setVisibility(View.VISIBLE);
			chargedTimeText.setText("请连接好您的电源线，点击开始充电");
			chargeSwitchButton
					.setImageResource(DrawableRes.charging_btn_charging_on);
			chargeSwitchButton.setTag("01");// 表示可以点击开始充电
		} else {
			chargeSwitchButton.setVisibility(View.GONE);
			ivChargeIcon.setVisibility(View.GONE);
			chargedTimeText.setVisibility(View.GONE);
			chargeMenuLayout.setVisibility(View.GONE);
			progressText.setText(chargeProgress.getChargeStatusName());
			if (handler != null
					&& handler.hasMessages(1001)) {
				handler.removeMessages(1001);
			}

			ActivityNavigator.sendGotoTabBroadcast(this, 3);

			// Other activities are closed before the details screen opens, and this one finishes
			// right after starting it.
			app.finishAllActivities();
			// 进入订单详情
			Intent intent = new Intent(this, ChargeOrderDetailsActivity.class);
			// The order is taken from the pager's current item, not from currentOrder.
			intent.putExtra("appNo", orderList.get(schedulePager.getCurrentItem()
					% orderList.size()).getAppNo());

			intent.putExtra("ext_comeFrom", "nOrder");
			startActivityWithAnim(intent);
			finish();

		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_charge_schedule_norder);
		setTitleBarWithRight(getString(StringRes.title_charge_doing), "", (View.OnClickListener) null);
		flag = getIntent().getStringExtra("flag");
		appNo = getIntent().getStringExtra("appNo");
		chargingAnimation = AnimationUtils.loadAnimation(this, Anims.cdgd1);
		LinearInterpolator lir = new LinearInterpolator();
		chargingAnimation.setInterpolator(lir);
		// 初始化viewpager相关数据
		schedulePager = (LsViewPager) findViewById(ViewIds.list_pager);
		pageViews = new ArrayList<View>();
		// Twenty page views are inflated up front, and the adapter reuses them for every pager
		// position by taking position % 20.
		for (int i = 0; i < 20; i++) {
			View view = LayoutInflater.from(this).inflate(
					Layout.adapter_schedule_norder, null, false);
			pageViews.add(view);
		}

		pageAdapter = new viewpageAdapter(this, pageViews);
		schedulePager.setAdapter(pageAdapter);
		// Starting at 1073741823, the middle of the Integer.MAX_VALUE range, lets the user swipe
		// in either direction.
		schedulePager.setCurrentItem(Integer.MAX_VALUE / 2);
		schedulePager.setOnPageChangeListener(new OrderPagerListener(this));
		showLoadingDialog();
		schedulePager.setVisibility(View.GONE);
		// Asks for the first page of up to 50 orders of type "02". The reply arrives at the
		// handler with code 1006.
		Map<String, Object> queryParamMap = new HashMap<String, Object>();
		queryParamMap.put("mobile", app.getMobile());
		queryParamMap.put("rentType", "");
		queryParamMap.put("orderType", "02");// 充电中的订单
		queryParamMap.put("orderFlag", "");
		queryParamMap.put("pageNum", "1");
		queryParamMap.put("totalNum", "50");

		PublicService.quryOrderList(this, handler, queryParamMap,
				1006);

	}

	@Override
	public void initLayout() {

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removing the pending 1001 message keeps a poll from running after the screen is gone.
		if (handler != null && handler.hasMessages(1001)) {
			handler.removeMessages(1001);
		}
	}

	@Override
	public void onClick(View v) {
		// The close and look-order cases do nothing. Only the switch button acts here.
		switch (v.getId()) {
		case ViewIds.btnChargeClose:
			break;
		case ViewIds.btnChargeLookOrder:
			break;
		case ViewIds.cdztkz:
			// Tag "02" asks for confirmation before stopping. Tag "01" or no tag requests status
			// "02" for the pager's current order, with the reply returning under code 10010.
			if ("02".equals(String.valueOf(v.getTag()))) {
				showConfirmDialog("温馨提示", "是否结束充电？", new ChargeStopNOrderListener(this), new ChargeScheduleClickListener(this));
			} else {
				showLoading(getString(StringRes.toast_begin_charge));
				UpdateChargeStatusInfo updateChargeStatusInfo = new UpdateChargeStatusInfo(
						orderList.get(
								schedulePager.getCurrentItem() % orderList.size())
								.getAppNo()
								+ "", "02");
				updateChargeStatusInfo.setMobile(app.getMobile());
				UploadServices.updateChargeStatus(this, handler,
						updateChargeStatusInfo,
						10010);
			}
			break;
		}
	}

	/**
	 * Presents the 20 views as Integer.MAX_VALUE pages, where page p uses view p % 20. Pages 20
	 * apart therefore share one view object, and isViewFromObject matches by identity.
	 */
	public static class viewpageAdapter extends
			PagerAdapter {
		final ChargeScheduleNOrderAct activity;
		private List<View> views;

		public viewpageAdapter(ChargeScheduleNOrderAct activity, List<View> views) {
			this.activity = activity;
			this.views = views;
		}

		@Override
		public void destroyItem(ViewGroup container,
				int position, Object object) {
			// Removes the view that instantiateItem added for this position, found by the same
			// modulo.
			container.removeView(views.get(position % views.size()));
		}

		@Override
		public Object instantiateItem(ViewGroup container,
				int position) {
			container.addView(views.get(position % views.size()));
			return views.get(position % views.size());
		}

		@Override
		public int getCount() {
			return Integer.MAX_VALUE;
		}

		@Override
		public boolean isViewFromObject(android.view.View arg0,
				Object arg1) {
			return arg0 == arg1;
		}

	}
}
