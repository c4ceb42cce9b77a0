/*
 * Stand-in for the support library's DrawerLayout (android.support.v4.widget), which support-v4 r7 lacks.
 * A child with a left or right layout_gravity is a drawer, hidden until opened; the others are the content.
 * Drawers open and close at once (no sliding); a tap outside an open drawer closes it.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
	public interface DrawerListener {
		void onDrawerSlide(View drawerView, float slideOffset);

		void onDrawerOpened(View drawerView);

		void onDrawerClosed(View drawerView);

		void onDrawerStateChanged(int newState);
	}

	private DrawerListener listener;

	public DrawerLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		for (int i = 0; i < getChildCount(); i++) {
			if (isDrawer(getChildAt(i))) {
				getChildAt(i).setVisibility(View.INVISIBLE);
			}
		}
	}

	private static boolean isDrawer(View child) {
		int gravity = ((LayoutParams) child.getLayoutParams()).gravity & Gravity.HORIZONTAL_GRAVITY_MASK;
		return gravity == Gravity.LEFT || gravity == Gravity.RIGHT;
	}

	public void setDrawerListener(DrawerListener listener) {
		this.listener = listener;
	}

	public boolean isDrawerOpen(View drawer) {
		return drawer.getVisibility() == View.VISIBLE;
	}

	public void openDrawer(View drawer) {
		if (!isDrawerOpen(drawer)) {
			drawer.setVisibility(View.VISIBLE);
			if (listener != null) {
				listener.onDrawerSlide(drawer, 1f);
				listener.onDrawerOpened(drawer);
			}
		}
	}

	public void closeDrawer(View drawer) {
		if (isDrawerOpen(drawer)) {
			drawer.setVisibility(View.INVISIBLE);
			if (listener != null) {
				listener.onDrawerSlide(drawer, 0f);
				listener.onDrawerClosed(drawer);
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				if (isDrawer(child) && isDrawerOpen(child) && (event.getX() < child.getLeft() || event.getX() >= child.getRight())) {
					closeDrawer(child);
					return true;
				}
			}
		}
		return false;
	}
}
