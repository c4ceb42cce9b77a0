package com.ls.bs.android.xiex.ui.mine;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.DesktopAct;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderProbeTest {
	static void dump(View v, String ind) {
		if (v.getVisibility() != View.VISIBLE) return;
		System.out.println(ind + v.getClass().getSimpleName() + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : ""));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
	}

	@Test
	public void probe() throws Exception {
		TabDesktopAct home = AppDriver.start();
		DesktopAct desktop = (DesktopAct) home.getParent();
		desktop.getTabHost().getTabWidget().getChildTabViewAt(3).performClick();
		AppDriver.idleFor(java.time.Duration.ofSeconds(2));
		Activity a = desktop.getLocalActivityManager().getCurrentActivity();
		System.out.println("CURRENT " + a);
		dump(a.getWindow().getDecorView(), "");
	}
}
