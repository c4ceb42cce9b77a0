/*
 * NumberPicker subclass that intercepts child views as they are added. Any child that is an
 * EditText is recoloured yellow and made disabled and unfocusable, so selecting a value cannot
 * open the soft keyboard. All three addView overloads let the superclass add the child first and
 * then pass it to configureEditText.
 */
package com.ls.bs.android.xiex.widget.time;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ls.bs.android.xiex.Colors;

/**
 * 扩展NumberPicker，不让弹出输入键盘
 * 
 *
 */
@SuppressLint("NewApi")
public class QNumberPicker extends NumberPicker {

	 private EditText editText;

	public QNumberPicker(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public QNumberPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QNumberPicker(Context context) {
		super(context);
	}
	
	 /**
	  * Children that are not an EditText are ignored. When several EditText children are added,
	  * the field keeps the last one.
	  */
	 public void configureEditText(View view) {  
	        if (!(view instanceof EditText)){  
	            return;  
	        }  
	        editText = (EditText)view;  
	        editText.setTextColor(getResources().getColor(Colors.app_common_yellow));  
	        editText.setEnabled(false);  
	        editText.setFocusable(false);  
	    }  
	  
	    /**
	     * The child is configured after super.addView, so it is already attached when its colour
	     * and focus are changed.
	     */
	    @Override  
	    public void addView(View child) {  
	        super.addView(child);  
	        configureEditText(child);  
	    }  
	  
	    @Override  
	    public void addView(View child, int index, android.view.ViewGroup.LayoutParams params) {  
	        super.addView(child, index, params);  
	        configureEditText(child);  
	    }  
	  
	    @Override  
	    public void addView(View child, android.view.ViewGroup.LayoutParams params) {  
	        super.addView(child, params);  
	        configureEditText(child);  
	    } 
	
}
