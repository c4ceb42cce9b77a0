/*
 * Deposit refund screen. initLayout wires the adapter over earnests and calls loadEarnests, which
 * empties the list and sends two requests: one for the balance and one for the application list.
 * Submitting posts the amount, and ThawEarnestBalThawCallback calls loadEarnests again on success.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.ThawEarnestListVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 退还保证金：显示保证金余额，提交解冻金额，并列出历次解冻申请。
 */
public class ThawEarnestBalListAct extends BaseAct implements View.OnClickListener {

	List<ThawEarnestListVO> earnests = new ArrayList<ThawEarnestListVO>();
	BaseListAdapter<ThawEarnestListVO> adapter;
	TextView emptyText;
	TextView earnestText;
	EditText thawEdit;

	public static Intent newIntent(Context context) {
		return new Intent(context, ThawEarnestBalListAct.class);
	}

	/**
	 * Builds the request body. With a null amount only mobile is sent; with "100", appEarnestBal
	 * is added as the string "100".
	 */
	private String mobileJson(String amount) {
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", app.getMobile());
			if (amount != null) {
				json.put("appEarnestBal", amount);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return json.toString();
	}

	/** 重新查询保证金余额和解冻申请列表 */
	void loadEarnests() {
		// The list is emptied and the view notified before the requests go out, so each reload
		// starts from an empty list.
		earnests.clear();
		adapter.notifyDataSetChanged();
		// One loading dialog covers both requests, and ThawEarnestBalQueryCallback never dismisses
		// it.
		showLoadingDialog();
		httpServices.request(ApiPath.GETEARNESTBAL.toString(), mobileJson(null), new ThawEarnestBalQueryCallback(this));
		httpServices.request(ApiPath.GETEARNESTBALTHAWAPPLIST.toString(), mobileJson(null), new ThawEarnestBalLoadCallback(this));
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_thawearnestbal);
		setTitleBarWithRight("退还保证金", "", null);
		earnestText = (TextView) findViewById(ViewIds.txtthawCanMoney);
		thawEdit = (EditText) findViewById(ViewIds.edtthawDoMoney);
		emptyText = (TextView) findViewById(ViewIds.txtLsvNull);
		findViewById(ViewIds.btnDoneThaw).setOnClickListener(this);
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// The adapter must be created before loadEarnests runs, because that method notifies it.
		adapter = new BaseListAdapter<ThawEarnestListVO>(earnests, new ThawEarnestBalItemAdapter(this));
		((PullToRefreshListView) findViewById(ViewIds.plsvBillPrint)).getRefreshableView().setAdapter(adapter);
		loadEarnests();
	}

	@Override
	public void onClick(View v) {
		// Only a blank amount is rejected here; the text is sent without any numeric check.
		String amount = thawEdit.getText().toString().trim();
		if (StringHelper.isBlank(amount)) {
			showToast("解冻金额" + getString(StringRes.toast_need_input));
			return;
		}
		showLoadingDialog();
		httpServices.request(ApiPath.QUERYEARNESTBALTHAW.toString(), mobileJson(amount), new ThawEarnestBalThawCallback(this));
	}
}
