package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyBillPrintListAct extends BaseAct {

	PullToRefreshListView refreshListView;
	BaseListAdapter<MyInvoiceOrderListVO> adapter;
	TextView emptyView;
	ArrayList<MyInvoiceOrderListVO> invoices = new ArrayList<>();
	int pageIndex = 1;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyBillPrintListAct.class);
	}

	/**
	 * `false` clears the list and restarts at page 1; `true` requests the next page, always ten
	 * rows at a time.
	 */
	void loadInvoices(boolean isScroller_up) {
		// The dialog is shown before the page state changes, so it covers both a fresh load and a
		// next-page load.
		showLoadingDialog();
		if (!isScroller_up) {
			pageIndex = 1;
			invoices.clear();
		} else {
			// The page is advanced before posting, so each call with true requests the next page
			// number.
			pageIndex++;
		}
		httpServices.request(ApiPath.GETMYINVOICEORDERLIST.toString(),
				MyInvoiceOrderListVO.outPutJson(app.getMobile(), pageIndex + "", "10"), new MyBillPrintListResponseCallback(this));
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_billprint_list);
		setTitleBarWithRight(getString(StringRes.title_billprint_list), "开票", new MyBillPrintSubmitClickListener(this));
		refreshListView = (PullToRefreshListView) findViewById(ViewIds.plsvBillPrint);
		// No load starts here, because `onResume` always triggers the first one.
		emptyView = (TextView) findViewById(ViewIds.txtLsvNull);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		refreshListView.setOnRefreshListener(new MyBillPrintListRefreshListener(this));
		refreshListView.setMode(Mode.PULL_FROM_END);
		refreshListView.setOnLastItemVisibleListener(new MyBillPrintListReloadListener(this));
		adapter = new BaseListAdapter<>(invoices, new MyBillPrintListItemFactory(this));
		refreshListView.getRefreshableView().setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Each return to the foreground reloads from page 1 and clears earlier rows, so paging
		// always starts over and rows are not doubled.
		loadInvoices(false);
	}

}
