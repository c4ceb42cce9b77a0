/*
 * Base fragment activity with a row of text tabs above a ViewPager, a title bar and a navigation
 * launcher. onCreate sets the layout and calls initPager, which creates the fragments list and
 * TabPagerAdapter; subclasses then call addTab from initContent. Tab clicks move the pager through
 * TabTopTabClickListener, and page changes redraw the tabs through TabTopPageListener, so the
 * highlight follows the pager either way. navigateToLocation chooses between in-app navigation and
 * the external map app by whether the navigation SDK has been initialised.
 */
package com.ls.bs.android.xiex.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabWidget;
import android.widget.TextView;

import com.baidu.navisdk.adapter.BaiduNaviManager;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.selmenix.android_new_energy_car.widget.dialog.PromptDialog;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.b.OnIndexChangedListener;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.BitmapUtils;
import com.ls.bs.android.xiex.util.DialogUtils;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("deprecation")
public class BaseTabTopFrmAct extends FragmentActivity {

	// application
	public XXApplication app;

	// tab widget
	TabWidget tabWidget;

	// pager
	ViewPager viewPager;

	private PagerAdapter pagerAdapter;

	/**
	 * TabPagerAdapter shares this list, and tab tags index into it; this class only appends to it,
	 * so each tab's tag stays equal to its fragment's position.
	 */
	List<Fragment> fragments;

	public OnIndexChangedListener pageListener;

	private PromptDialog promptDialog;

	private ViewPager.OnPageChangeListener pageChangeListener = new TabTopPageListener(this);

	/**
	 * Only tabIndex is marked as selected: it gets the theme-colored underline and the selected
	 * text color, and every other tab loses both. The underline is a 100x6 solid bitmap with
	 * bounds from (1,1) to (80,6), so it shows as 79 by 5 pixels below the text.
	 */
	public void updateTabSelection(int tabIndex) {
		for (int j = 0; j < tabWidget.getChildCount(); j++) {
			if (j == tabIndex) {
				TextView currentTab = (TextView) tabWidget.getChildAt(tabIndex);
				currentTab.setSelected(true);
				Bitmap bmp = BitmapUtils.createSolidBitmap(100, 6, getResources().getColor(Colors.theme_title_bg_color));
				Drawable dwSelected = new BitmapDrawable(bmp);
				dwSelected.setBounds(1, 1, 80, 6);
				currentTab.setCompoundDrawables(null, null, null, dwSelected);
				currentTab.setTextColor(getResources().getColor(Colors.font_desktop_tab_menu_selected));
			} else {
				TextView otherTab = (TextView) tabWidget.getChildAt(j);
				otherTab.setSelected(false);
				otherTab.setCompoundDrawables(null, null, null, null);
				otherTab.setTextColor(getResources().getColor(Colors.font_desktop_tab_menu));
			}
		}
	}
	
	public void setPageListener(OnIndexChangedListener changedListener) {
		pageListener = changedListener;
	}

	/**
	 * 新增标签
	 */
	public void addTab(String name, Fragment newFragment, View.OnClickListener currentTabClickListener) {
		// tab
		TextView tabTextView = new TextView(this);
		tabTextView.setText(name);
		tabTextView.setGravity(Gravity.CENTER);
		tabTextView.setFocusable(true);
		this.fragments.add(newFragment);
		// The tag is the new fragment's list index; for example, the third tab gets 2, and
		// TabTopTabClickListener parses it back to pick the page.
		tabTextView.setTag(this.fragments.size() - 1);
		tabTextView.setTextColor(getResources().getColor(Colors.txtd_tab_selector));
		// The first tab added is highlighted up front, matching the pager's initial page 0.
		if (this.tabWidget.getChildCount() == 0) {
			Bitmap bmp = BitmapUtils.createSolidBitmap(100, 6, getResources().getColor(Colors.theme_title_bg_color));
			Drawable dwSelected = new BitmapDrawable(bmp);
			dwSelected.setBounds(1, 1, 80, 6);
			tabTextView.setCompoundDrawables(null, null, null, dwSelected);
			tabTextView.setTextColor(getResources().getColor(Colors.font_desktop_tab_menu_selected));
		}
		this.tabWidget.addView(tabTextView);
		tabTextView.setOnClickListener(new TabTopTabClickListener(this, currentTabClickListener));

		// Tells the adapter that the fragment list grew, so the pager shows the new page.
		this.pagerAdapter.notifyDataSetChanged();
	}

	/**
	 * 设置标题
	 */
	public void setTitleBar(String name, View.OnClickListener rightButtonListener) {
		TextView txtTitle = (TextView) findViewById(ViewIds.txtTitle);
		if (txtTitle != null) {
			txtTitle.setText(name);
		}
		LinearLayout linBack = (LinearLayout) findViewById(ViewIds.linBack);
		if (linBack != null) {
			linBack.setOnClickListener(new TabTopFinishListener(this));
		}

		LinearLayout linMapView = (LinearLayout) findViewById(ViewIds.linMapView);
		if (linMapView != null) {
			linMapView.setOnClickListener(rightButtonListener);
		}
	}

	/**
	 * Both coordinate strings must be non-blank and a current location must exist; otherwise a
	 * GPS-signal hint is shown with no button handler. A non-numeric string makes parseDouble
	 * throw NumberFormatException.
	 */
	public void navigateToLocation(String latStr, String lngStr, final String name) {
		if (!StringHelper.isBlank(latStr) && !StringHelper.isBlank(lngStr) && XXApplication.location != null) {
			final double latitude = Double.parseDouble(latStr);
			final double longitude = Double.parseDouble(lngStr);
			String locationChangeTitle = getString(StringRes.title_location_change);
			// When the navigation SDK is initialised, a choice dialog sends its positive button to
			// NaviConfirmListener; otherwise a prompt offers the external map through
			// BaiduMapNaviListener.
			if (BaiduNaviManager.isNaviInited()) {
				// 初始化成功，显示选择对话框。
				showChoiceDialog(locationChangeTitle, "是否启动导航功能", 
						new String[] {"第三方百度导航", "应用导航功能"}, 
						new TabTopDismissListener(this),
						new NaviConfirmListener(this, longitude, latitude, name));
			} else {
				// 初始化失败，提示后跳转到百度地图查看。
				String loactionUnsupportedTip = "导航未初始化成功，是否跳转到第三方百度导航平台尝试导航。";
				showPromptDialog("温馨提示", loactionUnsupportedTip, 
						new BaiduMapNaviListener(this, longitude, latitude, name));
			}
		} else {
			String loactionErrorTip = "该位置无坐标信息，请检查GPS信号。";
			showPromptDialog("温馨提示", loactionErrorTip, (OnPromptButtonClickListener) null);
		}
	}

	/**
	 * Only choices[1] is read, as the positive button label, so the array needs at least two
	 * entries; the cancel button uses otherListener.
	 */
	public void showChoiceDialog(String title, String msg, String[] choices, DialogInterface.OnClickListener otherListener, DialogInterface.OnClickListener okListener) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msg);
		builder.setTitle(title);
		builder.setNegativeButton(android.R.string.cancel, otherListener);
		builder.setPositiveButton(choices[1], okListener);
		builder.create().show();
	}
	
	/**
	 * Stores the returned dialog in promptDialog, replacing any earlier reference.
	 */
	public void showPromptDialog(String title, String message, OnPromptButtonClickListener listener) {
		promptDialog = DialogUtils.showConfirmDialog(this, title, message, listener);
	}

	/**
	 * 初始化页面
	 */
	protected void initContent() {
	}

	/**
	 * The pager's current index equals the selected tab's index.
	 */
	public int getCurrentPage() {
		return this.viewPager.getCurrentItem();
	}

	/**
	 * 初始化页面标签
	 */
	protected void initPager() {
		// 初始化应用
		this.app = (XXApplication) this.getApplication();

		this.tabWidget = (TabWidget) findViewById(ViewIds.tabWidget);
		// Turning off the strip leaves the per-tab underline drawn by updateTabSelection as the
		// only selection indicator.
		this.tabWidget.setStripEnabled(false);
		this.viewPager = (ViewPager) findViewById(ViewIds.viewPager);

		// fragments
		this.fragments = new ArrayList<Fragment>();
		this.pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
		this.viewPager.setAdapter(this.pagerAdapter);
		this.viewPager.setOnPageChangeListener(this.pageChangeListener);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.widget_top_bf_tab);
		initPager();
		initContent();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
