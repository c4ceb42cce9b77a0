/*
 * Withdrawal form. newIntent carries the withdrawable amount, and initServices binds the form
 * fields and shows that amount with the user's phone. Choosing a bank in the dialog fills bankNo,
 * and takeMoney checks the fields in order, then posts the request. TakeMoneyCallback handles the
 * reply.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.bs.android.xiex.Arrays;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.StringHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 申请提现：可提现金额由钱包页带入，收款银行从 bank_names/bank_nos 中选择。
 */
public class TakeMoneyAct extends BaseAct implements View.OnClickListener, DialogInterface.OnClickListener {

	private EditText nameEdit, bankNoEdit, moneyEdit;
	private TextView bankText;
	/** 选中银行的编码，未选时为 null */
	private String bankNo;

	/**
	 * frozen is shown verbatim followed by the yuan suffix; it is never parsed as a number.
	 */
	public static Intent newIntent(Context context, String frozen) {
		Intent intent = new Intent(context, TakeMoneyAct.class);
		intent.putExtra("ext_id", frozen);
		return intent;
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_take_money);
		setTitleBarWithRight(getString(StringRes.title_right_takemoney), "", null);
		nameEdit = (EditText) findViewById(ViewIds.take_money_name_txt);
		bankText = (TextView) findViewById(ViewIds.select_bank);
		bankNoEdit = (EditText) findViewById(ViewIds.take_money_bank_no_edit);
		moneyEdit = (EditText) findViewById(ViewIds.take_money_take_money_num_edit);
		((TextView) findViewById(ViewIds.phone_number_txt)).setText(app.getMobile());
		((TextView) findViewById(ViewIds.take_money_take_money_txt)).setText(getIntent().getStringExtra("ext_id") + getString(StringRes.txt_yuan_y));
		bankText.setOnClickListener(this);
		findViewById(ViewIds.take_money_take_momey_btn).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only two views use this listener, so any view other than the bank field is treated as
		// the submit button.
		if (v.getId() == ViewIds.select_bank) {
			new AlertDialog.Builder(this).setItems(Arrays.bank_names, this).show();
		} else {
			takeMoney();
		}
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which indexes both bank_nos and bank_names, so the two arrays must list the banks in the
		// same order. For example, picking item 2 stores bank_nos[2] and shows bank_names[2].
		bankNo = getResources().getStringArray(Arrays.bank_nos)[which];
		bankText.setText(getResources().getStringArray(Arrays.bank_names)[which]);
	}

	private void takeMoney() {
		// The checks stop at the first blank field, so only one field name is reported per tap.
		// For example, with both the name and the bank empty, only 收款人 is toasted.
		String no = null;
		if (StringHelper.isBlank(nameEdit.getText().toString())) {
			no = "收款人";
		} else if (StringHelper.isBlank(bankNo)) {
			no = "开户行";
		} else if (StringHelper.isBlank(bankNoEdit.getText().toString())) {
			no = "收款账号";
		} else if (StringHelper.isBlank(moneyEdit.getText().toString())) {
			no = "提现金额";
		}
		if (no != null) {
			showToast(no + getString(StringRes.toast_need_input));
			return;
		}
		JSONObject json = new JSONObject();
		try {
			json.put("mobile", app.getMobile());
			// The amount is sent as the trimmed text, not as a number, and contactPhone reuses the
			// logged-in mobile.
			json.put("appAmount", moneyEdit.getText().toString().trim());
			json.put("receivablesName", nameEdit.getText().toString().trim());
			json.put("receivablesBank", bankNo);
			json.put("receivablesCardNo", bankNoEdit.getText().toString().trim());
			json.put("contactPhone", app.getMobile());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// TakeMoneyCallback dismisses this loading dialog on both success and failure.
		showLoadingDialog();
		httpServices.request(new Content().withdrawAppUrl, json.toString(), new TakeMoneyCallback(this));
	}
}
