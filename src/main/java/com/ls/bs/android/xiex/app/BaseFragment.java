/*
 * Base fragment that inflates the layout set by setLayoutId once and keeps it in rootView, running
 * initView and then initData only on that first inflate. Later onCreateView calls detach the
 * cached view from its old parent and return it again, so child views and their state survive view
 * recreation. It also offers toasts, formatted resource strings and a loading dialog builder.
 */
package com.ls.bs.android.xiex.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StyleRes;
import com.ls.bs.android.xiex.ViewIds;

public class BaseFragment extends Fragment {
	/**
	 * Inflated once and reused; it stays set after the fragment's view is destroyed.
	 */
	public View rootView;
	/**
	 * Package-visible, so same-package code can assign it; dismissLoading and cancelLoading act on
	 * it.
	 */
	Dialog loadingDialog;
	/**
	 * Must be set through setLayoutId before onCreateView; left at 0, inflating fails with
	 * Resources.NotFoundException.
	 */
	private int layoutId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (rootView != null) {
			// A view that still has a parent cannot be added to the new container, so it is
			// removed from the old one first.
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		} else {
			rootView = inflater.inflate(layoutId, container, false);
			// initView runs before initData, so data setup can rely on the views found there.
			initView(rootView);
			initData();
		}
		return rootView;
	}

	/**
	 * 创建loading对话框
	 * @param context
	 * @return
     */
	public static Dialog createLoadingDialog(Context context, String msg) {

		// Builds a fresh, non-cancelable dialog with the animated image; the text view is left as
		// the layout defines it, and the caller must show the dialog.
		LayoutInflater inflater = LayoutInflater.from(context);
		View v = inflater.inflate(Layout.widget_loading, null);// 得到加载view
		LinearLayout layout = (LinearLayout) v.findViewById(ViewIds.dialog_view);// 加载布局
		ImageView spaceshipImage = (ImageView) v.findViewById(ViewIds.img);

		// 加载动画
		Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(
				context, Anims.loading_animation);
		// 使用ImageView显示动画
		spaceshipImage.startAnimation(hyperspaceJumpAnimation);
		Dialog loadingDialog = new Dialog(context, StyleRes.loading_dialog);// 创建自定义样式dialog

		loadingDialog.setCancelable(false);// 不可以用“返回键”取消
		loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT));// 设置布局
		return loadingDialog;

	}

	/**
	 * 格式化资源字符串
	 */
	public String formatRes(int id, String text) {
		String originStr = getResources().getString(id);
		// A template with more than one placeholder throws MissingFormatArgumentException.
		return String.format(originStr, text);
	}

	/**
	 * 初始化视图控件之后的数据初始化
	 */
	protected void initData() {
	}

	public void setLayoutId(int layoutId) {
		this.layoutId = layoutId;
	}

	protected void initView(View parentView) {
	}

	public void showToast(String msg) {
		// getActivity() returns null when the fragment is not attached, so call the toast helpers
		// only while it is attached.
		Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
	}

	public void showToastWithDuration(String msg, int duration) {
		Toast.makeText(getActivity(), msg, duration).show();
	}


	public void dismissLoading(){
		// Dismisses only a dialog that is showing, whereas cancelLoading dismisses any non-null
		// one.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
	}

	public void cancelLoading(){
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

}
