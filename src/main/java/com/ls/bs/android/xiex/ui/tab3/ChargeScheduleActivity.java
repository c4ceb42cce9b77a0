/*
 * Drives the charging screen for one order, identified by the intent's "appNo". initServices binds
 * the views and loads the rotation animation. initLayout requests progress and the order details,
 * and sets the charge button's tag from the "flag" extra. updateChargeUi acts on each progress
 * result: status "02" shows the panel, formats times and amounts, and posts message 1001 after 15
 * seconds. Any other status closes the finishable activities and opens ChargeOrderDetailsActivity.
 * A button click either starts charging (request 10010) or asks to confirm stopping, depending on
 * the tag. onDestroy removes pending 1001 messages.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;
import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.selmenix.android_new_energy_car.service.UploadServices;
import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;
import android.content.BroadcastReceiver;
import android.content.Context;

public class ChargeScheduleActivity extends BaseAct implements View.OnClickListener{

	/**
	 * Comes from the intent. "01" sets up the waiting-to-start state and "02" the already-charging
	 * state; any other value leaves the initial views untouched.
	 */
	private String flag=null;
	ChargeOrderDet chargeOrder;

	/* UI 控件 */
	ImageView animImage;
	ImageView chargeButton;
	private TextView progressText;
	TextView timeText;
	private ImageView musicToastImage;
	TextView tipText;
	TextView appNoText;
	TextView msg1Text;
	TextView msg2Text;
	TextView msg3Text;

	private LinearLayout panelLayout;
	LinearLayout menuLayout;

	private LinearLayout msg1Layout;
	private LinearLayout msg2Layout;

	private Button lookOrderButton;
	private Button closeButton;

	private View line2,line3;

	/**
	 * The order number sent with every progress, detail and status request.
	 */
	String appNo = "";

	/* 动画 */
	private Animation rotateAnim;	
	/**
	 * Shared by initLayout and updateChargeUi so the rotation animation is started at most once.
	 */
	private boolean firstRun=true;

	Handler handler = new ChargeScheduleHandler(this);

	/**
	 * Remaining and elapsed times are treated as minutes and split into zero-padded hours and
	 * minutes.
	 */
	void updateProgress(ChargeProgressInfo progressInfo) {
		String chargeVolt = progressInfo.getChargeVolt();
		String maxCurrent = progressInfo.getMaxCurrent();
		String powerRating = progressInfo.getPowerRating();
		String pileNo = progressInfo.getPileNo();
		String gunNo = progressInfo.getGunNo();
		String bgnTime = progressInfo.getBgnTime();
		String planEndTime = progressInfo.getPlanEndTime();
		String pileTypeName = progressInfo.getPileTypeName();
		String alreadyTimes = progressInfo.getAlreadyTimes();
		String remainTimes = progressInfo.getRemainTimes();
		String alreadyAmounts = progressInfo.getAlreadyAmounts();
		String alreadyElecs = progressInfo.getAlreadyElecs();


		String remain="0";

		if (!StringHelper.isBlank(remainTimes)) {

			remain =""+(int)Double.valueOf(remainTimes).doubleValue();
		}

		String remainTime = progressInfo.getRemainTimes();
		// Example: "135" gives hours "02" and minutes "15", shown as 预计需要02小时15分钟. Values under 60
		// keep hours at "00". A negative value is formatted and then hidden; blank or exactly "0"
		// takes the else branch.
		if (!StringHelper.isBlank(remainTime)&& !"0".equals(remainTime)) {
			timeText.setVisibility(View.VISIBLE);
			double calMs = Double.parseDouble(remainTime);
			DebugLog.log("calMs :: "+calMs);
			String calMs_Hour = "00";
			String calMs_Minute = "00";
			if (calMs >= 60) {
				calMs_Hour = (int) (calMs / 60) + "";
				// Pads only single digits, so 6000 minutes gives hours "100".
				if (calMs_Hour.length() == 1) {
					calMs_Hour = "0" + calMs_Hour;
				}
				calMs_Minute = (int) (calMs % 60) + "";
				if (calMs_Minute.length() == 1) {
					calMs_Minute = "0" + calMs_Minute;
				}
			} else {

				calMs_Minute = (int) (calMs % 60) + "";
				if (calMs_Minute.length() == 1) {
					calMs_Minute = "0" + calMs_Minute;
				}
			}
			timeText.setText("预计需要" + calMs_Hour + "小时" + calMs_Minute
					+ "分钟");
			if(calMs<=0){
				timeText.setVisibility(View.INVISIBLE);
			}
		}else{
			timeText.setText("充电中");
			timeText.setVisibility(View.INVISIBLE);
		}
		String flavor=this.getPackageName();
		// The amount and energy rows are skipped for that one package name. Elsewhere each row is
		// made visible only when its value parses above zero, and it is not hidden again here.
		if(!flavor.equals("com.ls.bs.android.xiexlscar")){
			if(!StringHelper.isBlank(alreadyAmounts) && Double.parseDouble(alreadyAmounts)>0){
				msg3Text.setText(Html.fromHtml(formatRes(StringRes.chb_charge_msg_3, alreadyAmounts)));
				msg1Layout.setVisibility(View.VISIBLE);
				line3.setVisibility(View.VISIBLE);
			}
			if(!StringHelper.isBlank(alreadyElecs) && Double.parseDouble(alreadyElecs)>0){
				msg2Text.setText(Html.fromHtml(formatRes(StringRes.chb_charge_msg_2, alreadyElecs)));
				msg2Layout.setVisibility(View.VISIBLE);
				line2.setVisibility(View.VISIBLE);
			}
		}
		// Elapsed minutes are formatted the same way: "45" gives "00" and "45", which fill the
		// chb_charge_msg_1 template.
		if(progressInfo.getAlreadyTimes()!=null){
			double calMs = Double.parseDouble(progressInfo.getAlreadyTimes());
			DebugLog.log("calMs :: "+calMs);
			String calMs_Hour = "00";
			String calMs_Minute = "00";
			if (calMs >= 60) {
				calMs_Hour = (int) (calMs / 60.00) + "";
				if (calMs_Hour.length() == 1) {
					calMs_Hour = "0" + calMs_Hour;
				}

				calMs_Minute = (int) (calMs % 60) + "";
				if (calMs_Minute.length() == 1) {
					calMs_Minute = "0" + calMs_Minute;
				}
			} else {

				calMs_Minute = (int) (calMs % 60) + "";
				if (calMs_Minute.length() == 1) {
					calMs_Minute = "0" + calMs_Minute;
				}
			}

			msg1Text.setText(Html.fromHtml(formatRes(StringRes.chb_charge_msg_1, calMs_Hour,calMs_Minute)));


		}


	}

	void updateChargeUi(ChargeProgressInfo progressInfo) {
		DebugLog.log("toControlUI : "+progressInfo.getChargeStatus());
		// Status "02" means charging continues. "01" and every other status end the screen the
		// same way, except that only the last branch removes pending 1001 messages first; for
		// "01", finish leads to onDestroy removing them.
		if ("02".equals(progressInfo.getChargeStatus())) {
			panelLayout.setVisibility(View.VISIBLE);
			progressText.setText(progressInfo
					.getChargeProgress());
			updateProgress(progressInfo);

			if(firstRun){
				animImage.clearAnimation();
				animImage.setVisibility(View.VISIBLE);
				if(rotateAnim!=null){
					animImage.startAnimation(rotateAnim);	
				}
				firstRun=false;
			}

			// A fresh Message is needed each time because a sent Message can't be reused. Each
			// "02" result queues another 1001 after 15 000 ms.
			Message message = new Message();
			message.what = 1001;
			handler.sendMessageDelayed(message, 15 * 1000);
		} else if ("01".equals(progressInfo.getChargeStatus())) {
			progressText.setText(progressInfo.getChargeProgress());
			// Closes the registered activities before opening the order details, so the details
			// screen is left on top.
			app.finishAllActivities();
			Toast.makeText(this, "结束充电", Toast.LENGTH_LONG)
			.show();
			Intent intent = new Intent(this,
					ChargeOrderDetailsActivity.class);
			intent.putExtra("appNo",
					progressInfo.getAppNo());
			startActivityWithAnim(intent);
			finish();


		} else {
			progressText.setText(progressInfo
					.getChargeProgress());
			if (handler != null) {
				handler.removeMessages(1001);
			}
			app.finishAllActivities();
			Toast.makeText(this, "结束充电", Toast.LENGTH_LONG)
			.show();
			Intent intent = new Intent(this,
					ChargeOrderDetailsActivity.class);
			intent.putExtra("appNo",
					progressInfo.getAppNo());
			startActivityWithAnim(intent);
			finish();
		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_charge_schedule3);
		setTitleBarWithRight(getString(StringRes.title_charge_doing), "",
				(View.OnClickListener)null);

		flag=getIntent().getStringExtra("flag");
		appNo = getIntent().getStringExtra("appNo");

		animImage  = (ImageView)this.findViewById(ViewIds.cdxz1);
		// Hidden until charging is shown, when the rotation starts.
		animImage.setVisibility(View.INVISIBLE);
		chargeButton  = (ImageView)this.findViewById(ViewIds.cdztkz);
		progressText = (TextView) this.findViewById(ViewIds.jd);
		timeText = (TextView) this.findViewById(ViewIds.txtChargedPastTime);
		tipText = (TextView) this.findViewById(ViewIds.tsjm);

		msg1Text=(TextView)this.findViewById(ViewIds.txtScheduleMsg1);
		msg2Text=(TextView)this.findViewById(ViewIds.txtScheduleMsg2);
		msg3Text=(TextView)this.findViewById(ViewIds.txtScheduleMsg3);

		msg1Layout=(LinearLayout)this.findViewById(ViewIds.ll_3);
		msg2Layout=(LinearLayout)this.findViewById(ViewIds.ll_2);

		line2 = findViewById(ViewIds.v_line2);
		line3 = findViewById(ViewIds.v_line3);

		musicToastImage = (ImageView) this.findViewById(ViewIds.imgMusicToast);

		panelLayout = (LinearLayout) this.findViewById(ViewIds.linChragePanl);
		// Stays GONE until a status "02" result arrives.
		panelLayout.setVisibility(View.GONE);
		menuLayout = (LinearLayout) this.findViewById(ViewIds.linChargeMenu);
		lookOrderButton = (Button) this.findViewById(ViewIds.btnChargeLookOrder);
		closeButton = (Button) this.findViewById(ViewIds.btnChargeClose);
		lookOrderButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);

		chargeButton.setOnClickListener(this);

		rotateAnim = AnimationUtils.loadAnimation(this,
				Anims.cdgd1);

		LinearInterpolator lir = new LinearInterpolator();
		// A linear interpolator keeps the rotation speed constant instead of easing at each cycle.
		rotateAnim.setInterpolator(lir);

		appNoText = (TextView) this.findViewById(ViewIds.txtScheduleAppNo);

	}

	/**
	 * Posts {"appNo": appNo} to chargeOrderDetUrl. A JSONException is only printed, and the
	 * request is still sent.
	 */
	private void queryChargeStatus() {
		Content ct = new Content();
		String url = ct.chargeOrderDetUrl;
		JSONObject jsonParam = new JSONObject();
		try {
			jsonParam.put("appNo", appNo);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(url, jsonParam.toString(), new ChargeOrderDetailCallback(
				ChargeScheduleActivity.this));

	}

	@Override
	public void initLayout() {
		
		ChargeProgressInfo chargeProgressInfo = new ChargeProgressInfo();
		chargeProgressInfo.setMobile(app.getMobile() + "");
		chargeProgressInfo.setAppNo(appNo);
		// This progress request, with code 10012, runs whatever the flag is.
		DownloadService.getChargeProgress(this, handler, chargeProgressInfo, 10012);
		

		// Tag "01" makes the button click send the start request.
		if("01".equals(flag)) {

			progressText.setText("待充电");
			progressText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			timeText.setText("请连接好您的电源线，点击开始充电");

			chargeButton.setImageResource(DrawableRes.charging_btn_charging_on);
			chargeButton.setTag("01");

		}else if("02".equals(flag)) {
			// Tag "02" makes the button click ask to stop. A second progress request goes out with
			// code 2.
			chargeButton.setTag("02");
			chargeButton.setImageResource(DrawableRes.charging_btn_charging_off);
			progressText.setText("充电中");
			progressText.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.INVISIBLE);
			timeText.setText("请连接好您的电源线，点击开始充电");
			if(firstRun){
				animImage.clearAnimation();
				animImage.setVisibility(View.VISIBLE);
				if(rotateAnim!=null){
					animImage.startAnimation(rotateAnim);	
				}
				firstRun=false;
			}

			ChargeProgressInfo progressInfo=new ChargeProgressInfo();		
			progressInfo.setMobile(app.getMobile() + "");
			progressInfo.setAppNo(appNo);
			DownloadService.getChargeProgress(this, handler, progressInfo, 2);

		}
			
		// The order-detail query also runs for every flag value.
		queryChargeStatus();
		
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes queued 1001 messages so none are delivered after the activity is destroyed.
		if (handler != null) {
			handler.removeMessages(1001);
		}
	};

	@Override
	public void onClick(View button) {
		if (button.getId() == ViewIds.btnChargeClose) {
			app.finishAllActivities();
			finish();
		} else if (button.getId() == ViewIds.btnChargeLookOrder) {
			app.finishAllActivities();
			
			Intent intent = new Intent(this, ChargeOrderDetailsActivity.class);
			// Reads appNo straight from the intent rather than from the appNo field.
			intent.putExtra("appNo", getIntent().getStringExtra("appNo"));
			startActivityWithAnim(intent);
			finish();
		}
		else if(button.getId()==ViewIds.cdztkz){
			// A missing tag becomes "null" and so takes the start branch. Stopping goes through a
			// confirmation dialog; starting shows a loading view and sends status "02" with
			// request code 10010.
			if("02".equals(String.valueOf(button.getTag()))){
				tipText.setText("");
				showConfirmDialog("温馨提示","是否结束充电？",new ChargeStopConfirmListener(ChargeScheduleActivity.this),new ToastDismissListener(ChargeScheduleActivity.this));
			}else{
				tipText.setText("");
				showLoading(getString(StringRes.toast_begin_charge));
				UpdateChargeStatusInfo chargeStatusInfo = new UpdateChargeStatusInfo(appNo + "", "02");
				chargeStatusInfo.setMobile(app.getMobile());
				UploadServices.updateChargeStatus(this, handler, chargeStatusInfo, 10010);
			}
		}
	}



	/**
	 * 广播接收者
	 * 
	 */
	public static class ReceiveBroadCast extends BroadcastReceiver {
		/**
		 * onReceive dereferences this field, so it must be assigned before a matching broadcast
		 * arrives.
		 */
		ChargeScheduleActivity activity;
		@Override
		public void onReceive(Context context, Intent intent) {
			// Only the desktop action is handled. Its int extra, defaulting to 0, is forwarded to
			// the activity's handler as the message's what.
			if (intent != null && "com.ls.bs.android.icarplus.desktop.action"
					.equals(intent.getAction())) {
				int result = intent.getIntExtra("ex_goto4_intent", 0);
				activity.handler.sendEmptyMessage(result);
			}
		}
	}
}
