/*
 * Shows a scrollable row of text tabs, with a cursor image under the selected tab and left and
 * right arrow buttons. setMenuItems inflates the menu layout into this view and creates one
 * index-tagged TextView per title, giving each a TabClickListener and a TabLayoutListener. It must
 * run before setTabSelection, which relies on the container, cursor and arrows that setMenuItems
 * stores. The package-private fields are shared with CursorHandler and TabLayoutListener, which
 * size the cursor and show the arrows once the tabs are first laid out.
 */
package com.selmenix.android_new_energy_car.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class MenuHorizontalScrollView extends HorizontalScrollView {
	private Context context;
	
	/**
	 * Written by CursorHandler as well as setTabSelection, hence package-private.
	 */
	ImageView cursorImage;
	
	private LinearLayout tabContainer;
	List<TextView> tabViews;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new CursorHandler(this);
	
	private OnTabSelectListener tabSelectListener;
	
	ImageButton leftArrow;
	ImageButton rightArrow;
	/**
	 * Starts at 0, so the first cursor animation begins at the first tab's left edge.
	 */
	private int selectedIndex;

	/**
	 * One flag per tab, recreated by setMenuItems, so that TabLayoutListener does its sizing work
	 * only once per tab.
	 */
	List<Boolean> tabDrawn;
	
 	public MenuHorizontalScrollView(Context context) {
		super(context);
		init(context);
	}

	public MenuHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public MenuHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	private void init(Context context) {
		this.context = context;
	}
	
	@SuppressLint("UseValueOf")
	public void setMenuItems(List<String> titles, ImageButton leftArrow, ImageButton rightArrow) {
		// Null or empty titles only hide an existing cursor and leave any earlier tabs and arrows
		// in place.
		if (titles == null || titles.isEmpty()) {
			if (cursorImage != null) {
				cursorImage.setVisibility(View.GONE);
			}
			return;
		}
		this.leftArrow = leftArrow;
		this.rightArrow = rightArrow;
		tabDrawn = new ArrayList<Boolean>();
		
		// With this view as root, the layout is attached here and the returned view is this one,
		// so the lookups below search this view.
		View view = LayoutInflater.from(context).inflate(Layout.view_hori_menu, this);
		tabContainer = (LinearLayout) view.findViewById(ViewIds.view_hori_menu_content_lilayout);
		cursorImage = (ImageView) view.findViewById(ViewIds.view_hori_menu_cursor_imgv);
		tabViews = new ArrayList<TextView>();
		for (int i = 0; titles != null && i < titles.size(); i++) {
			tabDrawn.add(new Boolean(false));
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			final TextView tabView = TextViews.createTextView(context, titles.get(i));
			// The Integer index tag is how TabClickListener, TabLayoutListener and findViewWithTag
			// identify each tab.
			tabView.setTag(i);
			tabView.setOnClickListener(new TabClickListener(this));
			tabViews.add(tabView);
			tabContainer.addView(tabView, params);
			tabView.getViewTreeObserver().addOnPreDrawListener(new TabLayoutListener(this, tabView));
		}
		
	}
	
	public void setSelectTabMenuI(OnTabSelectListener i) {
		this.tabSelectListener = i;
	}

	public void setTabSelection(int index) {
		// index must be a tag set by setMenuItems, because findViewWithTag returns null for any
		// other value.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursorImage.getLayoutParams();
		params.width = tabContainer.findViewWithTag(index).getWidth();
		cursorImage.setLayoutParams(params);
		
//		 设置字的颜色
		for (TextView tabView: tabViews) {
			tabView.setTextColor(getResources().getColor(Colors.app_common_grey));
		}
		if (!tabViews.isEmpty() && tabViews.size() > index) {
			tabViews.get(index).setTextColor(getResources().getColor(Colors.app_common_green));
		}
		this.smoothScrollTo(tabContainer.findViewWithTag(index).getLeft(), 0);
		// Slides the cursor from the previous tab's left edge to the new one: tab lefts of 0 and
		// 240 move it 240 pixels over 500 ms, and fill-after keeps it at the end position.
		Animation animation = new TranslateAnimation(tabContainer.findViewWithTag(selectedIndex).getLeft(), 
				tabContainer.findViewWithTag(index).getLeft(), 0, 0);
		animation.setFillAfter(true);
		animation.setDuration(500);
		cursorImage.startAnimation(animation);
		selectedIndex = index;
		
		// Index 0 changes only the left arrow, a middle index changes both arrows, and the last
		// index changes only the right arrow.
		if (index == 0) {
			leftArrow.setBackgroundResource(DrawableRes.arrow_left);
		} else if (index > 0 && index < tabViews.size() - 1){
			leftArrow.setBackgroundResource(DrawableRes.arrow_right);
			rightArrow.setBackgroundResource(DrawableRes.arrow_right);
		} else {
		 	rightArrow.setBackgroundResource(DrawableRes.arrow_right);
		}

		// The listener receives the index only after the visual updates above have run.
		if (tabSelectListener != null) {
			tabSelectListener.onTabSelected(index);
		}
	}

}
