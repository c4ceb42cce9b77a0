package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import com.ls.bs.android.xiex.Arrays;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.MineMenuVO;

import java.util.ArrayList;
import java.util.List;

public class MyBillPrintAct extends BaseAct {

	private List<MineMenuVO> menuItems = new ArrayList<>();
	private BaseListAdapter<MineMenuVO> menuAdapter;
	private ListView menuListView;

	public static Intent newIntent(final Context paramContext) {
		return new Intent(paramContext, MyBillPrintAct.class);
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_mybill_print);
		
		menuListView = (ListView) findViewById(ViewIds.lsvBillPrintMenu);
		setTitleBarWithRight(getString(StringRes.title_billprint), "", new MyBillPrintClickListener(this));
		// The adapter wraps `menuItems` itself, so the rows added in `initLayout` show up without
		// building a new adapter. `initLayout` uses both this adapter and `menuListView`, so they
		// must be set here first.
		menuAdapter = new BaseListAdapter<>(menuItems, new MyBillPrintMenuItemFactory(this));
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// The array must hold at least two entries, because indexes 0 and 1 are read directly.
		final String[] menus = getResources().getStringArray(Arrays.mine_bill_print);
		menuItems.add(new MineMenuVO(menus[0], 0, new MyBillPrintBlankClickListener(this)));
		menuItems.add(new MineMenuVO(menus[1], 0, new MyBillPrintPlaceholderClickListener(this)));
		menuListView.setAdapter(menuAdapter);
	}

}
