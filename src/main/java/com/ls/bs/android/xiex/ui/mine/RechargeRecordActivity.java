/*
 * Shows recharge history in a pull-to-refresh list that works in both directions, ten records per
 * page. initLayout creates the record list and adapter, wires the refresh and last-item listeners,
 * and loads page 1. loadRecords either advances pageNum or resets it and clears records, then
 * posts the query and hands the response to RechargeRecordCallback.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.adapter.RechargeRecordAdapter;
import com.selmenix.android_new_energy_car.domain.RecordInfo;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeRecordActivity extends BaseAct{
	PullToRefreshListView listView;
	RechargeRecordAdapter adapter;
	/**
	 * The same list instance is passed to the adapter, so clearing it here also empties what the
	 * list view shows.
	 */
	List<RecordInfo> records;
	TextView totalMoneyText;
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_recharge_record);
		listView=(PullToRefreshListView)findViewById(ViewIds.plsvRechargeaaa);
		totalMoneyText=(TextView)findViewById(ViewIds.total_money_txt);
	}
	
	/**
	 * Starts at 1. It is advanced before each load-more request, whatever the outcome of that
	 * request.
	 */
	private int pageNum = 1;
	/**
	 * records must already exist, so this can only run after initLayout has created the list. A
	 * refresh from page 5 resets to 1, and loading more from page 1 asks for page 2.
	 */
	public void loadRecords(boolean loadMore){
		showLoadingDialog();
		if(loadMore){
			pageNum++;
		}else{
			pageNum = 1;
			records.clear();
		}
		JSONObject json=new JSONObject();
		try {
			json.put("mobile", app.getMobile());
			json.put("inExpType", "0101");
			json.put("totalNum", "10");
			json.put("pageNum", pageNum + "");
		} catch (JSONException e) {
			// A JSON error is only logged, and the request below is still sent with whatever
			// fields were added.
			e.printStackTrace();
		}
		
		Content tmpContent = new Content();
		httpServices.request(tmpContent.rechargeWithdrawalsRecordUrl, json.toString(), new RechargeRecordCallback(this));
	}
	
	@Override
	public void initLayout() {
		setTitleBarWithRight("充值记录","",null);
		records=new ArrayList<RecordInfo>();
		adapter=new RechargeRecordAdapter(this, records);
		listView.setOnRefreshListener(new RechargeRecordRefreshListener(this));
		listView.setMode(Mode.BOTH);
		listView.setOnLastItemVisibleListener(new RechargeRecordLastItemListener(this));
		listView.getRefreshableView().setAdapter(adapter);
		loadRecords(false);
	}

	
}
