/*
 * Lists the withdrawal records for the logged-in mobile. initServices sets the layout, then
 * initLayout attaches the adapter and sends one query whose parsed records are added to the shared
 * list.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.widget.ListView;

import com.selmenix.android_new_energy_car.adapter.TakeMoneyRecordAdapter;
import com.selmenix.android_new_energy_car.domain.RecordQuery;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.lshttps.callback.HttpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现记录
 */
public class TakeMoneyRecordActivity extends BaseAct {
	/**
	 * The adapter holds this same list, so records appear by adding to the list and calling
	 * notifyDataSetChanged. The list is never cleared here, so each success adds to whatever is
	 * already present.
	 */
	final List<RecordQuery> records = new ArrayList<RecordQuery>();
	TakeMoneyRecordAdapter adapter;

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_take_money_record);
	}

	@Override
	public void initLayout() {
		setTitleBarWithRight("提现记录", "", null);
		// The adapter must exist before the request is sent, because the callback notifies it.
		adapter = new TakeMoneyRecordAdapter(this, records);
		((ListView) findViewById(R.id.lsvTakeMoneyRecord)).setAdapter(adapter);
		showLoadingDialog();
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		httpServices.request(new Content().withdrawRecordQueryUrl, json.toString(), new HttpCallback() {
			@Override
			public void onSuccess(int statusCode, String content) {
				dismissLoading();
				records.addAll(RecordQuery.putJson(content));
				adapter.notifyDataSetChanged();
			}

			@Override
			public void onFailure(int statusCode, String content, Throwable error) {
				dismissLoading();
				// On failure, the raw content string from the transport is toasted.
				showToast(content);
			}
		});
	}
}
