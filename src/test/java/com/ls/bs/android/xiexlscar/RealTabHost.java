package com.ls.bs.android.xiexlscar;

import android.app.TabActivity;
import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Part of the host: Robolectric's own TabActivity and TabHost shadows stand in for tabs without
 * their content; these shadows leave the platform's code in place, so a tab shows its activity.
 */
public final class RealTabHost {
	private RealTabHost() {
	}

	@Implements(TabActivity.class)
	public static class ShadowRealTabActivity extends ShadowActivityGroup {
	}

	@Implements(TabHost.class)
	public static class ShadowRealTabHost extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class ShadowRealTabSpec {
	}
}
