/*
 * Shared base for activities. On creation it wires up the HTTP service and the application object,
 * then calls the initLayout hook. It adds helpers for title bars with a back action and a
 * right-hand control, toasts, alert and prompt dialogs, a single reusable loading dialog, a
 * fast-click guard and formatted resource strings. It also offers a navigation entry point that
 * chooses between in-app and third-party Baidu navigation. The loading dialog and the last prompt
 * are kept in fields, so each new show replaces the previous reference.
 */
package com.ls.bs.android.xiex.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.HttpServices;
import com.ls.bs.android.xiex.util.DialogUtils;
import com.ls.bs.android.xiex.util.StringHelper;

/** Base window activity.
 *
 */
public class BaseAct extends Activity {
	/**
	 * Null until initServices runs from onCreate.
	 */
	public HttpServices httpServices;

	/** global application data. */
	public XXApplication app;

	/**
	 * Holds at most one loading dialog. showLoading and showLoadingDialog dismiss the old one
	 * before replacing it, and onStop closes it.
	 */
	private Dialog loadingDialog;
	/**
	 * Time in ms of the last accepted click; -1 means no click has been recorded yet.
	 */
	public long lastClickTime = -1;

	/**
	 * Latest prompt from showPromptDialog, showPromptDialogWithTwoButtons or showPromptAndGet;
	 * each call overwrites it.
	 */
	PromptDialog promptDialog;

	/**
	 * 创建loading对话框
	 * @param context
	 * @param msg 要显示的提示信息
	 * @return
     */
	public static Dialog createLoadingDialog(Context context, String msg) {

		// Builds a new, non-cancelable dialog on each call, with the image already animating; the
		// caller must show it.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(Layout.widget_loading, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(ViewIds.dialog_view);// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(ViewIds.img);
		TextView tipTextView = (TextView) v.findViewById(ViewIds.txtShowStr);// 提示文字
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, Anims.loading_animation);
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		Dialog loadingDialog = new Dialog(context, StyleRes.loading_dialog);// 创建自定义样式dialog

		// A blank message hides the text with GONE, so it takes no space and only the animation
		// remains.
		if(StringHelper.isBlank(msg)){
			tipTextView.setVisibility(View.GONE);
		}else{
			tipTextView.setText(msg);
			tipTextView.setVisibility(View.VISIBLE);
		}
		loadingDialog.setCancelable(false);// 不可以用“返回键”取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	/**
	 * Uses the string resource as a format template, e.g. template 共%s条 with text 5 gives 共5条. A
	 * template with more placeholders than arguments throws MissingFormatArgumentException.
	 */
	public String formatRes(int id, String text) {
		String originStr = getResources().getString(id);
		return String.format(originStr, text);
	}
	public String formatRes(int id, String text1, String text2) {
		String originStr = getResources().getString(id);
		return String.format(originStr, text1, text2);
	}

	/**
	 * Runs from onCreate before initLayout, so subclass layout code can already use httpServices
	 * and app.
	 */
	protected void initServices(){
		httpServices = HttpServices.getInstance(this);
		app = (XXApplication) getApplication();
	}

	/**
	 * Empty hook for subclasses, called once from onCreate after initServices.
	 */
	protected void initLayout() {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initServices();
		initLayout();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Hides the loading dialog when the activity stops, also while it is finishing.
		dismissLoading();
		// dismissLoading does nothing while the activity is finishing, so this check is what
		// closes a still-showing dialog in that case.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void startActivityWithAnim(Intent intent) {
		startActivity(intent);
		// The transition must be set right after starting the activity to apply to this change.
		overridePendingTransition(Anims.push_left_in, Anims.push_left_out);
	}

	public void startActivityForResultWithAnim(Intent intent, int requestCode) {
		startActivityForResult(intent, requestCode);
		overridePendingTransition(Anims.push_left_in, Anims.push_left_out);
	}

	public void showToast(String msg) {
		Toast.makeText(BaseAct.this, msg, Toast.LENGTH_LONG).show();
	}

	public void showToastWithDuration(String msg, int duration) {
		Toast.makeText(BaseAct.this, msg, duration).show();
	}

	public void setTitleBar(String title, int rightTopImage, View.OnClickListener rightListener) {
		TextView txtTitle = (TextView) findViewById(com.ls.bs.android.xiex.ViewIds.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(title);
		}

		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null) {
			linBack.setOnClickListener(new BaseActCloseListener(this));
		}

		ImageView mapViewImg=(ImageView) findViewById(ViewIds.imgRightIcon);

		if (mapViewImg != null) {
			// A value at or below 0 keeps the image from the layout.
			if (rightTopImage>0) {
				mapViewImg.setImageResource(rightTopImage);
			}
			// Looked up only when imgRightIcon exists, so any layout with imgRightIcon must also
			// contain linMapView, or this call throws NullPointerException.
			LinearLayout rightLinear = (LinearLayout) findViewById(ViewIds.linMapView);
			rightLinear.setOnClickListener(rightListener);
		}
	}

	public void showConfirmDialog(String title, String msg,
								  android.content.DialogInterface.OnClickListener listener1,
								  android.content.DialogInterface.OnClickListener listener2) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(BaseAct.this);
		// Uses the system OK and Cancel labels; a null listener leaves that button only closing
		// the dialog.
		alertBuilder.setMessage(msg)
				.setTitle(title).setPositiveButton(android.R.string.ok, listener1)
				.setNegativeButton(android.R.string.cancel, listener2);
		Dialog d = alertBuilder.create();
		d.show();
	}


	// 设置标题
	public void setTitleBarWithRight(String title, String text, View.OnClickListener rightListener) {
		TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(title);
		}
		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null) {
			linBack.setOnClickListener(new BaseActFinishListener(this));
		}

		TextView txtRight = (TextView) findViewById(ViewIds.txtRight);
		if (txtRight != null) {
			// A blank text leaves the layout's label, but the click listener is set either way.
			if (!StringHelper.isBlank(text)) {
				txtRight.setText(text);
			}
			txtRight.setOnClickListener(rightListener);
		}
	}


	public void showPromptDialog(String title, String message,  OnPromptButtonClickListener listener) {
		promptDialog=DialogUtils.showConfirmDialog(BaseAct.this, title, message, listener);
		// Schedules DismissDialogRunnable 4000 ms later on a Handler bound to the calling thread's
		// looper, so this must be called from a thread with a looper, such as the main thread.
		new Handler().postDelayed(new DismissDialogRunnable(BaseAct.this), 4000);
	}

	public void showPromptDialogWithTwoButtons(String title, String message, OnPromptButtonClickListener listener1, OnPromptButtonClickListener listener2) {
		// No dialog is shown once the activity is finishing.
		if(this!=null && !BaseAct.this.isFinishing())
		promptDialog=DialogUtils.showConfirmCancelDialog(BaseAct.this, title, message, listener1, listener2);

	}

	public void openNavigation(String lat,String lon,String endAddr){

		// Both coordinates must be non-blank and XXApplication.location must be set; otherwise a
		// prompt is shown and nothing else happens.
		if (StringHelper.isBlank(lat)||StringHelper.isBlank(lon)||XXApplication.location==null) {
			showPromptDialog("温馨提示", "该位置无坐标信息，请检查GPS信号。", null);
			return ;
		}

		// Non-numeric strings make parseDouble throw NumberFormatException, which is not caught
		// here.
		double endLatitude = Double.parseDouble(lat);
		double endLongitude = Double.parseDouble(lon);

		// The two listeners take coordinates in different orders: BaiduNaviRouteClickListener gets
		// longitude first, BaiduMapNaviCallback gets latitude first.
		if (BaiduNaviManager.isNaviInited()) {
			showListDialog(getString(com.ls.bs.android.xiex.StringRes.title_location_change), "是否启动导航功能",
					new String[]{ "第三方百度导航", "应用导航功能" },
					new DismissOnClickListener(BaseAct.this),
					new BaiduNaviRouteClickListener(BaseAct.this, endLongitude, endLatitude,endAddr));
		} else {
			showPromptDialog("温馨提示", "导航未初始化成功，是否跳转到第三方百度导航平台尝试导航。", new BaiduMapNaviCallback(BaseAct.this, endLatitude, endLongitude, endAddr));
			Log.e("bs", " map no isnaviinited.");
		}

	}

	public void showListDialog(String title, String msg,
							   String[] btnText, android.content.DialogInterface.OnClickListener cancelListener,
							   android.content.DialogInterface.OnClickListener okListener) {

		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(BaseAct.this);
		alertBuilder.setMessage(msg).setTitle(title)
				.setNegativeButton(android.R.string.cancel, cancelListener)
				.setPositiveButton( btnText[1], okListener);

		alertBuilder.create().show();
	}

	public void showThreeButtonDialog(String title, String msg, String[] btnText,
			android.content.DialogInterface.OnClickListener cancelListener,
			android.content.DialogInterface.OnClickListener okListener,
			android.content.DialogInterface.OnClickListener neutralListener) {
		AlertDialog.Builder alertBuilder = new AlertDialog.Builder(BaseAct.this);
		// btnText needs two entries. [1] labels the neutral button and [0] labels the negative
		// button, which calls okListener; the positive button shows the system cancel label and
		// calls cancelListener.
		alertBuilder.setMessage(msg).setTitle(title)
				.setNeutralButton(btnText[1], neutralListener)
				.setNegativeButton(btnText[0], okListener)
				.setPositiveButton(getString(android.R.string.cancel),
						cancelListener);

		alertBuilder.create().show();
	}

	public int getDrawableId(String name){
		// Returns 0 when no drawable with that name exists in this package.
		return getResources().getIdentifier(name,"drawable",getPackageName());
	}


	public PromptDialog showPromptAndGet(String title, String message, OnPromptButtonClickListener listener){
		// Works like showPromptDialog without the timed dismiss, and returns the dialog so the
		// caller can close it.
		promptDialog=DialogUtils.showConfirmDialog(BaseAct.this, title, message, listener);
		return promptDialog;
	}

	public void showLoading(String msg){
		// 防止重复触发 先把之前的停止 再重启
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Nothing is created once the activity is finishing; any old dialog was already dismissed
		// above.
		if(!BaseAct.this.isFinishing()){
			loadingDialog = createLoadingDialog(BaseAct.this,msg);
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
	}

	/** 是否快速点击 */
	public boolean isFastClick(){
		boolean isFastClick = false;
		long clickTime = System.currentTimeMillis();
		// The first call only records the time and returns false. A later call within 500 ms of
		// the last accepted click returns true without moving lastClickTime, so the window does
		// not slide. If a click is accepted at 1000, calls at 1300 and 1400 are fast, and one at
		// 1600 is accepted and becomes the new start.
		if(lastClickTime < 0){
			lastClickTime = System.currentTimeMillis();
		}else if(clickTime - lastClickTime < 500){
			isFastClick = true;
		}else{
			lastClickTime = System.currentTimeMillis();
		}
		return isFastClick;
	}

	// 显示加载动画
	public void showLoadingDialog() {
		// 防止重复触发 先把之前的停止 再重启
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		if(!BaseAct.this.isFinishing()){
			// Same steps as showLoading, with an empty message.
			loadingDialog = createLoadingDialog(BaseAct.this,"");
			loadingDialog.setCancelable(false);
			loadingDialog.show();
		}
	}

	public void dismissLoading() {
		// Skips the dismiss while the activity is finishing, leaving that case to onStop. The
		// field keeps the dismissed dialog.
		if (loadingDialog != null && BaseAct.this!=null && !BaseAct.this.isFinishing() ) {
			loadingDialog.dismiss();
		}
	}

	public void finishWithAnim() {
		finish();
		// The transition is set right after finish so it applies to this exit.
		overridePendingTransition(Anims.push_right_in, Anims.push_right_out);
	}
}
