/*
 * Shows the result screen after a payment or a top-up. initLayout fills the order number and
 * amount from the extras. When the "flag" extra is "1009" it shows the bill button and top-up
 * texts; otherwise it sets paySuccess and posts PayEndRunnable after 2 seconds. queryOrderStatus
 * asks the current-order URL for type "01" orders through PayEndCallback, and handleOrderResult
 * chooses the next screen from the result. Each resume also queries the wallet through
 * PublicService with this activity's handler.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.ui.tab2.PromptActivity;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleActivity;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayEndActivity extends BaseAct  {
	private TextView orderNoText; // 订单单号
	private TextView amountText; // 金额数字
	private Button lookAccountBtn; // 查看账单
	private TextView statusText; // 支付成功或充值

	/**
	 * Holds the "flag" extra; handleOrderResult has its own local int flag, which hides this field
	 * inside that method.
	 */
	String flag;
	boolean paySuccess = false;

	@SuppressLint("HandlerLeak")
	Handler handler = new PayEndHandler(this);

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.activity_order_end);
		this.setTitleBarWithRight("交易成功", "", null);
		lookAccountBtn = (Button) this.findViewById(ViewIds.btnLookAcct);
		orderNoText = (TextView) this.findViewById(ViewIds.app_no);
		amountText = (TextView) this.findViewById(ViewIds.je);
		statusText = (TextView) this.findViewById(ViewIds.txtPayStatus);
		lookAccountBtn.setOnClickListener(new PayEndClickListener(this));
	}

	final void queryOrderStatus() {
		showLoadingDialog();
		JSONObject param = new JSONObject();
		try {
			param.put("mobile", app.getMobile());
			param.put("orderType", "01");
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		httpServices.request(new Content().nowOrderUrl, param.toString(), new PayEndCallback(this));
	}

	/**
	 * A null or empty list opens PromptActivity with type 8 and finishes. For "01" the first order
	 * whose busiStatus is "01" or "02" picks the schedule screen with that flag; if none matches,
	 * flag stays 0 and the activity just finishes. Any other orderType only re-queries.
	 */
	protected void handleOrderResult(String orderType, OrderResultInfo result) {
		List<OrderInfo> orderList = result.getQueryList();
		String currentAppNo = "";
		int flag = 0;
		final int FLAG_JUMP_SCH = 1;
		final int FLAG_JUMP_ORDER = 2;
		final int FLAG_EXIT = 0;
		if (orderList != null && !orderList.isEmpty()) {
			if ("01".equals(orderType)) {
				// Orders are checked in list order, so an earlier "02" wins over a later "01";
				// e.g. for busiStatus ["02","01"], the schedule screen opens with flag "02".
				for (int i = 0; i < orderList.size(); i++) {
					OrderInfo order = orderList.get(i);
					String status = order.getBusiStatus();
					if (status != null && status.equals("01")) {
						flag = FLAG_JUMP_SCH;
						currentAppNo = order.getAppNo();
						break;
					}
					if (status != null && status.equals("02")) {
						flag = FLAG_JUMP_ORDER;
						currentAppNo = order.getAppNo();
						break;
					}
				}
			} else {
				// 存在状态为2的订单时重新查询
				for (int i = 0; i < orderList.size(); i++) {
					OrderInfo order = orderList.get(i);
					String status = order.getStatus();
					if (status != null && status.equals("2")) {
						currentAppNo = order.getAppNo();
					}
					if (!StringHelper.isBlank(currentAppNo)) {
						queryOrderStatus();
						break;
					}
				}
				return;
			}
		}else{
			// 没有订单时跳转到提示页
			Intent intent = new Intent(this, PromptActivity.class);
			intent.putExtra("type", 8);
			startActivity(intent);
			this.finish();
			return;
		}
		switch (flag) {
		case FLAG_EXIT:
			finish();
			break;
		case FLAG_JUMP_SCH:{
			Intent schIntent = new Intent(this, ChargeScheduleActivity.class);
			schIntent.putExtra("appNo", "" + currentAppNo);
			schIntent.putExtra("flag", "01");
			startActivity(schIntent);
			finish();
			break;
		}
		case FLAG_JUMP_ORDER:{
			Intent schIntent = new Intent(this, ChargeScheduleActivity.class);
			schIntent.putExtra("appNo", "" + currentAppNo);
			schIntent.putExtra("flag", "02");
			startActivity(schIntent);
			finish();
			break;
		}
		}
	}

	@Override
	public void initLayout() {
		String numteger = getIntent().getStringExtra("appNO");
		// With a blank number the text is still set, but the view is hidden.
		if (StringHelper.isBlank(numteger)) {
			orderNoText.setText("订单号：" + numteger);
			orderNoText.setVisibility(View.GONE);
		} else {
			orderNoText.setText("订单号：" + numteger);
			orderNoText.setVisibility(View.VISIBLE);
		}
		String amount = getIntent().getStringExtra("money");
		amountText.setText(amount);
		flag = getIntent().getStringExtra("flag");
		if ("1009".equals(flag)) {
			lookAccountBtn.setVisibility(View.VISIBLE);
			setTitleBarWithRight("充值结果", "", null);
			statusText.setText("充值金额");
		} else {
			setTitleBarWithRight("支付成功", "", null);
			paySuccess = true;
			new Handler().postDelayed(new PayEndRunnable(this), 2000L);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first display.
		PublicService.queryWallet(this, handler, app.getMobile());
	}

}
