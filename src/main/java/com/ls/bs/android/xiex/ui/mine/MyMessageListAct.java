package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.DateHelper;
import com.ls.bs.android.xiex.vo.QryMyUnReadMsgListVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyMessageListAct extends BaseAct {

	PullToRefreshListView refreshListView;
	BaseListAdapter<QryMyUnReadMsgListVO> adapter;
	TextView emptyView;
	ArrayList<QryMyUnReadMsgListVO> messages = new ArrayList<>();

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_mymessagelist);
		setTitleBarWithRight(getString(StringRes.title_my_message), "", (View.OnClickListener) null);
		emptyView = (TextView) findViewById(ViewIds.txtLsvNull);
		refreshListView = (PullToRefreshListView) findViewById(ViewIds.pull_refresh_list);
		refreshListView.setOnRefreshListener(new MyMessageListRefreshListener(this));
		// `BOTH` lets the list be pulled from either the top or the bottom, and both go to the
		// same refresh listener.
		refreshListView.setMode(Mode.BOTH);
		refreshListView.setOnLastItemVisibleListener(new MyMessageListNoopRefreshListener(this));
		ListView lsvMessage = refreshListView.getRefreshableView();
		// The adapter wraps `messages` directly, so rows added to that list by the load callback
		// appear through this adapter.
		adapter = new BaseListAdapter<>(messages, new MyMessageListAdapter(this));
		lsvMessage.setAdapter(adapter);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// Runs once per `initLayout` call and sends the mobile number with the current date and
		// time. The adapter is already bound in `initServices`, so results can be shown as soon as
		// they arrive.
		httpServices.request(ApiPath.QRYMYUNREADMSGLIST.toString(),
				QryMyUnReadMsgListVO.getJsonPut(app.getMobile(), DateHelper.nowDateTime()), new MyMessageLoadCallback(this));
	}
}
