// Stand-in for the sortlistview library (com.example.sortlistview): ClearEditText, an EditText whose right-hand
// drawable (set in the layout) clears the text when tapped.
package com.example.sortlistview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ClearEditText extends EditText {
	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable clear = getCompoundDrawables()[2];
		if (event.getAction() == MotionEvent.ACTION_UP && clear != null
				&& event.getX() >= getWidth() - getPaddingRight() - clear.getIntrinsicWidth()) {
			setText("");
		}
		return super.onTouchEvent(event);
	}
}
