/*
 * Stores the clicked row's position in TakeMoneyRecordAdapter.selectedPosition and calls
 * notifyDataSetChanged, so the rebind shows that row's details and hides those of every other row.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.view.View;

/*
 * 列表点击事件，展开明细
 */
class TakeMoneyClickListener implements View.OnClickListener {
	final TakeMoneyRecordAdapter outer;
	private final int position;

	TakeMoneyClickListener(TakeMoneyRecordAdapter adapter, int position) {
		outer = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		outer.selectedPosition = position;
		outer.notifyDataSetChanged();
	}
}
