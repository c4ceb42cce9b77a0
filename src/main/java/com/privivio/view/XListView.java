/*
 * Extends ListView with a header whose height follows a downward drag and a footer whose bottom
 * padding follows an upward drag, both driven from onTouchEvent. On release, a header taller than
 * its content locks at the content height and calls onRefresh. A footer pulled past the threshold
 * calls startLoadMore, which a footer tap also reaches. pullRefreshing and pullLoading block
 * repeat callbacks until stopRefresh or stopLoadMore clears them. The header is added in the
 * constructor and the footer on the first setAdapter.
 */
package com.privivio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 下拉刷新、上拉（或点击底部）加载更多的 ListView。刷新/加载开始后，分别调用 stopRefresh()/stopLoadMore() 结束。
 */
public class XListView extends ListView {
	/** 拉动距离与手指移动距离之比的倒数 */
	private static final float OFFSET_RADIO = 1.8f;
	/** 上拉超过该距离（dp）松手即加载更多 */
	private static final int PULL_LOAD_MORE_DELTA = 50;

	/** 高度即下拉露出的高度 */
	private final LinearLayout headerContainer;
	/**
	 * Holds the hint and time texts; its measured height is both the release threshold for refresh
	 * and the height the header holds while refreshing.
	 */
	private final LinearLayout headerContent;
	private final TextView headerHintText;
	private final TextView headerTimeText;
	private final LinearLayout footerLayout;
	private final TextView footerView;
	/**
	 * Set on the first setAdapter so footerLayout is added once; upward pulls are ignored until
	 * then.
	 */
	private boolean footerAdded;
	private OnRefreshListener listener;
	/**
	 * -1 means no gesture is being tracked; every event other than down or move resets it.
	 */
	private float lastY = -1;
	private boolean enablePullRefresh = true;
	/**
	 * Off by default, so the footer stays hidden and upward pulls do nothing until
	 * setPullLoadEnable(true).
	 */
	private boolean enablePullLoad;
	/**
	 * Set when a refresh or load starts and cleared only by stopRefresh, stopLoadMore, or for
	 * loading also setPullLoadEnable(false).
	 */
	private boolean pullRefreshing;
	private boolean pullLoading;

	public XListView(Context context) {
		this(context, null);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The footer's bottom padding starts at this dp(10), and getFooterPull measures the pull
		// as the extra beyond it.
		int padding = dp(10);
		headerContent = new LinearLayout(context);
		headerContent.setOrientation(LinearLayout.VERTICAL);
		headerContent.setGravity(Gravity.CENTER);
		headerContent.setPadding(padding, padding, padding, padding);
		headerHintText = new TextView(context);
		headerHintText.setText("下拉刷新");
		headerContent.addView(headerHintText);
		headerTimeText = new TextView(context);
		headerContent.addView(headerTimeText);
		headerContainer = new LinearLayout(context);
		headerContainer.setGravity(Gravity.BOTTOM);
		headerContainer.addView(headerContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		LinearLayout headerView = new LinearLayout(context);
		// Height 0 hides the header until a drag grows it; wrapping the container in a
		// LinearLayout gives it the LinearLayout.LayoutParams that setHeaderHeight casts to.
		headerView.addView(headerContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
		// Added with no data and not selectable, so taps on it do nothing.
		addHeaderView(headerView, null, false);

		footerView = new TextView(context);
		footerView.setGravity(Gravity.CENTER);
		footerView.setPadding(padding, padding, padding, padding);
		footerView.setText("查看更多");
		// Hidden until setPullLoadEnable(true) shows it.
		footerView.setVisibility(View.GONE);
		footerView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startLoadMore();
			}
		});
		footerLayout = new LinearLayout(context);
		footerLayout.addView(footerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	private int dp(int value) {
		// The cast truncates: dp(10) is 15 at density 1.5 and 27 at density 2.75.
		return (int) (value * getResources().getDisplayMetrics().density);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// 底部放在最后，保证它在所有其它 footer 之后
		if (!footerAdded) {
			footerAdded = true;
			addFooterView(footerLayout, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(OnRefreshListener listener) {
		this.listener = listener;
	}

	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		// Only the content is hidden; onTouchEvent also checks enablePullRefresh before resizing
		// the header.
		headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		// Disabling clears a load in progress, so after re-enabling startLoadMore is not blocked.
		if (!enable) {
			pullLoading = false;
		}
		footerView.setText("查看更多");
		footerView.setVisibility(enable ? View.VISIBLE : View.GONE);
	}

	public void setRefreshTime(String time) {
		headerTimeText.setText("最近更新：" + time);
	}

	public void stopRefresh() {
		if (pullRefreshing) {
			pullRefreshing = false;
			headerHintText.setText("下拉刷新");
			// Acts only while refreshing; otherwise the header is left as it is.
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		if (pullLoading) {
			pullLoading = false;
			footerView.setText("查看更多");
		}
	}

	private int getHeaderHeight() {
		return headerContainer.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
		// Clamped at 0 so a fast upward drag cannot make the height negative.
		params.height = Math.max(0, height);
		headerContainer.setLayoutParams(params);
	}

	/** 头部内容完整显示所需的高度，下拉超过它松手即刷新 */
	private int refreshHeight() {
		// UNSPECIFIED lets the content report its natural height whatever the container's current
		// height, including 0.
		int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		headerContent.measure(unspecified, unspecified);
		return headerContent.getMeasuredHeight();
	}

	private void startLoadMore() {
		// Ignored while disabled or already loading, so taps and releases cannot start overlapping
		// loads.
		if (!enablePullLoad || pullLoading) {
			return;
		}
		pullLoading = true;
		footerView.setText("正在加载...");
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setFooterPull(int pull) {
		footerView.setPadding(footerView.getPaddingLeft(), footerView.getPaddingTop(), footerView.getPaddingRight(),
				dp(10) + Math.max(0, pull));
		if (!pullLoading) {
			// The label flips once the pull passes dp(50), 100 px at density 2; while loading, the
			// loading text stays.
			footerView.setText(pull > dp(PULL_LOAD_MORE_DELTA) ? "松开载入更多" : "查看更多");
		}
	}

	private int getFooterPull() {
		return footerView.getPaddingBottom() - dp(10);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Gives a baseline when the down event was not seen, as when a child handled it.
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// Positive when the finger moves down.
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (enablePullRefresh && !pullRefreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// The header grows at 1/1.8 of the finger: a 90 px drag adds 50 px.
				setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
				headerHintText.setText(getHeaderHeight() > refreshHeight() ? "松开刷新数据" : "下拉刷新");
				// Keeps the list pinned to the top; returning true keeps ListView from scrolling
				// for this move.
				setSelection(0);
				return true;
			}
			if (enablePullLoad && footerAdded && getLastVisiblePosition() == getCount() - 1
					&& (getFooterPull() > 0 || deltaY < 0)) {
				// Pulling up makes deltaY negative, so subtracting grows the pull: a -36 px move
				// adds 20 px.
				setFooterPull((int) (getFooterPull() - deltaY / OFFSET_RADIO));
			}
			break;
		// Up, cancel and any other action end the gesture.
		default:
			lastY = -1;
			// An open header either locks at the content height and starts a refresh, or springs
			// back to 0.
			if (!pullRefreshing && getHeaderHeight() > 0) {
				if (enablePullRefresh && getHeaderHeight() > refreshHeight()) {
					pullRefreshing = true;
					headerHintText.setText("正在加载...");
					setHeaderHeight(refreshHeight());
					if (listener != null) {
						listener.onRefresh();
					}
				} else {
					setHeaderHeight(0);
				}
			}
			// The pull always resets to 0 on release; a load starts only past the threshold.
			if (getFooterPull() > 0) {
				if (getFooterPull() > dp(PULL_LOAD_MORE_DELTA)) {
					startLoadMore();
				}
				setFooterPull(0);
			}
			break;
		}
		// Events not consumed above reach ListView for normal scrolling and clicks.
		return super.onTouchEvent(ev);
	}
}
