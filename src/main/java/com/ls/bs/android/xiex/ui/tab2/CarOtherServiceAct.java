/*
 * Shows a pull-to-refresh list under the service-list title. The list is set to refresh at both
 * ends, but its refresh and last-item listeners are empty. Its adapter is bound to menuItems,
 * which nothing here fills, and the empty-list text is made visible.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class CarOtherServiceAct extends BaseAct{

	
	 PullToRefreshListView refreshList;
	/**
	 * Backing list for the adapter; it stays empty because this class never adds to it.
	 */
	private ArrayList<MineMenuVO> menuItems = new ArrayList<MineMenuVO>();
	private BaseListAdapter<MineMenuVO> adapter;
	private TextView emptyText;
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_time_price_list);
		setTitleBarWithRight(getString(StringRes.title_time_servicelist), "", (View.OnClickListener) null);
		emptyText = (TextView) findViewById(ViewIds.txtLsvNull);
		refreshList = (PullToRefreshListView) findViewById(ViewIds.pull_refresh_list);
		//设置刷新事件
		refreshList.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(
					PullToRefreshBase<ListView> refreshView) {
				
			}
		});
		
		// Set the mode, refreshing at both ends
		refreshList.setMode(Mode.BOTH);
		
		// 设置翻页处理器
		refreshList.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
			
			@Override
			public void onLastItemVisible() {
				
			}
		});
		//适配器
		ListView lv = refreshList.getRefreshableView();
		// With no items, the adapter never asks the provider for a row view.
		adapter= new BaseListAdapter<MineMenuVO>(menuItems,new ItemViewProvider<MineMenuVO>() {

			@Override
			public View getItemView(MineMenuVO t, View view,
					int position) {
				return null;
			}
		});
		lv.setAdapter(adapter);

		
		// Shown without any check, since menuItems is always empty here.
		emptyText.setVisibility(View.VISIBLE);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		
	}


	
}
