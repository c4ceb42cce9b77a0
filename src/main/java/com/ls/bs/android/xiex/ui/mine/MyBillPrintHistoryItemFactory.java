/*
 * Turns one submitted-invoice record into a history row. It inflates the history row layout, then
 * writes the amount with a currency suffix, the invoice date, title, application number, mode and
 * status into their text views, each after a fixed label. No click listener is set here, so the
 * returned row has no click action of its own.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.SubmitInvoiceVO;

class MyBillPrintHistoryItemFactory implements
		ItemViewProvider<SubmitInvoiceVO> {

	final MyBillPrintHistoryListAct activity;

	MyBillPrintHistoryItemFactory(MyBillPrintHistoryListAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(SubmitInvoiceVO item, View convertView, int position) {
		// A fresh row is inflated on each call with no parent; convertView is ignored.
		final View resultView = LayoutInflater.from(activity).inflate(
				Layout.adapter_billprint_history, null);

		TextView txtBillPrintHistoryTime = (TextView) resultView
				.findViewById(ViewIds.txtBillPrintHistoryTime);
		TextView txtPrintTime = (TextView) resultView
				.findViewById(ViewIds.txtPrintTime);
		TextView txtPrintTitle = (TextView) resultView
				.findViewById(ViewIds.txtPrintTitle);
		TextView txtPrintMoney = (TextView) resultView
				.findViewById(ViewIds.txtPrintMoney);

		TextView txtPrintHistoryStye = (TextView) resultView
				.findViewById(ViewIds.txtPrintHistoryStye);
		
		TextView txtPrintHistoryStatus = (TextView) resultView
				.findViewById(ViewIds.txtPrintHistoryStatus);

		ImageView imgBillPrintCheck = (ImageView) resultView
				.findViewById(ViewIds.imgBillPrintCheck);

		// The leading empty string makes this string concatenation of the amount, followed by the
		// currency suffix from resources.
		txtPrintMoney.setText("" + item.getInvoiceTAmt()
				+ activity.getString(StringRes.txt_yuan_y));
		// Values of 16 or more characters are cut to their first 16, so a 19-character time shows
		// 16 characters and a 15-character one is shown whole; getInvoiceTime() must not be null
		// here.
		if (item.getInvoiceTime().length() > 15) {
			txtPrintTime.setText("开票日期："
					+ item.getInvoiceTime().substring(0, 16));
		} else {
			txtPrintTime.setText("开票日期：" + item.getInvoiceTime());
		}

		txtPrintTitle.setText("开票抬头：" + item.getInvoiceTitle());
		txtBillPrintHistoryTime.setText("订单编号：" + item.getInvoiceAppNo());
		txtPrintHistoryStye.setText("开票模式：" + item.getInvoiceMode());
		// A blank status clears the status line instead of showing the label with nothing after
		// it.
		if(StringHelper.isBlank(item.getInvoiceStatus())){
			txtPrintHistoryStatus.setText("");
		}else{
			
			txtPrintHistoryStatus.setText("开票状态："+item.getInvoiceStatus());
		}
		
		return resultView;
	}

}
