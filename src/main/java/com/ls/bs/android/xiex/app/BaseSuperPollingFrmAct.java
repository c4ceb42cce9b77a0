/*
 * Base fragment activity whose ViewPager cycles through a list of fragments without end. onCreate
 * sets the widget_superpolling_frm layout, then initPager creates the empty fragments list and
 * attaches SuperPollingPagerAdapter and SuperPollingPageListener. initContent runs last so that
 * subclasses can fill fragments. Subclasses can set pageListener to receive selected page
 * positions.
 */
package com.ls.bs.android.xiex.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.b.OnIndexChangedListener;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.ArrayList;
import java.util.List;

public class BaseSuperPollingFrmAct extends FragmentActivity {

	// application
	public XXApplication app;

	// pager
	private ViewPager viewPager;

	private PagerAdapter pagerAdapter;

	/**
	 * SuperPollingPagerAdapter indexes this list by position modulo its size, so it must not be
	 * empty once the pager asks for items.
	 */
	List<Fragment> fragments;

	public OnIndexChangedListener pageListener;

	private ViewPager.OnPageChangeListener pageChangeListener = new SuperPollingPageListener(this);

	/**
	 * 初始化页面
	 */
	protected void initContent() {
	}

	/**
	 * 初始化页面标签
	 */
	protected void initPager() {
		// 初始化应用
		this.app = (XXApplication) this.getApplication();

		this.viewPager = (ViewPager) findViewById(ViewIds.viewPager);

		// fragments
		this.fragments = new ArrayList<Fragment>();
		this.pagerAdapter = new SuperPollingPagerAdapter(this, getSupportFragmentManager());
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setOnPageChangeListener(this.pageChangeListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.widget_superpolling_frm);
		initPager();
		initContent();
	}

}
