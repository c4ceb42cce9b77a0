/*
 * Shows a charging price list passed in by the caller. newIntent stores the title and the list
 * under "ext_title" and "ext_list". initServices copies the list into priceList and binds two list
 * views. initLayout puts every entry in the left list, leaves the right list empty, and gives each
 * list its own ChargePriceAdapter.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.selmenix.android_new_energy_car.widget.ListViewForSV;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;

import java.util.ArrayList;
import java.util.List;

public class LookChargePriceActivity extends BaseAct{

	ListViewForSV leftListView, rightListView;
	
	List<TimeListInfo> leftItems = new ArrayList<TimeListInfo>();
	List<TimeListInfo> rightItems = new ArrayList<TimeListInfo>();
	
	private ArrayList<TimeListInfo> priceList = new ArrayList<TimeListInfo>();
	
	/**
	 * ArrayList is Serializable, so the list travels as an extra and is read back with
	 * getSerializableExtra in initServices.
	 */
	public static Intent newIntent(Context context,String title,ArrayList<TimeListInfo> priceList){
		Intent intent = new Intent(context,LookChargePriceActivity.class);
		intent.putExtra("ext_title", title);
		intent.putExtra("ext_list", priceList);
		return intent;
	}
	
	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_look_price2);
		@SuppressWarnings("unchecked")
		ArrayList<TimeListInfo> priceList = (ArrayList<TimeListInfo>)getIntent().getSerializableExtra("ext_list");
		// The entries are copied into the field's own list. A missing "ext_list" extra makes
		// addAll throw NullPointerException.
		this.priceList.addAll(priceList);
		leftListView = (ListViewForSV)findViewById(ViewIds.tab_kc);
		rightListView = (ListViewForSV)findViewById(ViewIds.tab_mc);
	}
	
	@Override
	public void initLayout() {
		String title = getIntent().getStringExtra("ext_title");
		setTitleBarWithRight(title, "", (View.OnClickListener) null);
		for(int i=0;i<priceList.size();i++){
			leftItems.add(priceList.get(i));
		}
		ChargePriceAdapter adapter1 = new ChargePriceAdapter(this), adapter2 = new ChargePriceAdapter(
				this);
		adapter1.setPriceList(leftItems);
		// rightItems gets nothing added, so the right list shows no rows.
		adapter2.setPriceList(rightItems);
		leftListView.setAdapter(adapter1);
		rightListView.setAdapter(adapter2);
	}
}
