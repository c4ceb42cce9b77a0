/*
 * Draws one circle for each real image of a ViewFlow, plus a highlighted circle whose position
 * follows the flow. The flow pushes state into it. setViewFlow links the two views, onSwitched
 * snaps the active dot to a whole page, and onScrolled turns the scroll offset into a fractional
 * position so the dot slides between circles. Colours, styles, sizes, centring and the fade delay
 * are read once from XML attributes in the constructor. The number of dots comes from the flow's
 * getSideBuffer, so nothing is drawn until a flow is set.
 */
package com.ls.bs.android.lsviewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆点指示器：每张图片一个圆点，当前页的圆点随 ViewFlow 的滚动移动。
 * 属性 activeType/inactiveType 取 stroke(0) 或 fill(1)；fadeOut 大于 0 时，停止滚动该毫秒数后隐藏。
 */
public class CircleFlowIndicator extends View implements FlowIndicator {
	private static final int STYLE_STROKE = 0;
	private static final int STYLE_FILL = 1;

	private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private final float activeRadius;
	private final float circleSeparation;
	private final boolean centered;
	private final int fadeOut;
	private ViewFlow viewFlow;
	/** 当前页在实际图片中的位置，滚动时带小数 */
	private float position;

	/**
	 * onScrolled posts this after fadeOut ms without scrolling. Each new scroll cancels and
	 * reposts it, so the indicator hides only once scrolling has stopped for that long.
	 */
	private final Runnable fadeOutTask = new Runnable() {
		@Override
		public void run() {
			setVisibility(View.INVISIBLE);
		}
	};

	public CircleFlowIndicator(Context context) {
		this(context, null);
	}

	public CircleFlowIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		float density = context.getResources().getDisplayMetrics().density;
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleFlowIndicator);
		activePaint.setColor(a.getColor(R.styleable.CircleFlowIndicator_activeColor, 0xFFFFFFFF));
		inactivePaint.setColor(a.getColor(R.styleable.CircleFlowIndicator_inactiveColor, 0x44FFFFFF));
		activePaint.setStyle(paintStyle(a.getInt(R.styleable.CircleFlowIndicator_activeType, STYLE_FILL)));
		inactivePaint.setStyle(paintStyle(a.getInt(R.styleable.CircleFlowIndicator_inactiveType, STYLE_STROKE)));
		radius = a.getDimension(R.styleable.CircleFlowIndicator_radius, 4 * density);
		activeRadius = a.getDimension(R.styleable.CircleFlowIndicator_activeRadius, radius);
		// The default gap between circle centres is three radii. For example, the default 4dp
		// radius at density 2 gives an 8px radius and a 24px separation.
		circleSeparation = a.getDimension(R.styleable.CircleFlowIndicator_circleSeparation, 3 * radius);
		centered = a.getBoolean(R.styleable.CircleFlowIndicator_centered, false);
		fadeOut = a.getInt(R.styleable.CircleFlowIndicator_fadeOut, 0);
		a.recycle();
	}

	private static Paint.Style paintStyle(int type) {
		return type == STYLE_FILL ? Paint.Style.FILL : Paint.Style.STROKE;
	}

	/**
	 * Stays 0 until a flow is attached, which makes onDraw return early and onMeasure size for no
	 * gaps.
	 */
	private int count() {
		return viewFlow == null ? 0 : viewFlow.getSideBuffer();
	}

	@Override
	public void setViewFlow(ViewFlow view) {
		viewFlow = view;
		requestLayout();
		invalidate();
	}

	@Override
	public void onSwitched(View view, int position) {
		int count = count();
		if (count > 0) {
			// Keeps only the index within one cycle of real images. For example, adapter position
			// 7 with 3 images puts the active dot on index 1.
			this.position = position % count;
			invalidate();
		}
	}

	@Override
	public void onScrolled(int h, int v, int oldh, int oldv) {
		int width = viewFlow == null ? 0 : viewFlow.getWidth();
		if (width > 0) {
			// The offset is measured in page widths. For example, h = 540 with a width of 360
			// gives 1.5, halfway between the second and third dot.
			position = (float) h / width;
			invalidate();
		}
		if (fadeOut > 0) {
			setVisibility(View.VISIBLE);
			removeCallbacks(fadeOutTask);
			postDelayed(fadeOutTask, fadeOut);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = count();
		float maxRadius = Math.max(radius, activeRadius);
		// The width fits the first and last circle fully plus every gap between centres, and the
		// +1 makes up for truncating the float sum to int.
		int width = (int) (getPaddingLeft() + getPaddingRight() + 2 * maxRadius
				+ Math.max(0, count - 1) * circleSeparation) + 1;
		int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * maxRadius) + 1;
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = count();
		if (count == 0) {
			return;
		}
		float maxRadius = Math.max(radius, activeRadius);
		float left = getPaddingLeft() + maxRadius;
		if (centered) {
			float contentWidth = 2 * maxRadius + (count - 1) * circleSeparation;
			// When centred, the row is placed in the middle of the actual view width and left
			// padding is ignored.
			left = (getWidth() - contentWidth) / 2 + maxRadius;
		}
		float cy = getPaddingTop() + maxRadius;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * circleSeparation, cy, radius, inactivePaint);
		}
		// Wraps the position into the range 0 to count and adds count to a negative remainder. For
		// example, -0.5 with 3 dots is drawn at 2.5.
		float active = position % count;
		if (active < 0) {
			active += count;
		}
		canvas.drawCircle(left + active * circleSeparation, cy, activeRadius, activePaint);
	}
}
