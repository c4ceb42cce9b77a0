/*
 * Base ActivityGroup that gives subclasses services, a title bar and a modal loading dialog.
 * onCreate calls initServices before initViews, so subclasses that override initViews can already
 * use httpServices and app. The loading dialog comes from the static createLoadingDialog factory.
 * GroupShowLoadingRunnable shows it from a Handler post and stores it in loadingDialog, where
 * hideLoading dismisses it.
 */
package com.ls.bs.android.xiex.app;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.services.HttpServices;

public class BaseGroupAct extends ActivityGroup {
	
	// services
	public HttpServices	httpServices;

	// application
	public XXApplication	app;

	/**
	 * Current loading dialog; it stays null until the task posted by showLoading has run.
	 */
	Dialog					loadingDialog;

	/**
	 * Inflates the loading layout, starts the spinner animation on its image, and wraps the layout
	 * in a non-cancelable full-size dialog, which is returned without being shown.
	 */
	public static Dialog createLoadingDialog(Context context, String msg) {
		// 首先得到整个View
		View view = LayoutInflater.from(context).inflate(Layout.widget_loading, null);
		// 获取整个布局
		LinearLayout layout = (LinearLayout) view.findViewById(ViewIds.dialog_view);
		// 页面中的ImageView
		ImageView spaceshipImage = (ImageView) view.findViewById(ViewIds.img);
		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, Anims.loading_animation);
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		// 创建自定义样式
		Dialog loadingDialog = new Dialog(context, StyleRes.loading_dialog);
		loadingDialog.setCancelable(false);
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.MATCH_PARENT));
		return loadingDialog;
	}

	/**
	 * 初始化服务
	 */
	protected void initServices() {
		this.httpServices = HttpServices.getInstance(this);
		this.app = (XXApplication) this.getApplication();
	}

	public void startActivityWithAnim(Intent intent) {
		startActivity(intent);
		this.overridePendingTransition(Anims.push_left_in, Anims.push_left_out);
	}

	/**
	 * 提示消息
	 */
	public void showToast(String msg) {
		Toast toast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
		toast.show();
	}

	/**
	 * The right icon is replaced only for positive resource ids, so passing 0 keeps the layout's
	 * drawable; the right-button listener goes on linMapView, not on the icon itself.
	 */
	public void setTitleBar(String text, int icon, View.OnClickListener rightButtonListener) {
		TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(text);
		}
		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null) {
			linBack.setOnClickListener(new GroupFinishClickListener(this));
		}

		ImageView imgRightIcon = (ImageView) findViewById(ViewIds.imgRightIcon);
		if (imgRightIcon != null) {
			if (icon > 0) {
				imgRightIcon.setImageResource(icon);
			}
			LinearLayout linMapView = (LinearLayout) findViewById(ViewIds.linMapView);
			linMapView.setOnClickListener(rightButtonListener);
		}
	}

	/**
	 * 初始化控件并设置事件监听
	 */
	protected void initViews() {
	}

	/**
	 * 显示加载框
	 */
	public void showLoading() {
		// Dismissing any dialog still showing keeps repeated calls from stacking dialogs.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		// Creating and showing the dialog is deferred to a later turn of the current thread's
		// message loop.
		new Handler().post(new GroupShowLoadingRunnable(this));
	}

	/**
	 * 隐藏加载框
	 */
	public void hideLoading() {
		if (loadingDialog != null && this != null && !this.isFinishing()) {
			loadingDialog.dismiss();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initServices();
		initViews();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}
