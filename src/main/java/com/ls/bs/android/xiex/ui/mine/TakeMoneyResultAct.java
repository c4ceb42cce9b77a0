/*
 * Shows one withdrawal result taken from the TakeMoneyVO that newIntent stored under ext_vo. The
 * VO travels as a Serializable extra, and its amount gets the yuan suffix.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.vo.TakeMoneyVO;

/**
 * 提现结果：显示提现申请的金额、到账银行、申请编号和申请时间。
 */
public class TakeMoneyResultAct extends BaseAct implements View.OnClickListener {

	public static Intent newIntent(Context context, TakeMoneyVO vo) {
		Intent intent = new Intent(context, TakeMoneyResultAct.class);
		intent.putExtra("ext_vo", vo);
		return intent;
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_takemoney_result);
		setTitleBarWithRight("提现结果", "", null);
		// This screen must be started with ext_vo set, because every field below reads from vo.
		TakeMoneyVO vo = (TakeMoneyVO) getIntent().getSerializableExtra("ext_vo");
		((TextView) findViewById(ViewIds.txtTakeMoney1)).setText(vo.getAppAmount() + getString(StringRes.txt_yuan_y));
		((TextView) findViewById(ViewIds.txtTakeMoney2)).setText(vo.getBankName());
		((TextView) findViewById(ViewIds.txtTakeMoney3)).setText(vo.getAppNo());
		((TextView) findViewById(ViewIds.txtTakeMoney4)).setText(vo.getAppDate());
		// The OK view is the only one using this listener, so any click closes the screen with
		// finishWithAnim.
		findViewById(ViewIds.txtTakeMoneyOk).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		finishWithAnim();
	}
}
