package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;
import com.ls.bs.android.xiex.vo.order.SubmitInvoiceVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyBillPrintHistoryListAct extends BaseAct {

	PullToRefreshListView refreshListView;
	BaseListAdapter<SubmitInvoiceVO> adapter;
	TextView emptyView;
	ArrayList<SubmitInvoiceVO> invoices = new ArrayList<>();
	int pageIndex = 1;

	public static Intent newIntent(Context context) {
		return new Intent(context, MyBillPrintHistoryListAct.class);
	}

	/**
	 * A false argument restarts at page 1 and drops the loaded rows, while true moves on to the
	 * next page. The page size sent is always "10".
	 */
	void loadInvoices(boolean isScroller_up) {
		if (!isScroller_up) {
			pageIndex = 1;
			invoices.clear();
		} else {
			// The page number goes up before the request is sent, so the next call with true asks
			// for the page after this one whatever this request returns.
			pageIndex++;
		}
		showLoadingDialog();
		httpServices.request(ApiPath.GETMYINVOICELIST.toString(),
				MyInvoiceOrderListVO.outPutJson(app.getMobile(), pageIndex + "", "10"), new MyBillPrintHistoryResponseCallback(
						this));
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_billprint_list);
		setTitleBarWithRight(getString(StringRes.title_billprint_history), "", (View.OnClickListener) null);
		refreshListView = (PullToRefreshListView) findViewById(ViewIds.plsvBillPrint);
		emptyView = (TextView) findViewById(ViewIds.txtLsvNull);
		// The first load starts here, before `initLayout` creates the adapter. The adapter is
		// later built over the same `invoices` list, so results already added to it are not lost.
		loadInvoices(false);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		refreshListView.setOnRefreshListener(new MyBillPrintHistoryRefreshListener(this));
		// Pulling is allowed only from the end of the list, so extra pages load at the bottom.
		refreshListView.setMode(Mode.PULL_FROM_END);
		refreshListView.setOnLastItemVisibleListener(new MyBillPrintHistoryReloadListener(this));
		adapter = new BaseListAdapter<>(invoices, new MyBillPrintHistoryItemFactory(this));
		refreshListView.getRefreshableView().setAdapter(adapter);
	}
}
