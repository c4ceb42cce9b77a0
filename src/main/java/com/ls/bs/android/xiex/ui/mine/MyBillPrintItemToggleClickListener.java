/*
 * Flips whether one order is selected for invoicing, then tells the list adapter to redraw, so the
 * row factory shows the matching check image. It holds the factory in order to reach the
 * activity's adapter.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderListVO;

class MyBillPrintItemToggleClickListener implements View.OnClickListener {

	final MyBillPrintListItemFactory itemFactory;
	private final MyInvoiceOrderListVO invoice;

	MyBillPrintItemToggleClickListener(
			MyBillPrintListItemFactory itemFactory,
			MyInvoiceOrderListVO invoice) {
		this.itemFactory = itemFactory;
		this.invoice = invoice;
	}

	@Override
	public void onClick(View v) {
		
		// Sets the flag to its negation: true becomes false and false becomes true.
		if(invoice.isNeedPrint()){
			
			invoice.setNeedPrint(false);
			
		}else{
			
			invoice.setNeedPrint(true);
		}
		
		
		itemFactory.activity.adapter.notifyDataSetChanged();
		
	}
}
