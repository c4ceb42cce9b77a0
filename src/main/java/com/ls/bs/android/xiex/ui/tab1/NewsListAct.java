/*
 * Shows a pull-to-refresh list of news items. initServices sets the layout, wires refresh
 * listeners for both pull directions and binds a BaseListAdapter over newsList. initLayout then
 * opens the loading dialog and posts the news request, whose reply goes to NewsRequestCallback
 * along with this activity.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.View;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.ViewInjector;
import com.ls.bs.android.xiex.vo.NewsVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 * 
 */

public class NewsListAct extends BaseAct {

	PullToRefreshListView listView;
	BaseListAdapter<NewsVO> adapter;
	List<NewsVO> newsList = new ArrayList();

	/**
	 * Each call opens the loading dialog before posting. The request body comes from
	 * NewsVO.getJson, and the reply is handled by NewsRequestCallback.
	 */
	private void loadNews() {
		showLoadingDialog();
		ApiPath protocol = ApiPath.QRYNEWOPENINFOLIST;
		httpServices.request(protocol.toString(), NewsVO.getJson(),
				new NewsRequestCallback(this));
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_mymessagelist);
		ViewInjector.inject(this);

		setTitleBarWithRight(getString(StringRes.title_my_message), "",
				(View.OnClickListener) null);

		this.listView = ((PullToRefreshListView) findViewById(ViewIds.pull_refresh_list));
		this.listView.setOnRefreshListener(new PullRefreshListener(this));
		// Mode.BOTH allows both pull-down and pull-up, and both gestures report to
		// PullRefreshListener; reaching the last item goes to EmptyRefreshListener.
		this.listView.setMode(Mode.BOTH);
		this.listView.setOnLastItemVisibleListener(new EmptyRefreshListener(
				this));
		this.adapter = new BaseListAdapter(this.newsList, new NewsItemAdapter(
				this));
		this.listView.getRefreshableView()
				.setAdapter(this.adapter);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		loadNews();
	}
	
}
