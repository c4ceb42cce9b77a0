/*
 * Shows a fixed "recharge success" page stating the amount passed in the "money" Intent extra.
 * initViews inflates contentView, initData finds the amount text view inside it, and initLogic
 * fills it in, so these three must run in that order. A missing extra is shown as the text "null".
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.ui.BaseFinalActivity;

/**充值成功
 */
public class RechargeSuccessAcitivity extends BaseFinalActivity{
	TextView moneyText;
	View contentView=null;
	
	@Override
	public void readIntentData(Bundle bundle) {}

	@Override
	public void initData(Bundle paramBundle) {
		moneyText=(TextView)contentView.findViewById(ViewIds.czje);
	}

	@Override
	public void initViews() {
		contentView=getLayoutInflater().inflate(Layout.activity_recharge_success, null);
		setContainerView(contentView);
	}

	@Override
	public void initLogic() {
		setTitleText("充值成功");
		moneyText.setText("您本次充值金额为："+getIntent().getStringExtra("money")+"元");
	}

	@Override
	public void initListeners() {}

	@Override
	public void initExtra() {}

}
