/*
 * Shows a long toast through the adapter's context whenever a pager image is clicked;
 * TopViewPagerAdapter attaches one to each instantiated page.
 */
package com.privivio.adapter;

import android.view.View;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener{
	
	final TopViewPagerAdapter adapter;
	ItemClickListener(TopViewPagerAdapter topViewPagerAdapter){
		this.adapter = topViewPagerAdapter;
	}
	
	public void onClick(View v) {
		Toast.makeText(adapter.context, "点击图片", Toast.LENGTH_LONG).show();
	}

}
