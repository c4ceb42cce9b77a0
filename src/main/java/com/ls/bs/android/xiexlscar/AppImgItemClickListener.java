/*
 * Opens the link of a tapped banner image in a URL screen, passing the image name and the link
 * URL.
 */
package com.ls.bs.android.xiexlscar;

import android.view.View;
import android.widget.AdapterView;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.StringHelper;

class AppImgItemClickListener implements AdapterView.OnItemClickListener {
final TabDesktopAct activity;
	AppImgItemClickListener(TabDesktopAct activity) {
		this.activity=activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tapped position indexes appImages directly, so the adapter must list items in the
		// same order; taps on images with a blank link do nothing.
		if(activity.appImages!=null&&activity.appImages.size()>0){
			if(!StringHelper.isBlank(activity.appImages.get(position).getLinkUrl()))
				ActivityNavigator.startUrlAct(activity,activity.appImages.get(position).getImgName(), activity.appImages.get(position).getLinkUrl());
		}
	}
}
