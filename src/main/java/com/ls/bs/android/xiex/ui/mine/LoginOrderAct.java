/*
 * Login screen for the order flow. After the base setup it turns on fromOrder, so errors show as
 * toasts and no loading dialogs appear, and it hides the includetype2 layout.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ls.bs.android.xiex.ViewIds;

/**
 * 登录页面
 * @Title:LoginOrderAct
 * */
public class LoginOrderAct extends LoginAct {

	private RelativeLayout loginView;
	
	@Override
	protected void initServices() {
		super.initServices();

		setFromOrder(true);
		LinearLayout checkCodeLayout=(LinearLayout)findViewById(ViewIds.includetype2);
		checkCodeLayout.setVisibility(View.GONE);
		
		loginView=(RelativeLayout)findViewById(ViewIds.relLoginView);
	}
	
	public LoginOrderAct(){
		super();
	}
	
	@Override
	public void initLayout() {
		super.initLayout();
	}
	
}
