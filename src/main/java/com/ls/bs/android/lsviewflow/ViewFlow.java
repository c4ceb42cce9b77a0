/*
 * Horizontal pager that keeps a window of at most three children (the current adapter position and
 * one neighbour on each side), lays them out one view width apart, and pages by scrolling its own
 * content. Touch releases and the auto-play timer both call snapToScreen, which animates a
 * Scroller through scrollStep. When the animation ends, the target becomes currentPosition and
 * loadViews rebuilds the window around it. Each load and each scroll is reported to the
 * FlowIndicator, with offsets mapped into one cycle of mSideBuffer real images. Auto-play reposts
 * itself while autoFlow is set and skips ticks during a drag.
 */
package com.ls.bs.android.lsviewflow;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 横向翻页的 AdapterView：只加载当前页及左右各一页，手指滑动或自动播放定时器切换页面，并通知 FlowIndicator。
 * mSideBuffer 为实际图片张数（适配器可以是无限循环的），指示器按它画圆点。
 */
public class ViewFlow extends AdapterView<Adapter> {
	/**
	 * Fling speed in pixels per second (it matches the 1000 ms unit given to
	 * computeCurrentVelocity). A release faster than this turns to the neighbouring page.
	 */
	private static final int SNAP_VELOCITY = 1000;
	private static final int INVALID_SCREEN = -1;

	/** 页面切换监听 */
	public interface ViewSwitchListener {
		void onSwitched(View view, int position);
	}

	private final List<View> loadedViews = new ArrayList<View>();
	private final Scroller scroller;
	private final int touchSlop;
	private final int maximumVelocity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private Adapter adapter;
	private DataSetObserver dataSetObserver;
	private FlowIndicator indicator;
	private VelocityTracker velocityTracker;
	/** loadedViews.get(0) 对应的适配器位置 */
	private int firstLoadedPosition;
	private int currentPosition;
	/**
	 * Index into loadedViews that the running snap animation is heading for. INVALID_SCREEN means
	 * there is none, and then scrollStep commits no page.
	 */
	private int nextScreen = INVALID_SCREEN;
	/**
	 * Number of real images the indicator draws dots for. getSideBuffer reports it as at least 1.
	 */
	private int mSideBuffer = 1;
	private long timeSpan = 3000;
	private boolean autoFlow;
	private boolean dragging;
	private float downX;
	private float downY;
	private float lastMotionX;

	private final Runnable scrollStep = new Runnable() {
		@Override
		public void run() {
			// Moves the scroll one step per animation frame until the Scroller finishes, then
			// commits the target page. Reloading only when the position actually changed avoids
			// rebuilding children after a snap back to the same page.
			if (scroller.computeScrollOffset()) {
				scrollTo(scroller.getCurrX(), 0);
				postOnAnimation(this);
			} else if (nextScreen != INVALID_SCREEN) {
				// The target screen is relative to the window. For example, firstLoadedPosition 4
				// and nextScreen 2 commit position 6.
				int position = firstLoadedPosition + nextScreen;
				nextScreen = INVALID_SCREEN;
				if (position != currentPosition) {
					currentPosition = position;
					loadViews();
				}
			}
		}
	};

	private final Runnable autoFlowTask = new Runnable() {
		@Override
		public void run() {
			// Skips the advance while the user is dragging or nothing is loaded. On the last
			// adapter position, snapToScreen clamps the target and the page stays put.
			if (!dragging && !loadedViews.isEmpty()) {
				snapToScreen(currentScreen() + 1);
			}
			// Reschedules on every tick, but scheduleAutoFlow only posts again while autoFlow is
			// set.
			scheduleAutoFlow();
		}
	};

	public ViewFlow(Context context) {
		this(context, null);
	}

	public ViewFlow(Context context, AttributeSet attrs) {
		super(context, attrs);
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewFlow);
			mSideBuffer = a.getInt(R.styleable.ViewFlow_sidebuffer, mSideBuffer);
			a.recycle();
		}
		scroller = new Scroller(context);
		ViewConfiguration configuration = ViewConfiguration.get(context);
		touchSlop = configuration.getScaledTouchSlop();
		maximumVelocity = configuration.getScaledMaximumFlingVelocity();
	}

	/** 实际图片张数 */
	public void setmSideBuffer(int sideBuffer) {
		mSideBuffer = sideBuffer;
		if (indicator != null) {
			((View) indicator).requestLayout();
		}
	}

	public int getSideBuffer() {
		// Clamped to at least 1 so the modulo in onScrollChanged and in the indicator never
		// divides by zero.
		return Math.max(1, mSideBuffer);
	}

	/** 自动播放的间隔（毫秒） */
	public void setTimeSpan(long timeSpan) {
		this.timeSpan = timeSpan;
	}

	public void startAutoFlowTimer() {
		autoFlow = true;
		scheduleAutoFlow();
	}

	public void stopAutoFlowTimer() {
		autoFlow = false;
		handler.removeCallbacks(autoFlowTask);
	}

	private void scheduleAutoFlow() {
		// Removing any pending tick first keeps at most one queued, so repeated calls from start,
		// attach and touch release do not stack timers.
		handler.removeCallbacks(autoFlowTask);
		if (autoFlow) {
			handler.postDelayed(autoFlowTask, timeSpan);
		}
	}

	public void setFlowIndicator(FlowIndicator flowIndicator) {
		indicator = flowIndicator;
		// Links both ways so the indicator can read the width and the side buffer from this view.
		indicator.setViewFlow(this);
	}

	@Override
	public Adapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// Detaches the observer from the previous adapter first, so that adapter's data changes no
		// longer reload this view.
		if (this.adapter != null && dataSetObserver != null) {
			this.adapter.unregisterDataSetObserver(dataSetObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			dataSetObserver = new DataSetObserver() {
				@Override
				public void onChanged() {
					loadViews();
				}

				@Override
				public void onInvalidated() {
					loadViews();
				}
			};
			adapter.registerDataSetObserver(dataSetObserver);
		}
		// A new adapter always starts from position 0. loadViews then clamps it to the adapter's
		// range.
		currentPosition = 0;
		loadViews();
	}

	@Override
	public View getSelectedView() {
		int screen = currentScreen();
		return screen < loadedViews.size() ? loadedViews.get(screen) : null;
	}

	@Override
	public void setSelection(int position) {
		abortScroll();
		currentPosition = position;
		loadViews();
	}

	private int currentScreen() {
		return currentPosition - firstLoadedPosition;
	}

	/** 重新加载当前页及左右各一页，原来位置相同的视图交给适配器复用 */
	private void loadViews() {
		// The old views are copied before clearing, so a view that held the same adapter position
		// can be handed back as convertView.
		List<View> oldViews = new ArrayList<View>(loadedViews);
		int oldFirst = firstLoadedPosition;
		loadedViews.clear();
		removeAllViewsInLayout();
		int count = adapter == null ? 0 : adapter.getCount();
		if (count > 0) {
			// Clamps the position into the adapter's range and loads up to three positions. For
			// example, position 0 of 5 loads 0 to 1, and position 2 loads 1 to 3.
			currentPosition = Math.max(0, Math.min(currentPosition, count - 1));
			firstLoadedPosition = Math.max(0, currentPosition - 1);
			int last = Math.min(count - 1, currentPosition + 1);
			for (int position = firstLoadedPosition; position <= last; position++) {
				// Maps the new position to its index in the old window. A position outside the old
				// window gets no recycled view.
				int oldIndex = position - oldFirst;
				View convertView = oldIndex >= 0 && oldIndex < oldViews.size() ? oldViews.get(oldIndex) : null;
				View child = adapter.getView(position, convertView, this);
				LayoutParams params = child.getLayoutParams();
				if (params == null) {
					params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
				}
				addViewInLayout(child, -1, params, true);
				loadedViews.add(child);
			}
		}
		// Scrolls so the current page fills the view. Before the first layout the width is 0, so
		// this scrolls to 0 and onLayout corrects it later.
		scrollTo(currentScreen() * getWidth(), 0);
		requestLayout();
		invalidate();
		if (indicator != null) {
			indicator.onSwitched(getSelectedView(), currentPosition);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Every child is forced to the full width. The height is that of the tallest child,
		// resolved against the parent's height spec.
		int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		int maxHeight = 0;
		for (View child : loadedViews) {
			child.measure(childWidthSpec, heightMeasureSpec);
			maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
		}
		setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = right - left;
		for (int i = 0; i < loadedViews.size(); i++) {
			View child = loadedViews.get(i);
			// Child i sits at x = i * width, so scrollX = screen * width shows screen i.
			child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
		}
		// Re-pins the scroll only when no animation or drag is running, so a relayout does not
		// jump away from a page in motion.
		if (scroller.isFinished() && !dragging) {
			scrollTo(currentScreen() * width, 0);
		}
	}

	@Override
	protected void onScrollChanged(int h, int v, int oldh, int oldv) {
		super.onScrollChanged(h, v, oldh, oldv);
		if (indicator != null && getWidth() > 0) {
			// 换算成以实际图片为周期的位置，指示器据此移动圆点
			int base = (currentPosition % getSideBuffer() - currentScreen()) * getWidth();
			// Example: side buffer 3, currentPosition 7, current screen 1 and width 360 give base
			// = (1 - 1) * 360 = 0. At rest h = 360 reports position 1.0, which is 7 % 3.
			indicator.onScrolled(base + h, v, base + oldh, oldv);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		scheduleAutoFlow();
	}

	@Override
	protected void onDetachedFromWindow() {
		// Drops the pending auto-play tick so the main-thread handler does not fire it while the
		// view is detached. onAttachedToWindow reposts it.
		handler.removeCallbacks(autoFlowTask);
		super.onDetachedFromWindow();
	}

	private void snapToScreen(int screen) {
		if (loadedViews.isEmpty()) {
			return;
		}
		// The target is clamped to the loaded window, so nothing can scroll past the first or last
		// loaded page.
		screen = Math.max(0, Math.min(screen, loadedViews.size() - 1));
		nextScreen = screen;
		int delta = screen * getWidth() - getScrollX();
		// The duration is twice the distance in ms, capped at 600. For example, 100px takes 200 ms
		// and 360px takes 600 ms.
		scroller.startScroll(getScrollX(), 0, delta, 0, Math.min(Math.abs(delta) * 2, 600));
		removeCallbacks(scrollStep);
		post(scrollStep);
	}

	private void snapToDestination() {
		int width = getWidth();
		// Rounds to the nearest page by adding half a width. For example, with width 360, scrollX
		// 500 gives (500 + 180) / 360 = 1.
		snapToScreen(width > 0 ? (getScrollX() + width / 2) / width : currentScreen());
	}

	private void abortScroll() {
		// Stops the animation and clears the target, so a scrollStep that is still posted cannot
		// commit a page.
		scroller.forceFinished(true);
		removeCallbacks(scrollStep);
		nextScreen = INVALID_SCREEN;
	}

	private void trackVelocity(MotionEvent ev) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		} else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			velocityTracker.clear();
		}
		velocityTracker.addMovement(ev);
	}

	private void onDown(MotionEvent ev) {
		downX = lastMotionX = ev.getX();
		downY = ev.getY();
		// Auto-play pauses for the gesture, and onUp reschedules it.
		handler.removeCallbacks(autoFlowTask);
		// Touching during a snap animation counts as a drag straight away, so the finger catches
		// the page where it stopped.
		dragging = !scroller.isFinished();
		abortScroll();
	}

	private void startDragIfMoved(MotionEvent ev) {
		float dx = Math.abs(ev.getX() - downX);
		// A drag starts only when horizontal travel passes the touch slop and exceeds vertical
		// travel. After that, ancestors may no longer intercept, so vertical gestures still reach
		// scrolling parents.
		if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
			dragging = true;
			lastMotionX = ev.getX();
			getParent().requestDisallowInterceptTouchEvent(true);
		}
	}

	/** 手指抬起：按甩动速度翻到相邻页，否则回到最近的一页 */
	private void onUp(boolean fling) {
		if (dragging) {
			// Velocity is in pixels per second, capped at the platform maximum. A positive X
			// velocity means the finger moved right, which goes to the previous page.
			velocityTracker.computeCurrentVelocity(1000, maximumVelocity);
			// Releases seen in onInterceptTouchEvent, and cancels, ignore velocity and only snap
			// to the nearest page.
			float velocityX = fling ? velocityTracker.getXVelocity() : 0;
			if (velocityX > SNAP_VELOCITY && currentScreen() > 0) {
				snapToScreen(currentScreen() - 1);
			} else if (velocityX < -SNAP_VELOCITY && currentScreen() < loadedViews.size() - 1) {
				snapToScreen(currentScreen() + 1);
			} else {
				snapToDestination();
			}
		}
		dragging = false;
		scheduleAutoFlow();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (loadedViews.isEmpty()) {
			return false;
		}
		trackVelocity(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			onDown(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging) {
				startDragIfMoved(ev);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			onUp(false);
			break;
		}
		// Returns true once a drag starts, so the remaining events of the gesture go to
		// onTouchEvent instead of the child.
		return dragging;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (loadedViews.isEmpty()) {
			return false;
		}
		trackVelocity(ev);
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			onDown(ev);
			break;
		case MotionEvent.ACTION_MOVE:
			if (!dragging) {
				startDragIfMoved(ev);
			}
			if (dragging) {
				// Moves the content against the finger by the distance since the last event,
				// clamped between the first and last loaded page.
				int delta = (int) (lastMotionX - ev.getX());
				lastMotionX = ev.getX();
				int maxScroll = (loadedViews.size() - 1) * getWidth();
				scrollTo(Math.max(0, Math.min(getScrollX() + delta, maxScroll)), 0);
			}
			break;
		case MotionEvent.ACTION_UP:
			onUp(true);
			break;
		case MotionEvent.ACTION_CANCEL:
			onUp(false);
			break;
		}
		// Claims every event while children are loaded, so the rest of the gesture keeps arriving
		// here.
		return true;
	}
}
