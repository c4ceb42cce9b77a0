package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ls.bs.android.xiex.Arrays;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.services.ApiPath;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderInfoVO;
import com.ls.bs.android.xiex.vo.order.SubmitInvoiceVO;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyBillPrintInfoAct extends BaseAct {

	PullToRefreshListView refreshListView;
	private BaseListAdapter<MyInvoiceOrderInfoVO> adapter;
	private Button doneButton;
	private ArrayList<MyInvoiceOrderInfoVO> items = new ArrayList<>();
	private int selectedIndex = -1;

	/**
	 * The first argument goes into "ext_id", and `initLayout` reads that extra as the invoice
	 * amount. The second goes into "ext_comeFrom", and `submitInvoice` sends it as the invoice
	 * application number.
	 */
	public static Intent newIntent(final Context paramContext, final String paramString1,
			final String paramString2) {
		Intent localIntent = new Intent(paramContext, MyBillPrintInfoAct.class);
		localIntent.putExtra("ext_id", paramString1);
		localIntent.putExtra("ext_comeFrom", paramString2);
		return localIntent;
	}

	/**
	 * Builds the request by matching each row's left label against `arr_bill_info`. Entry 2
	 * (content) is not copied into the request, but it still takes part in the blank check. If any
	 * row has a blank right value, the first such label is shown in a toast and nothing is posted.
	 */
	final void submitInvoice() {
		this.showLoadingDialog();
		String[] billInfos = getResources().getStringArray(Arrays.arr_bill_info);
		SubmitInvoiceVO invoiceVO = new SubmitInvoiceVO();
		String no = "";
		for (MyInvoiceOrderInfoVO object : items) {
			if (billInfos[0].equals(object.getDisplayLeftName())) {
				// The amount row was shown with the yuan suffix added in `initLayout`, so the
				// suffix is stripped here to send the bare number.
				invoiceVO.setInvoiceTAmt(object.getDisplayRightName().replace(getString(StringRes.txt_yuan_y), ""));
			} else if (billInfos[1].equals(object.getDisplayLeftName())) {
				invoiceVO.setInvoiceTitle(object.getDisplayRightName());
			} else if (billInfos[3].equals(object.getDisplayLeftName())) {
				invoiceVO.setPhoneNo(object.getDisplayRightName());
			} else if (billInfos[4].equals(object.getDisplayLeftName())) {
				invoiceVO.setPostCode(object.getDisplayRightName());
			} else if (billInfos[5].equals(object.getDisplayLeftName())) {
				invoiceVO.setMailAddr(object.getDisplayRightName());
			}
			// Every row is checked, including the content row filled from the app's param map. A
			// missing "invoiceContent" value therefore blocks submission.
			if (StringHelper.isBlank(object.getDisplayRightName())) {
				if (StringHelper.isBlank(no)) {
					no = object.getDisplayLeftName();
				}
			}
		}
		invoiceVO.setMobile(app.getMobile());
		invoiceVO.setInvoiceAppNo(getIntent().getStringExtra("ext_comeFrom"));
		if (!StringHelper.isBlank(no)) {
			this.showToast(no + getString(StringRes.toast_need_input));
			// No request is sent on this branch, so the loading dialog opened at the start has to
			// be closed here.
			this.dismissLoading();
		} else {
			httpServices.request(ApiPath.SUBMITINVOICE.toString(), SubmitInvoiceVO.outPutJson(invoiceVO),
					new MyBillPrintInfoResponseCallback(this));
		}
	}

	@Override
	protected void initServices() {
		super.initServices();
		setContentView(Layout.act_billprint_list_info);
		setTitleBarWithRight(getString(StringRes.title_billprint_info), "", (View.OnClickListener) null);
		refreshListView = (PullToRefreshListView) findViewById(ViewIds.plsvBillPrint);
		doneButton = (Button) findViewById(ViewIds.btnBillPintDone);
		doneButton.setVisibility(View.VISIBLE);
		doneButton.setText(getString(StringRes.btn_done_thaw));
		doneButton.setOnClickListener(new MyBillPrintInfoSubmitClickListener(this));
	}

	@Override
	protected void initLayout() {
		super.initLayout();
		refreshListView.setOnRefreshListener(new MyBillPrintInfoRefreshListener(this));
		refreshListView.setMode(Mode.PULL_FROM_START);
		refreshListView.setOnLastItemVisibleListener(new MyBillPrintInfoNoopRefreshListener(this));
		adapter = new BaseListAdapter<>(items, new MyBillPrintInfoItemFactory(this));
		// The array needs at least six entries, and rows 0 to 5 are added in this order.
		// `submitInvoice` finds fields by these same labels, so renaming an entry changes which
		// field a row fills.
		String[] billInfos = getResources().getStringArray(Arrays.arr_bill_info);
		String price = getIntent().getStringExtra("ext_id");
		items.add(new MyInvoiceOrderInfoVO(billInfos[0], StringHelper.formatTwoDecimals(price)
				+ getString(StringRes.txt_yuan_y), "", 1)); // 开票金额
		// Both branches add the title row. A saved title only prefills its value, and without one
		// the row starts blank with a hint.
		String title = PrefsHelper.getInstance(this).getString("InTitle");
		if (!StringHelper.isBlank(title)) {
			items.add(new MyInvoiceOrderInfoVO(billInfos[1], title,
					getString(StringRes.hint_billpint_info1), 3)); // 发票抬头
		} else {
			items.add(new MyInvoiceOrderInfoVO(billInfos[1], "",
					getString(StringRes.hint_billpint_info1), 3));
		}
		items.add(new MyInvoiceOrderInfoVO(billInfos[2],
				(app.getParaValueMap()).get("invoiceContent"), "",
				2));// 发票内容
		items.add(new MyInvoiceOrderInfoVO(billInfos[3], "",
				getString(StringRes.hint_billpint_info3), 3));// 联系电话
		items.add(new MyInvoiceOrderInfoVO(billInfos[4], app.getMobile(), "", 3));// 收发票邮编
		// A saved mailing address prefills its row. Otherwise the row starts blank, and
		// `submitInvoice` will stop at this label.
		String mailAddr = PrefsHelper.getInstance(this).getString("MailAddr");
		if (!StringHelper.isBlank(mailAddr)) {
			items.add(new MyInvoiceOrderInfoVO(billInfos[5],
					mailAddr, getString(StringRes.hint_billpint_info2), 3));// 收发票地址
		} else {
			items.add(new MyInvoiceOrderInfoVO(billInfos[5],
					"", getString(StringRes.hint_billpint_info2), 3));
		}
		refreshListView.getRefreshableView().setAdapter(adapter);
	}
}
