/*
 * Lists the user's transaction records in a pull-to-refresh XListView. initLayout creates the
 * records list and adapter, then asks PayService for the first page; RecordHandler receives the
 * replies. showRecords replaces the list contents and appendRecords adds to them. Both end by
 * stopping the list's loading indicators.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.privivio.view.XListView;
import com.selmenix.android_new_energy_car.adapter.PointRecordAdapter;
import com.selmenix.android_new_energy_car.domain.Record;
import com.selmenix.android_new_energy_car.domain.TransactionRecords;
import com.selmenix.android_new_energy_car.service.PayService;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;

import java.util.ArrayList;
import java.util.List;

public class SpendRecordlActivity extends BaseAct{
	private XListView recordList;

	private RelativeLayout emptyLayout;
	private PointRecordAdapter recordAdapter;
	
	List<Record> records;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new RecordHandler(this);
	
	/**
	 * Passes the cursor as the first argument with 2 as the second, whereas refresh passes "" and
	 * 0.
	 */
	final void loadMore(String cursor) {
		requestRecords(cursor + "", 2);
	}

	/**
	 * Repeats the initial load made in initLayout.
	 */
	final void refresh() {
		requestRecords("", 0);
	}

	/**
	 * Ends both the pull-down and pull-up indicators, whichever one is active.
	 */
	private void stopLoading() {
		recordList.stopRefresh();
		recordList.stopLoadMore();
		recordList.setRefreshTime("刚刚");
	}

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.transaction_record_all);
		recordList = (XListView) findViewById(ViewIds.all_msg_listv);
		emptyLayout = (RelativeLayout) findViewById(ViewIds.rl1);
	}

	protected void showRecords(TransactionRecords result) {
		List<Record> queryList = result.getQueryList();
		if (queryList != null && queryList.size() != 0) {
			emptyLayout.setVisibility(View.GONE);
			recordList.setVisibility(View.VISIBLE);
			// The list is replaced rather than appended to, so a refresh drops any pages loaded
			// earlier.
			records.clear();
			if (queryList != null && !queryList.isEmpty()) {
				records.addAll(queryList);
			}
			recordAdapter.notifyDataSetChanged();
			// Loading more is allowed only when the reply holds at least 10 records. A reply of 9
			// records disables it.
			if (queryList.size() >= 10) {
				recordList.setPullLoadEnable(true);
			} else {
				recordList.setPullLoadEnable(false);
			}
		} else {
			emptyLayout.setVisibility(View.VISIBLE);
			recordList.setVisibility(View.GONE);
		}
		stopLoading();
	}
	
	@Override
	public void initLayout() {
		setTitleBarWithRight("交易记录", "", null);
		// records and recordAdapter must exist before the first reply arrives, because showRecords
		// writes to them.
		records = new ArrayList<Record>();
		recordAdapter = new PointRecordAdapter(SpendRecordlActivity.this,
				records);
	
	
		recordList.setPullLoadEnable(true);
		recordList.setXListViewListener(new RecordListListener(this));

		recordList.setAdapter(recordAdapter);
		// The first request is sent only after the adapter and listener are in place.
		requestRecords("", 0);
	}

	protected void appendRecords(TransactionRecords result) {
		List<Record> queryList = result.getQueryList();
		if (queryList != null && !queryList.isEmpty()) {
			records.addAll(queryList);
			recordAdapter.notifyDataSetChanged();
		} else {
			// An empty page turns off further loading until a refresh returns 10 or more records.
			recordList.setPullLoadEnable(false);
			Toast.makeText(SpendRecordlActivity.this, "没有更多的数据了", Toast.LENGTH_SHORT).show();
		}
		stopLoading();
	}
	
	/**
	 * The request is tied to the logged-in user's mobile, and its reply goes to handler.
	 */
	public void requestRecords(String pageSize, int pageNum) {
		PayService.transactionRecords(SpendRecordlActivity.this,
				handler, app.getMobile(),
				pageSize, pageNum);
	}
}
