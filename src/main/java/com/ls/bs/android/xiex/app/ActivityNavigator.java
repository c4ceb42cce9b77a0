/*
 * Static helpers that open the app's screens and send its in-app broadcasts, keeping no state of
 * their own. Each start method asks the target screen's own factory for an Intent and hands it to
 * startActivityWithFade, which starts the screen and replaces the window transition with the
 * platform fade animations. startSelectRenlLocatAct is the exception: it goes through the
 * for-result variant with request code 1. The broadcast senders build an Intent with an action
 * string, plus one int extra for the tab switch, and send it through the given Context, so
 * receivers must register for exactly the same action strings.
 */
package com.ls.bs.android.xiex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.ui.UrlAct;
import com.ls.bs.android.xiex.ui.mine.CertificateAct;
import com.ls.bs.android.xiex.ui.mine.LoginAct;
import com.ls.bs.android.xiex.ui.mine.MyAcctMoneyAct;
import com.ls.bs.android.xiex.ui.mine.MyBillPrintAct;
import com.ls.bs.android.xiex.ui.mine.MyBillPrintHistoryListAct;
import com.ls.bs.android.xiex.ui.mine.MyBillPrintInfoAct;
import com.ls.bs.android.xiex.ui.mine.MyBillPrintListAct;
import com.ls.bs.android.xiex.ui.mine.OrderVoucherAct;
import com.ls.bs.android.xiex.ui.mine.PersonMsgActivity;
import com.ls.bs.android.xiex.ui.mine.RegisterOKAct;
import com.ls.bs.android.xiex.ui.mine.SettingAct;
import com.ls.bs.android.xiex.ui.mine.TakeMoneyAct;
import com.ls.bs.android.xiex.ui.mine.TakeMoneyResultAct;
import com.ls.bs.android.xiex.ui.mine.ThawEarnestBalListAct;
import com.ls.bs.android.xiex.ui.tab1.NowRenlCarAct;
import com.ls.bs.android.xiex.ui.tab1.SelectCityActivity;
import com.ls.bs.android.xiex.ui.tab2.CarCommentAct;
import com.ls.bs.android.xiex.ui.tab2.CarControlAct;
import com.ls.bs.android.xiex.ui.tab2.CarOrderDetailAct;
import com.ls.bs.android.xiex.ui.tab2.DayOrderInfoAct;
import com.ls.bs.android.xiex.ui.tab2.SelectCarMapAct;
import com.ls.bs.android.xiex.ui.tab2.SelectRenlLocatAct;
import com.ls.bs.android.xiex.ui.tab3.LookChargePriceActivity;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.android.xiex.vo.TakeMoneyVO;
import com.ls.bs.android.xiex.vo.car.CarOrderInfoVO;
import com.norvefen.capture.ui.MipcaActivityCapture;

import java.util.ArrayList;

public class ActivityNavigator {

	/**
	 * The intent has no extras and no target component, so every receiver registered for this
	 * action gets it.
	 */
	public static void sendCityChangedBroadcast(Context context) {
		Intent intent = new Intent();
		intent.setAction("com.ls.bs.android.xx.tab1.citychange");
		context.sendBroadcast(intent);
	}

	/**
	 * The tab index travels under the extra key "ex_goto4_intent", which the receiver must read
	 * with the same key; no range check is done on the index here.
	 */
	public static void sendGotoTabBroadcast(Context context, int tabIndex) {
		Intent intent = new Intent();
		intent.putExtra("ex_goto4_intent", tabIndex);
		intent.setAction("com.ls.bs.android.icarplus.desktop.action");
		context.sendBroadcast(intent);
	}

	/** 设置Activity带有动画 */
	public static void startActivityWithFade(Context from, Intent start2ToView) {
		// The caller must be an Activity. With a plain Context the screen still starts, but the
		// cast on the next line then throws ClassCastException. overridePendingTransition has to
		// follow startActivity directly to affect this transition.
		from.startActivity(start2ToView);
		((Activity) from).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	/**
	 * The result is delivered to the calling Activity's onActivityResult with this requestCode, so
	 * the caller must be an Activity and must check that code.
	 */
	public static void startActivityForResultWithFade(Context from, Intent start2ToView, int requestCode) {
		((Activity) from).startActivityForResult(start2ToView, requestCode);
		((Activity) from).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
	}

	public static void sendChargeProgressBroadcast(Context context, ChargeProgressInfo chargeProgressInfo) {
		Intent intent = new Intent();
		intent.setAction("com.ls.bs.xx.chargeprogress");
		context.sendBroadcast(intent);
	}

	/**
	 * The extra keys are owned by each screen's createIntent or newIntent factory, so changing a
	 * screen's arguments means changing its factory and the matching method here together.
	 */
	public static void startNowRenlCarAct(Context from, RentalCarInfoVO selectedCar) {
		startActivityWithFade(from, NowRenlCarAct.createIntent(from, selectedCar));
	}

	public static void startDayOrderInfoAct(Context from, RentalCarInfoVO selectedCar, String orderId) {
		startActivityWithFade(from, DayOrderInfoAct.newIntent(from, selectedCar, orderId));
	}

	public static void startTakeMoneyResultAct(Context from, TakeMoneyVO vo) {
		startActivityWithFade(from, TakeMoneyResultAct.newIntent(from, vo));
	}

	public static void startCarCommentAct(Context from, CarOrderInfoVO orderInfo) {
		startActivityWithFade(from, CarCommentAct.createIntent(from, orderInfo));
	}

	public static void startSelectCityAct(Context from, String justNewOrderId) {
		startActivityWithFade(from, SelectCityActivity.newIntent(from, justNewOrderId));
	}

	public static void startUrlAct(Context from, String url, String title) {
		startActivityWithFade(from, UrlAct.createIntent(from, url, title));
	}

	/**
	 * All three arguments are Strings passed to the factory in this order, so swapping two of them
	 * still compiles but sends the wrong values.
	 */
	public static void startCarControlAct(Context from, String orderId, String carId, String safePwd) {
		startActivityWithFade(from, CarControlAct.createIntent(from, orderId, carId, safePwd));
	}

	/**
	 * The price list must be an ArrayList to match the factory's parameter type.
	 */
	public static void startLookChargePriceAct(Context from, String stationEquipmentNo, ArrayList<TimeListInfo> priceList) {
		startActivityWithFade(from, LookChargePriceActivity.newIntent(from, stationEquipmentNo, priceList));
	}

	/**
	 * This action differs from the plain city-change action, and actions are matched exactly, so a
	 * receiver of one does not get the other.
	 */
	public static void sendCityChangeImageBroadcast(Context from) {
		Intent intent = new Intent();
		intent.setAction("com.ls.bs.android.xx.tab1.citychange.updateimage");
		from.sendBroadcast(intent);
	}

	public static void startSelectCarMapAct(Context from, String justNewOrderId) {
		startActivityWithFade(from, SelectCarMapAct.newIntent(from, justNewOrderId));
	}

	/**
	 * Both values are Strings, so the coupon number and amount must stay in this order.
	 */
	public static void startRegisterOKAct(Context from, String gouponSn, String gouponMoney) {
		startActivityWithFade(from, RegisterOKAct.createIntent(from, gouponSn, gouponMoney));
	}

	public static void sendUpdateOrderBroadcast(Context context) {
		Intent intent = new Intent();
		intent.setAction("com.ls.bs.xx.updateorder");
		context.sendBroadcast(intent);
	}

	/**
	 * The request code is always 1, so the calling Activity must look for 1 in onActivityResult;
	 * another screen started with code 1 from the same Activity could not be told apart.
	 */
	public static void startSelectRenlLocatAct(Context from, String justNewOrderId) {
		startActivityForResultWithFade(from, SelectRenlLocatAct.createIntent(from, justNewOrderId), 1);
	}

	/**
	 * Both order numbers are Strings, so their order matters for the same reason as above.
	 */
	public static void startMyBillPrintInfoAct(Context from, String orderNo, String orderNoFromMsg) {
		startActivityWithFade(from, MyBillPrintInfoAct.newIntent(from, orderNo, orderNoFromMsg));
	}

	public static void startLoginAct(Context from) {
		startActivityWithFade(from, LoginAct.createIntent(from));
	}

	public static void startTakeMoneyAct(Context from, String justNewOrderId) {
		startActivityWithFade(from, TakeMoneyAct.newIntent(from, justNewOrderId));
	}

	public static void startCertificateAct(Context from) {
		startActivityWithFade(from, CertificateAct.newIntent(from));
	}

	public static void startCarOrderDetailAct(Context from, String orderId) {
		startActivityWithFade(from, CarOrderDetailAct.newIntent(from, orderId));
	}

	public static void startMyAcctMoneyAct(Context from) {
		startActivityWithFade(from, MyAcctMoneyAct.newIntent(from));
	}

	public static void startOrderVoucherAct(Context from, String awardstype) {
		startActivityWithFade(from, OrderVoucherAct.createIntent(from, awardstype));
	}

	public static void startSettingAct(Context from) {
		startActivityWithFade(from, SettingAct.createIntent(from));
	}

	public static void startMyBillPrintAct(Context from) {
		startActivityWithFade(from, MyBillPrintAct.newIntent(from));
	}

	public static void startMyBillPrintListAct(Context from) {
		startActivityWithFade(from, MyBillPrintListAct.newIntent(from));
	}

	public static void startMyBillPrintHistoryListAct(Context from) {
		startActivityWithFade(from, MyBillPrintHistoryListAct.newIntent(from));
	}

	public static void startCaptureAct(Context from) {
		startActivityWithFade(from, MipcaActivityCapture.createIntent(from));
	}

	public static void startPersonMsgAct(Context from) {
		startActivityWithFade(from, PersonMsgActivity.newIntent(from));
	}

	public static void startThawEarnestBalListAct(Context from) {
		startActivityWithFade(from, ThawEarnestBalListAct.newIntent(from));
	}
}
