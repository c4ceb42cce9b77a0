/*
 * Builds a full-width pop-up with two option buttons and a cancel button from the
 * popuwin_navi_pick layout. The cancel button gets a DialogCloseClickListener bound to this
 * pop-up, and the content view gets a DialogTouchListener, so closing is handled inside the
 * pop-up. The caller only supplies the listener for the options.
 */
package com.selmenix.android_new_energy_car.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

public class NaviPickPopup extends PopupWindow {
	private Button secondButton;
	private Button firstButton;
	private Button cancelButton;
	View contentView;// PopupWindow对应的view

	public NaviPickPopup(Activity context, View.OnClickListener itemsOnClick) {
		super(context);
		 // 加载布局文件
		 LayoutInflater inflater = (LayoutInflater)
		 context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		 // Inflated with no parent so that it can become the pop-up's content view.
		 contentView = inflater.inflate(Layout.popuwin_navi_pick, null);
		 // 实例化按钮对象
		 firstButton = (Button) contentView.findViewById(ViewIds.btncarcontorl1);
		 secondButton = (Button) contentView.findViewById(ViewIds.btncarcontorl2);
		 cancelButton = (Button) contentView.findViewById(ViewIds.btn_cancel);
		 // 设置按钮监听
		 cancelButton.setOnClickListener(new DialogCloseClickListener(this));
		 // Both option buttons share one listener, so the caller's onClick has to check which view
		 // was clicked.
		 secondButton.setOnClickListener(itemsOnClick);
		 firstButton.setOnClickListener(itemsOnClick);
		 // 设置PopupWindow内容视图
		 this.setContentView(contentView);
		// 设置弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		// 设置弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为半透明
		ColorDrawable dw = new ColorDrawable(0x09000000);
		// 设置弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置触摸监听
		contentView.setOnTouchListener(new DialogTouchListener(this));

	}


}
