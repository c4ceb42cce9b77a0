/*
 * Builds the time-share price table screen: a pull-to-refresh list of MineMenuVO rows with refresh
 * and last-item listeners and an adapter over the items list. The list starts empty, and the empty
 * view is made visible during setup.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

/**
 * 描述：分时租赁价格表界面
 */
public class TimePriceListAct extends BaseAct{
	
	PullToRefreshListView listView;
	private BaseListAdapter<MineMenuVO> adapter;
	private TextView emptyView;
	private ArrayList<MineMenuVO> items = new ArrayList<MineMenuVO>();
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_time_price_list);
		// There is no right-side click handler; the cast picks the OnClickListener overload for
		// the null argument.
		setTitleBarWithRight(getString(StringRes.title_time_pricelist), "", (View.OnClickListener) null);
		emptyView = (TextView) findViewById(ViewIds.txtLsvNull);
		listView = (PullToRefreshListView) findViewById(ViewIds.pull_refresh_list);
		listView.setOnRefreshListener(new TimePriceRefreshListener(this));

		// 添加滑动到底部监听器
		listView.setMode(Mode.BOTH);
		// A pull from either end goes to TimePriceRefreshListener; reaching the bottom goes to
		// TimePriceLastItemListener.
		listView.setOnLastItemVisibleListener(new TimePriceLastItemListener(this));
		ListView lv = listView.getRefreshableView();
		// The adapter wraps items itself, so rows come only from entries added to that list.
		adapter = new BaseListAdapter<MineMenuVO>(items,
				new TimePriceAdapterBinder(this));
		lv.setAdapter(adapter);
		emptyView.setVisibility(View.VISIBLE);
	}
	
	@Override
	protected void initLayout() {
		super.initLayout();
	}
}
