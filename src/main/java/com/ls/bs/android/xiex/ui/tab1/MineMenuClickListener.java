/*
 * Handles a click on one menu row according to that row's select type. Types 1 and 2 flip into
 * each other and refresh the list. Type 5 opens return-location selection for the current car's
 * license number. Types 8 and 9 turn the prepaid-amount query's time-based or range-based charge
 * items into description/price rows and open a price screen. Other types do nothing. A click
 * relies on the activity's menuItems, menuAdapter, rentalCarInfo and prepAmtQry already being set.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.view.View;

import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.order.PreAmtQryMilListVO;

import java.util.ArrayList;

class MineMenuClickListener implements View.OnClickListener {
	private final int position;
	
	final MineMenuAdapter adapter;
	
	MineMenuClickListener(MineMenuAdapter adapter, int position) {
        this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// Each branch reads the item again by position, and only the first matching branch runs
		// for a click.
		if (adapter.activity.menuItems.get(position).getSelectType() == 1) {
			// 没选
			adapter.activity.menuItems.get(position).setSelectType(2);
			// The refresh makes MineMenuAdapter rebuild the row, so its icon matches the new type.
			adapter.activity.menuAdapter.notifyDataSetChanged();
		} else if (adapter.activity.menuItems.get(position).getSelectType() == 2) {
			adapter.activity.menuItems.get(position).setSelectType(1);
			adapter.activity.menuAdapter.notifyDataSetChanged();
		} else if (adapter.activity.menuItems.get(position).getSelectType() == 5) {
			// 选择还车点
			ActivityNavigator
					.startSelectRenlLocatAct(adapter.activity, adapter.activity.rentalCarInfo.getLicenseNo());
		} else if (adapter.activity.menuItems.get(position).getSelectType() == 8) {
			// 按时间计费的价格
			ArrayList<TimeListInfo> list = new ArrayList<TimeListInfo>();
			// Each charge item becomes one row, in the order the query returned them.
			ArrayList<PreAmtQryMilListVO> vos = adapter.activity.prepAmtQry.getMainChargeItem()
					.getTimeChargeItem();
			for (int i = 0; i < vos.size(); i++) {
				PreAmtQryMilListVO vo = vos.get(i);
				// Example: price 2 with unit description D gives the text 2, then the txt_yuan
				// string, then D.
				list.add(new TimeListInfo(vo.getDesc(), vo.getPrice()
						+ adapter.activity.getString(R.string.txt_yuan) + vo.getPriceUnit().getDesc()));
			}
			ActivityNavigator.startLookChargePriceAct(
					adapter.activity,
					adapter.activity.getString(R.string.title_rentalcar_prices), list);
		} else if (adapter.activity.menuItems.get(position).getSelectType() == 9) {
			// 按里程计费的价格
			ArrayList<TimeListInfo> list = new ArrayList<TimeListInfo>();
			ArrayList<PreAmtQryMilListVO> vos = adapter.activity.prepAmtQry.getMainChargeItem()
					.getRangeChargeItems();
			for (int i = 0; i < vos.size(); i++) {
				PreAmtQryMilListVO vo = vos.get(i);
				list.add(new TimeListInfo(vo.getDesc(), vo.getPrice()
						+ adapter.activity.getString(R.string.txt_yuan)
						+ vo.getPriceUnit().getDesc()));
			}
			// Works the same way as type 8, but uses the range charge items and the mileage price
			// title.
			ActivityNavigator.startLookChargePriceAct(adapter.activity,
					adapter.activity.getString(R.string.title_rentalcar_milprices), list);
		}
	}

}
