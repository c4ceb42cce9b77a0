/*
 * Implements a two-state switch whose cursor image slides inside a container, with the true label
 * highlighted when checked and the false label otherwise. onLayout caches the container and cursor
 * bounds. A click on the whole view, or a drag handled by SwitchSlideListener, leads to
 * setCheckedAnimated, which picks a direction and starts a 100 ms slide; its
 * SwitchAnimationListener receives the pixel offset. Within this class, setChecked is the only
 * method that assigns checked, notifies the listener and re-places the cursor from the cached
 * bounds.
 */
package com.selmenix.android_new_energy_car.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

public class SwitchView extends LinearLayout implements View.OnClickListener{
	private Context context;
	ImageView cursor;
	private TextView textTrue;
	private TextView textFalse;
	private RelativeLayout container;
	OnSwitchStateListener onCheckedChangeListener;
	/**
	 * true means the cursor rests at the container's left edge, which is where layoutCursor places
	 * it.
	 */
	boolean checked = true;
	boolean changed = false;
	
	/**
	 * Pixel gap kept between the cursor and the container edges.
	 */
	int cursorMargin = 1;

	int containerLeft,containerRight;
	int cursorLeft,cursorTop,cursorRight,cursorBottom;
	
	/**
	 * 1 slides the cursor left toward checked, and 2 slides it right toward unchecked.
	 */
	int slideDirection = 1;
	
	Handler handler = new SwitchLayoutHandler(this);

	private Animation slideAnimation;

	public SwitchView(Context context) {
		super(context);
		this.context = context;
		initView();
	}
	
	private void initView() {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(Layout.switch_view, this);
		// With this view as root, inflate returns this view, so onClick sees v == this for taps
		// anywhere on the switch.
		view.setOnClickListener(this);
		container = (RelativeLayout) view.findViewById(ViewIds.sv_container);
		textTrue = (TextView) view.findViewById(ViewIds.switch_text_true );
		textFalse = (TextView) view.findViewById(ViewIds.switch_text_false );
		updateTextColors();
		cursor = (ImageView) view.findViewById(ViewIds.iv_switch_cursor);
		cursor.setClickable(false);
		cursor.setOnTouchListener(new SwitchSlideListener(this));
	}

	private void setCheckedAnimated(boolean checked) {
		if (this.checked != checked) {
			changed = true;
		} else {
			changed = false;
		}
		if (checked) {
			slideDirection = 1;
		} else {
			slideDirection = 2;
		}
		startSlideAnimation();
	}

	final void updateCheckedState(){
		// center is half the container's width and temp is the cursor's midpoint: a container from
		// 0 to 100 gives 50, and a cursor from 10 to 40 has midpoint 25, so it settles checked.
		float center = (float) ((containerRight - containerLeft) / 2.0);
		float temp = (float) ((cursorRight - cursorLeft) / 2.0) + cursorLeft;
		if (temp <= center) {
			setCheckedAnimated(true);
		} else {
			setCheckedAnimated(false);
		}
	}
	
	private void startSlideAnimation() {
		slideAnimation = null;
		int offset;
		if (slideDirection == 1){
			// Distance from the cursor to its left resting place: containerLeft 0, margin 1 and
			// cursorLeft 30 give 29, which is slid as -29.
			offset = cursorLeft - containerLeft - cursorMargin;
			slideAnimation = new TranslateAnimation(0, -offset, 0, 0);
		} else {
			// With containerRight 100, margin 1 and cursorRight 70 this gives 29, which is slid as
			// +29.
			offset = containerRight - cursorMargin - cursorRight;
			slideAnimation = new TranslateAnimation(0, offset, 0, 0);
		}
		slideAnimation.setDuration(100);
		slideAnimation.setInterpolator(new LinearInterpolator());
		slideAnimation.setAnimationListener(new SwitchAnimationListener(this, offset));
		cursor.startAnimation(slideAnimation);
	}

	final void updateTextColors(){
		if (checked) {
			textTrue.setTextColor(Color.WHITE);
			textFalse.setTextColor(Color.GRAY);
		} else {
			textTrue.setTextColor(Color.GRAY);
			textFalse.setTextColor(Color.WHITE);
		}
	}
	
	private void layoutCursor() {
		// Uses the bounds cached by onLayout, so before the first layout pass the cursor is placed
		// from zero values.
		if (checked) {
			cursorLeft = containerLeft + cursorMargin;
			cursorRight = containerLeft + cursorMargin + cursor.getWidth();
		} else {
			cursorLeft = containerRight - cursorMargin - cursor.getWidth();
			cursorRight = containerRight - cursorMargin;
		}
		cursor.layout(cursorLeft, cursorTop, cursorRight, cursorBottom);
	}
	
	@Override
	public void onClick(View v) {
		if (v == this) {
			setCheckedAnimated(!checked);
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		containerLeft = container.getLeft();
		containerRight = container.getRight();
		cursorLeft = cursor.getLeft();
		cursorTop = cursor.getTop();
		cursorRight = cursor.getRight();
		cursorBottom = cursor.getBottom();
	}
	
	public void setChecked(boolean checked){
		// A call with the current value does nothing, so the listener hears only real changes, and
		// it hears them before the cursor and colors update.
		if (this.checked != checked) {
			this.checked = checked;
			if(null != this.onCheckedChangeListener){
				this.onCheckedChangeListener.onStateChanged(checked);
			}
			layoutCursor();
			updateTextColors();
		}
	}
	
	public void setOnCheckedChangeListener(OnSwitchStateListener listener) {
		this.onCheckedChangeListener = listener;
	}
}
