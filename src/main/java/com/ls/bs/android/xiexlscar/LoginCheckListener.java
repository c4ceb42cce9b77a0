/*
 * Gates a menu tap on login: without user info it opens the login screen, otherwise it starts the
 * activity's certificate query.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class LoginCheckListener implements View.OnClickListener {
	final TabDesktopAct activity;
	LoginCheckListener(TabDesktopAct a){activity=a;}
	@Override
	public void onClick(View v) {
		if (activity.app.getUserInfo() == null) {
			ActivityNavigator.startLoginAct(activity);
		} else {
			// 查询证件信息
			activity.queryCertificate();
		}
	}

}
