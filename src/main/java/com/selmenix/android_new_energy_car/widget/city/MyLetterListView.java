/*
 * Draws 27 entries spaced evenly down the view and maps the y position of a touch to one of them.
 * chosen holds the highlighted index, or -1 when no finger is down. The listener is called only
 * when the touched index changes, so a finger sliding within one letter reports it once.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Letter index down the side of the city list: touching or sliding over a letter reports it to
 * the OnLetterChangedListener.
 */
public class MyLetterListView extends View {
	/**
	 * The order matters: the touch index maps straight onto this array, and "#" is the same bucket
	 * that CityAdapter uses for non-letter spellings.
	 */
	private static final String[] LETTERS = { "#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z" };
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnLetterChangedListener listener;
	private int chosen = -1;

	public MyLetterListView(Context context) {
		this(context, null);
	}

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter gets an equal slot, with text at 70% of the slot and its baseline at 0.8 of
		// it; a view 540 px tall gives 20 px slots, 14 px text and a baseline at 20 × (i + 0.8).
		float height = getHeight() / (float) LETTERS.length;
		paint.setTextSize(height * 0.7f);
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? Color.BLUE : Color.DKGRAY);
			canvas.drawText(LETTERS[i], getWidth() / 2f, height * (i + 0.8f), paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			chosen = -1;
		} else {
			// On a view 540 px tall, y = 100 gives 100 / 540 × 27 = 5.0, truncated to 5, which is
			// "E"; positions below the view give indexes out of range, which are skipped.
			int index = (int) (event.getY() / getHeight() * LETTERS.length);
			if (index != chosen && index >= 0 && index < LETTERS.length) {
				chosen = index;
				if (listener != null) {
					listener.onLetterChanged(LETTERS[index]);
				}
			}
		}
		invalidate();
		// Returning true keeps the remaining events of the gesture coming to this view.
		return true;
	}
}
