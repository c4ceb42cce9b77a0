/*
 * Collects the orders selected for invoicing, totals their amounts and opens the invoice details
 * screen with that total and the joined order numbers. When there is nothing to bill, it shows a
 * toast asking the user to pick orders.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;

class MyBillPrintSubmitClickListener implements View.OnClickListener {

	final MyBillPrintListAct activity;

	MyBillPrintSubmitClickListener(MyBillPrintListAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		String appNos ="";
		double amt=0;
		for (MyInvoiceOrderListVO item : activity.invoices) {
			
			// Selected items with a blank amount are skipped; a non-numeric amount makes
			// parseDouble throw.
			if(item.isNeedPrint()&&!StringHelper.isBlank(item.getInvoiceAmt())){
				
				amt+=Double.parseDouble(item.getInvoiceAmt());
				// Each number is prefixed by a comma, so orders A and B give ",A,B".
				appNos+=","+item.getAppNo();
			}
			
		}
		
		// Two selected amounts of 10.5 and 4.5 give 15.0, passed on as the string "15.0"; a total
		// of zero or less shows the toast instead.
		if(amt>0){
			
			ActivityNavigator.startMyBillPrintInfoAct(activity, String
					.valueOf(amt), appNos);
			
		}else{
			
			activity.showToast("请选择开票订单");
		}
		
	}
}
