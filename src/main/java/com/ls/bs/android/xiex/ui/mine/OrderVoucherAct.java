/*
 * Shows an order's electronic voucher. initServices binds the views and calls requestVoucher,
 * which posts the mobile number and the "ext_id" extra (set by createIntent) as JSON to the
 * certificate URL with an OrderVoucherCallback. fillVoucher puts the amount in the header and
 * appends label/value rows to menuItems, which the adapter from initLayout displays.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.ls.bs.android.xiex.Arrays;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.vo.MineMenuVO;
import com.ls.bs.android.xiex.vo.order.OrderVoucherVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderVoucherAct extends BaseAct {
	private TextView emptyText;
	PullToRefreshListView listView;
	private TextView titleText;

	private TextView amountText;
	/**
	 * Created with the object, so it exists even if fillVoucher runs before initLayout wraps it in
	 * the adapter.
	 */
	ArrayList<MineMenuVO> menuItems = new ArrayList<MineMenuVO>();
	BaseListAdapter<MineMenuVO> adapter;

	/**
	 * Labels come from arr_voucher_vo: index 0 is the title and indices 1 to 8 name the rows, so
	 * the array needs at least nine entries. Rows are appended without clearing, so a second call
	 * duplicates them.
	 */
	void fillVoucher(OrderVoucherVO voucher) {
		String[] vouchers = getResources().getStringArray(Arrays.arr_voucher_vo);
		titleText.setText(vouchers[0]);
		amountText.setText(voucher.getOrderAmt());
		menuItems.add(new MineMenuVO(vouchers[1], voucher.getOrderNo(), null));
		// Order type "01" is shown as rental; any other value, null included, is shown as
		// charging.
		if("01".equals(voucher.getOrderType())){
			menuItems.add(new MineMenuVO(vouchers[2], "租车", null));
		}else{
			menuItems.add(new MineMenuVO(vouchers[2], "充电", null));
		}
		menuItems.add(new MineMenuVO(vouchers[3], voucher.getStatusName(), null));
		menuItems.add(new MineMenuVO(vouchers[4], voucher.getPayCustName(), null));
		
		menuItems.add(new MineMenuVO(vouchers[5], voucher.getMobile(), null));
		menuItems.add(new MineMenuVO(vouchers[6], voucher.getOrderFullName(), null));
		menuItems.add(new MineMenuVO(vouchers[7], voucher.getApplyTime(), null));
		menuItems.add(new MineMenuVO(vouchers[8], voucher.getSuccessTime(), null));
	}

	public static Intent createIntent(Context context, String subOrderId) {
		Intent intent = new Intent(context, OrderVoucherAct.class);
		intent.putExtra("ext_id", subOrderId);
		return intent;
	}

	/**
	 * 请求电子凭证
	 */
	final void requestVoucher() {
		showLoadingDialog();
		JSONObject param = new JSONObject();
		// If a put fails, the exception is only printed and the request is still sent with
		// whatever was added.
		try {
			param.put("mobile", app.getMobile());
			param.put("appNo", this.getIntent().getStringExtra("ext_id"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		httpServices.request(new Content().electronicCertificatesUrl, param.toString(),
				new OrderVoucherCallback(this));

	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_order_voucher);
		setTitleBarWithRight(getString(StringRes.title_order_voucher), "", null);
		listView = (PullToRefreshListView) findViewById(ViewIds.plsvOrderVoucher);
		emptyText = (TextView) findViewById(ViewIds.txtLsvNull);
		titleText = (TextView) findViewById(ViewIds.txtOrderVoucherTitle);
		amountText = (TextView) findViewById(ViewIds.txtTitleAMt);
		requestVoucher();
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		// 设置下拉刷新
		listView.setOnRefreshListener(new OrderVoucherRefreshListener(this));
		listView.setMode(Mode.BOTH);
		listView.setOnLastItemVisibleListener(new OrderVoucherLoadMoreListener(this));

		// MineMenuAdapter renders each label/value row of menuItems.
		adapter = new BaseListAdapter<MineMenuVO>(menuItems, new MineMenuAdapter(this));
		listView.getRefreshableView().setAdapter(adapter);
	}
}
