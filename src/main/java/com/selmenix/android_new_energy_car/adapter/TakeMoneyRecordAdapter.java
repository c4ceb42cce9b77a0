/*
 * Binds withdrawal records to list rows showing order number, amount, status, date and receiving
 * bank, and lets one row at a time expand to show bank, card number and payee. Rows reuse a
 * TakeMoneyHolder kept as the view tag. Each bind installs a TakeMoneyClickListener that writes
 * the row position into selectedPosition and calls notifyDataSetChanged. On the next pass the
 * detail layouts are visible only at that position.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.Bank;
import com.selmenix.android_new_energy_car.domain.RecordQuery;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class TakeMoneyRecordAdapter extends BaseListAdapter<RecordQuery> {
	/**
	 * Package-private so that TakeMoneyClickListener can set it; the value -1 means no row is
	 * expanded, because no list position is negative.
	 */
	int selectedPosition;
	private List<Bank> banks = new ArrayList<Bank>();

	public TakeMoneyRecordAdapter(Context context, List<RecordQuery> list) {
		super(context, list);
		Bank bank1 = new Bank("工商银行", "0201");
		Bank bank2 = new Bank("建设银行", "0202");
		Bank bank3 = new Bank("中国银行", "0203");
		Bank bank4 = new Bank("农业银行", "0204");
		banks.add(bank1);
		banks.add(bank2);
		banks.add(bank3);
		banks.add(bank4);
		selectedPosition = -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TakeMoneyHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(Layout.listview_take_money_record_item, null);
			holder = new TakeMoneyHolder(this);
			holder.bankIcon = (ImageView) convertView.findViewById(ViewIds.item_take_money_recode_bank_imgv);
			holder.serialText = (TextView) convertView.findViewById(ViewIds.item_take_money_recode_serinal_num_txt);
			holder.moneyText = (TextView) convertView.findViewById(ViewIds.item_take_money_recode_money_txt);
			holder.dateText = (TextView) convertView.findViewById(ViewIds.item_take_money_recode_date_txt);
			holder.typeText = (TextView) convertView.findViewById(ViewIds.item_take_money_recode_type_txt);
			holder.detailLayout1 = (LinearLayout) convertView.findViewById(ViewIds.linMoneyView1);
			holder.detailLayout2 = (LinearLayout) convertView.findViewById(ViewIds.linMoneyView2);
			holder.bankText = (TextView) convertView.findViewById(ViewIds.txtTakeMoneyBank);
			holder.cardNoText = (TextView) convertView.findViewById(ViewIds.txtTakeMoneyBankNo);
			holder.payerText = (TextView) convertView.findViewById(ViewIds.txtTakeMoneyPeople);
			convertView.setTag(holder);
		} else {
			holder = (TakeMoneyHolder) convertView.getTag();
		}
		holder.serialText.setText(list.get(position).getAppNo());
		holder.moneyText.setText(list.get(position).getAppAmount() + "元");
		// The status decides both the label and the date: "01" uses the application date, while
		// "02" and every other value, including null, use the payment date; for example, status
		// "03" shows 处理失败 with getPayDate.
		String time;
		if ("01".equals(list.get(position).getAppStatus())) {
		    holder.typeText.setText("未处理");
		    time = list.get(position).getAppDate();
		} else if ("02".equals(list.get(position).getAppStatus())) {
		    holder.typeText.setText("已处理");
		    time = list.get(position).getPayDate();
		} else {
		    time = list.get(position).getPayDate();
		    holder.typeText.setText("处理失败");
		}
		// A null date shows as the text null.
		holder.dateText.setText(time+"");

		// Codes 0201 to 0204 set both icon and bank name; 0205 and unknown codes set only an icon
		// and keep the bare label.
		holder.bankText.setText("开户行：");
		if ("0201".equals(list.get(position).getReceivablesBank())) {
		    holder.bankIcon.setBackgroundResource(DrawableRes.bank_icbc);
		    holder.bankText.setText("开户行：工商银行");
		} else if ("0202".equals(list.get(position).getReceivablesBank())) {
		    holder.bankIcon.setBackgroundResource(DrawableRes.bank_ccb);
		    holder.bankText.setText("开户行：建设银行");
		} else if ("0203".equals(list.get(position).getReceivablesBank())) {
		    holder.bankIcon.setBackgroundResource(DrawableRes.bank_china);
		    holder.bankText.setText("开户行：中国银行");
		} else if ("0204".equals(list.get(position).getReceivablesBank())) {
		    holder.bankIcon.setBackgroundResource(DrawableRes.bank_abc);
		    holder.bankText.setText("开户行：农业银行");
		} else if ("0205".equals(list.get(position).getReceivablesBank())) {
		    holder.bankIcon.setBackgroundResource(DrawableRes.bank_cmbc);
		} else {
		    holder.bankIcon.setBackgroundResource(DrawableRes.recharge_record_unionpay);
		}
		// Only the position set by the last click is expanded. Clicking another row moves the
		// expansion there, and clicking the same row again keeps it open because the listener
		// never clears the value.
		if (selectedPosition == position) {
			holder.detailLayout1.setVisibility(View.VISIBLE);
			holder.detailLayout2.setVisibility(View.VISIBLE);
		} else {
			holder.detailLayout1.setVisibility(View.GONE);
			holder.detailLayout2.setVisibility(View.GONE);
		}

		// The detail texts are filled for every row, hidden or not, so expanding a row needs only
		// the visibility change.
		holder.cardNoText.setText("收款账号：" + list.get(position).getReceivablesCardNo());
		holder.payerText.setText("收款人：" + list.get(position).getReceivablesName());
		// A new listener on each bind ties the recycled view to its current position; an old
		// listener would expand the row it was first bound to.
		convertView.setOnClickListener(new TakeMoneyClickListener(this, position));
		return convertView;
	}

}
