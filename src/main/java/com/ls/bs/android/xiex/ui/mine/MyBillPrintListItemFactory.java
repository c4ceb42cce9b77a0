/*
 * Builds one row of the orders that can be invoiced. The row shows the order number, completion
 * time, amount with a currency suffix, order type and addresses, plus a check image that mirrors
 * the item's selected state. Clicking anywhere on the row toggles that state through a listener
 * that refreshes the adapter, and this method then redraws the row from the new flag.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;

class MyBillPrintListItemFactory implements
		ItemViewProvider<MyInvoiceOrderListVO> {

	final MyBillPrintListAct activity;

	MyBillPrintListItemFactory(MyBillPrintListAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MyInvoiceOrderListVO item, View convertView, int position) {
		// convertView is ignored and a new row is inflated, so each call sets every shown field
		// afresh.
		final View resultView = LayoutInflater.from(activity).inflate(
				Layout.adapter_billprint, null);

		TextView txtBillNo = (TextView) resultView
				.findViewById(ViewIds.txtBillNo);
		TextView txtBillTime = (TextView) resultView
				.findViewById(ViewIds.txtBillTime);
		TextView txtBillPrintAddress1 = (TextView) resultView
				.findViewById(ViewIds.txtBillPrintAddress1);
		TextView txtBillPrintAddress2 = (TextView) resultView
				.findViewById(ViewIds.txtBillPrintAddress2);
		TextView txtIndentPayMoney = (TextView) resultView
				.findViewById(ViewIds.txtOrderPayMoney);
		TextView txtBillPrintOrderType = (TextView) resultView
				.findViewById(ViewIds.txtBillPrintOrderType);
		ImageView imgBillPrintCheck = (ImageView) resultView
				.findViewById(ViewIds.imgBillPrintCheck);

		txtBillNo.setText(item.getAppNo());

		String sTime = item.getSuccessTime();

		// The last three characters of the time are dropped, so a 19-character time shows its
		// first 16. A blank time leaves the layout's default text.
		if (!StringHelper.isBlank(sTime)) {

			txtBillTime.setText(sTime.substring(0, sTime.length() - 3));

		}
		
		txtIndentPayMoney.setText(item.getInvoiceAmt()
				+ activity.getString(StringRes.txt_yuan_y));
		
		// Order type "02" gets the charging label and the station address only, so the second
		// address keeps its layout default. Every other type gets the rental labels with pick-up
		// and return addresses.
		if("02".equals(item.getOrderType())){
			
			txtBillPrintOrderType.setText("订单类型：充电");
			txtBillPrintAddress1.setText("充电站：" + item.getAddress1());
			
		}else{

			txtBillPrintOrderType.setText("订单类型：租车");
			txtBillPrintAddress1.setText("取车租赁：" + item.getAddress1());
			txtBillPrintAddress2.setText("还车租赁：" + item.getAddress2());
		}
		

		// The check image reflects isNeedPrint, which the click listener set below flips.
		if (item.isNeedPrint()) {

			imgBillPrintCheck.setImageResource(DrawableRes.amt_select);

		} else {

			imgBillPrintCheck
					.setImageResource(DrawableRes.amt_no_select);

		}

		resultView.setOnClickListener(new MyBillPrintItemToggleClickListener(this,
			item));

		return resultView;
	}

}
