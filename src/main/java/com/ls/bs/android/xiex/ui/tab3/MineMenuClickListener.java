/*
 * Click handler for one menu row. Rows with select type 11 open the order voucher screen for that
 * row's item number, and all other rows ignore the click.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.MineMenuVO;

class MineMenuClickListener implements View.OnClickListener {

	private final MineMenuVO menu;

	final MineMenuViewFactory host;

	MineMenuClickListener(MineMenuViewFactory host, MineMenuVO menu) {
		this.host = host;
		this.menu = menu;
	}

	@Override
	public void onClick(View v) {
		if(menu.getSelectType() == 11) {
			ActivityNavigator.startOrderVoucherAct(host.activity, menu.getItemNo());
		}
	}
}
