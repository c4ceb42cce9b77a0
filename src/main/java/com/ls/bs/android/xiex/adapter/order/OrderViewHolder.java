package com.ls.bs.android.xiex.adapter.order;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one order row's views; stored in the row's tag.
 */
class OrderViewHolder {

	public TextView timeTxt;
	public TextView appNoTxt;
	public TextView moneyTxt;
	public TextView carNoTxt;
	public TextView statusTxt;
	public TextView addressTxt;
	public ImageView orderTypeImg;
	final OrderListAdapter outer;

	OrderViewHolder(OrderListAdapter adapter) {
		outer = adapter;
	}
}
