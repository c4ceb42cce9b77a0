/*
 * Base screen for activities that share a title bar and a content area. onCreate fixes the setup
 * order: register with the application, read intent data, inflate the base layout, and bind the
 * title bar and content container. The subclass hooks then run in this order: initViews, initData,
 * initLogic, initListeners and initExtra. Subclasses add content through setContainerView or
 * inflateContent, which only work once bindBaseViews has set contentLayout. At most one prompt
 * dialog is held at a time; showPromptDialog replaces it, and onDestroy dismisses it and also
 * removes the activity from the application.
 */
package com.ls.bs.android.xiex.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;
import com.ls.bs.android.xiex.Anims;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DialogUtils;

/**
 * @Title:BaseFinalActivity
 */

public abstract class BaseFinalActivity extends FragmentActivity{
	private TextView titleTxt;
	private Button backBtn,homeBtn;
	private LinearLayout contentLayout;
	private RelativeLayout titleBarLayout;
	public XXApplication app;
	protected FragmentManager fragmentManager;
	/**
	 * Holds the last dialog from showPromptDialog, so that a new prompt or onDestroy can dismiss
	 * it first.
	 */
	private PromptDialog promptDialog;

	protected int stateFlag = 0;
	/**
	 * 初始化View
	 * @Title:initViews
	 */
	public abstract void initViews();
	/**
	 * 初始化Logic
	 * @Title:initLogic
	 */
	public abstract void initLogic();
	/**
	 * 初始化监听器
	 * @Title:initListeners
	 */
	public abstract void initListeners();
	/**
	 * 初始化Data
	 * @param savedInstanceState
	 * @Title:initData
	 */
	public abstract void initData(Bundle savedInstanceState);
	/**
	 * 读取启动该Activity的Intent带过来的数据
	 * @param savedInstanceState
	 * @Title:readIntentData
	 */
	public abstract void readIntentData(Bundle savedInstanceState);
	/**
	 * 进行其他的功能添加
	 * @Title:initExtra
	 */
	public abstract void initExtra();	
	/**
	 * 将一个View添加进来的Activity中
	 * @param content
	 * @Title:setContainerView
	 */
	public void setContainerView(View content) {
		contentLayout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
	}
	/**
	 * 添加布局文件 填充布局，用于需要动态增加布局的情况
	 * @param layoutResID
	 * @Title:inflateContent
	 */
	public void inflateContent(int layoutResID) {
        // The view is inflated with no parent, so the XML root's layout_ attributes are ignored
        // and the MATCH_PARENT size passed to addView replaces them.
        View v = getLayoutInflater().inflate(layoutResID, null, false);
        contentLayout.addView(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
	/**
	 * 绑定基本View
	 * @Title:bindBaseViews
	 */
	public void bindBaseViews() {
		backBtn = (Button) findViewById(ViewIds.basefinal_back_btn);
		homeBtn = (Button) findViewById(ViewIds.basefinal_home_btn);
		titleTxt = (TextView) findViewById(ViewIds.basefinal_title_txt);
		titleBarLayout = (RelativeLayout) findViewById(ViewIds.basefinal_title_bar_relayout);
		contentLayout = (LinearLayout) findViewById(ViewIds.basefinal_contentner_lilayout);
		
		// One listener serves both buttons and tells them apart by view id.
		BackHomeClickListener cl = new BackHomeClickListener(this);
		backBtn.setOnClickListener(cl);
		homeBtn.setOnClickListener(cl);
	}

	public void setTitleText(String str){
		titleTxt.setText(str);
	}
		
	/**
	 * 退出该Activity
	 * @Title:exitActivity
	 */
	public void exitActivity(){
		this.finish();
		// Called after finish so that the slide-right transition replaces the default exit
		// animation.
		overridePendingTransition(Anims.push_right_in, Anims.push_right_out);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		exitActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (XXApplication) this.getApplication();
		app.addActivity(this);
		fragmentManager = getSupportFragmentManager();
		// Runs before setContentView, so implementations must not look up views here.
		readIntentData(savedInstanceState);
		setContentView(Layout.activity_basefinal2);
		// Must come before initViews, because the title and content helpers use the fields bound
		// here.
		bindBaseViews();
		initViews();
		initData(savedInstanceState);
		initLogic();	
		initListeners();
		initExtra();
	}
	
	
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(promptDialog!=null){
			promptDialog.dismiss();
			promptDialog = null;
		}
		app.removeActivity(this);
	}
	
	public void showPromptDialog(String title,
			String content, OnPromptButtonClickListener onBtnClickListener){
		// Dismissing the old dialog first keeps only one prompt visible and referenced.
		if(promptDialog!=null){
			promptDialog.dismiss();
			promptDialog = null;
		}
		promptDialog = DialogUtils.showConfirmDialog(this, title, 
				content, onBtnClickListener);
	}

}
