/*
 * Handles the news request: on success it replaces the activity's newsList with the items parsed
 * from the response and refreshes the adapter; both outcomes hide the loading indicator.
 */
package com.ls.bs.android.xiex.ui.tab1;

import com.ls.bs.android.xiex.util.LogUtil;
import com.ls.bs.android.xiex.vo.NewsVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class NewsRequestCallback extends HttpCallback {
	final NewsListAct activity;

	NewsRequestCallback(NewsListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int rquestId, String result) {
		LogUtil.log(result);
		activity.dismissLoading();

		// Clearing before adding means each response replaces the list instead of adding to it.
		activity.newsList.clear();
		activity.newsList.addAll(NewsVO.putJson(result));

		if (activity.newsList != null && activity.newsList.size() > 0) {
			activity.adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onFailure(int rquestId, String error, Throwable e) {
		activity.dismissLoading();
	}

}
