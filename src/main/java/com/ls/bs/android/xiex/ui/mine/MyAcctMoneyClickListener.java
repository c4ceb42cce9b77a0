/*
 * Click listener for MyAcctMoneyAct that opens the withdrawal screen through ActivityNavigator and
 * passes the activity's frozenMoney.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;

import com.ls.bs.android.xiex.app.ActivityNavigator;

class MyAcctMoneyClickListener implements View.OnClickListener {

	final MyAcctMoneyAct activity;
	
	MyAcctMoneyClickListener(MyAcctMoneyAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// 提现
		ActivityNavigator.startTakeMoneyAct(activity, activity.frozenMoney);
		
	}

}
