/*
 * Shows the user's orders in a pull-to-refresh list with a popup that filters by order type and
 * status, and opens a detail screen when an order is tapped. The chosen filters live in orderType
 * and orderFlag and the page in pageNum. queryOrders sends all three with the mobile number
 * through PublicService and this activity's handler. The three on...Result methods then rebuild
 * the shared orders list and reapply the filter highlight. initViews uses views found in
 * initServices, so it must run after it. A broadcast receiver registered in initViews is
 * unregistered in onDestroy.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.order.OrderListAdapter;
import com.ls.bs.android.xiex.app.BaseGroupAct;
import com.ls.bs.android.xiex.ui.tab2.CarOrderDetailAct;
import com.ls.bs.android.xiex.ui.tab3.ChargeOrderDetailsActivity;
import com.ls.bs.pulltorefresh.library.PullToRefreshListView;
import com.ls.bs.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderFragmentAct extends BaseGroupAct implements View.OnClickListener, AdapterView.OnItemClickListener {
	// 订单类型筛选项
	private TextView typeAllTxt, typeRentTxt, typeChargeTxt, typeCollectionTxt, selectedTypeTxt;
	// 订单状态(0：进行中，1：已完成，2：已取消)
	private TextView flagAllTxt, flagDoingTxt, flagDownTxt, flagCancelTxt, selectedFlagTxt;
	/**
	 * Built once by initFilterPopup; while it is null, showFilterPopup does nothing.
	 */
	private PopupWindow filterPopupWindow;
	private OrderListAdapter orderAdapter;
	/**
	 * Owned by orderAdapter as its backing list; it is only changed in place (clear/addAll) and
	 * then notifyDataSetChanged is called, so it must not be replaced with a new list after
	 * initViews.
	 */
	private List<OrderInfo> orders;
	RelativeLayout noOrderLayout;
	LinearLayout contentLayout;
	PullToRefreshListView orderListView;
	TextView promptText;
	private ReceiveBroadOrder receiver;
	// 订单类型筛选值（空为全部）
	public String orderType = "";
	// 订单状态(0：进行中，1：已完成，2：已取消)
	public String orderFlag = "";
	/**
	 * Starts at 1 and goes back to 1 on every filter click and every resume; only
	 * queryOrders(true) raises it. While it is 1, each result handler clears the old rows before
	 * adding new ones.
	 */
	int pageNum = 1;
	private final int pageSize = 10;

	public OrderFragmentAct() {

	}

	@SuppressLint("HandlerLeak")
	Handler handler = new OrderFragmentHandler(this);

	/**
	 * On load-more, pageNum is raised before the request is sent, so it already names the page
	 * being asked for when the result arrives; e.g. after a first load at page 1, a load-more
	 * requests page 2.
	 */
	public void queryOrders(boolean isLoadMore) {
		showLoading();
		Map<String, Object> params1 = new HashMap<String, Object>();
		params1.put("mobile", app.getMobile());
		params1.put("rentType", "");
		params1.put("orderType", orderType);
		params1.put("orderFlag", orderFlag + "");
		if (isLoadMore) {
			pageNum++;
		}
		params1.put("pageNum", pageNum + "");
		// Page size goes to the service as a fixed string, not from pageSize.
		params1.put("totalNum", "10");
		PublicService.quryOrderList(this, handler, params1, 0);
	}

	@Override
	protected void initServices() {
		super.initServices();
		// The content view must be set before any findViewById call below, or they return null.
		setContentView(Layout.fragment_order);
		this.setTitleBar(getString(StringRes.title_order_list),
				DrawableRes.order_btn_screening_nor, new OrderFragmentClickListener(this));
		contentLayout = (LinearLayout) this.findViewById(ViewIds.linViewGroup);
		orderListView = (PullToRefreshListView) this.findViewById(ViewIds.order_msg_listv);
		noOrderLayout = (RelativeLayout) this.findViewById(ViewIds.no_order);
		orderListView.setOnItemClickListener(this);
		promptText = (TextView) this.findViewById(ViewIds.prompt);
	}

	@Override
	public void initViews() {
		orders = new ArrayList<OrderInfo>();
		orderAdapter = new OrderListAdapter(this, orders);
		// Mode.BOTH allows pulling from either end; the last-item listener drives loading more
		// pages.
		orderListView.setOnRefreshListener(new OrderFragmentRefreshListener(this));
		orderListView.setMode(Mode.BOTH);
		orderListView.setOnLastItemVisibleListener(new OrderFragmentLoadMoreListener(this));
		// 添加Adapter
		orderListView.getRefreshableView().setAdapter(orderAdapter);
		// initFilterPopup has to come before selectOrderFlag/selectOrderType, since
		// setSelectedFlag and setSelectedType dereference selectedFlagTxt and selectedTypeTxt,
		// which are first set there.
		initFilterPopup();
		selectOrderFlag(orderFlag);
		selectOrderType(orderType);
		// Listens for the order-update action; the matching unregister is in onDestroy.
		receiver = new ReceiveBroadOrder(this);
		IntentFilter ff = new IntentFilter();
		ff.addAction("com.ls.bs.xx.updateorder");
		registerReceiver(receiver, ff);
	}

	private void initFilterPopup() {
		if (filterPopupWindow == null) {
			View view = getLayoutInflater().inflate(Layout.popupwindow_order2, null);
			typeAllTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_type_all_txt);
			typeRentTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_type_rent_txt);
			typeChargeTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_type_charge_txt);
			typeCollectionTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_type_collection_txt);
			flagAllTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_flag_all_txt);
			flagDoingTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_flag_doing_txt);
			flagDownTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_flag_down_txt);
			flagCancelTxt = (TextView) view.findViewById(ViewIds.pupwindow_order_flag_cancle_txt);

			typeAllTxt.setOnClickListener(this);
			typeRentTxt.setOnClickListener(this);
			typeChargeTxt.setOnClickListener(this);
			typeCollectionTxt.setOnClickListener(this);
			flagAllTxt.setOnClickListener(this);
			flagDoingTxt.setOnClickListener(this);
			flagDownTxt.setOnClickListener(this);
			flagCancelTxt.setOnClickListener(this);
			
			// The previous selection must be non-null before the first setSelected call, because
			// that call restyles the old view first; here old and new are the same view, so it
			// ends up styled as selected.
			selectedTypeTxt = typeAllTxt;
			selectedFlagTxt = flagAllTxt;

			setSelectedType(selectedTypeTxt);
			setSelectedFlag(selectedFlagTxt);

			filterPopupWindow = new PopupWindow(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			// A focusable popup with a background set can be dismissed by touching outside it.
			filterPopupWindow.setFocusable(true);
			filterPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		}
	}

	/**
	 * If the page is empty it shows a toast and keeps the rows already loaded. An empty page 1
	 * still clears the list here without showing the no-order layout, unlike the other two
	 * handlers.
	 */
	protected void onOrderListLoadMore(OrderResultInfo result) {
		if (pageNum == 1) {
			orders.clear();
		}
		List<OrderInfo> orderList = result.getQueryList();
		if (orderList == null || orderList.size() == 0) {
			orderListView.onRefreshComplete();
			showToast("没有更多的数据了");
		}else{
			noOrderLayout.setVisibility(View.GONE);
			orderListView.setVisibility(View.VISIBLE);
			orders.addAll(orderList);
		}
		orderAdapter.notifyDataSetChanged();
		// Reapplies the highlight so the popup matches the current filter values.
		selectOrderFlag(orderFlag);
		selectOrderType(orderType);
	}

	/**
	 * Works like onOrderListResult, but also sets the prompt text and empties contentLayout,
	 * removing any view added by startTabActivity.
	 */
	protected void onOrderListRefreshed(OrderResultInfo result) {
		orderListView.onRefreshComplete();
		promptText.setText(StringRes.toast_no_lsv_date);
		List<OrderInfo> orderList = result.getQueryList();
		if (pageNum == 1) {
			orders.clear();
		}
		
		// An empty result switches to the no-order layout only on page 1; on later pages,
		// visibility is left as it was.
		if (orderList == null || orderList.isEmpty()) {
			if (pageNum == 1) {
				noOrderLayout.setVisibility(View.VISIBLE);
				orderListView.setVisibility(View.GONE);
			}
		}else{
			noOrderLayout.setVisibility(View.GONE);
			orderListView.setVisibility(View.VISIBLE);
			orders.addAll(orderList);
		}
		
		contentLayout.removeAllViews();
		orderAdapter.notifyDataSetChanged();
		selectOrderFlag(orderFlag);
		selectOrderType(orderType);
		orderListView.onRefreshComplete();
	}

	protected void onOrderListResult(OrderResultInfo result) {
		if (pageNum == 1) {
			orders.clear();
		}
		List<OrderInfo> orderList = result.getQueryList();
		if (orderList == null || orderList.isEmpty()) {
			if (pageNum == 1) {
				noOrderLayout.setVisibility(View.VISIBLE);
				orderListView.setVisibility(View.GONE);
			}
		}else{
			noOrderLayout.setVisibility(View.GONE);
			orderListView.setVisibility(View.VISIBLE);
			orders.addAll(orderList);
		}
		
		orderListView.onRefreshComplete();
		orderAdapter.notifyDataSetChanged();
		selectOrderFlag(orderFlag);
		selectOrderType(orderType);
	}

	/**
	 * Drops the popup below linMapView; it does nothing if the popup has not been built yet.
	 */
	public void showFilterPopup() {
		if (filterPopupWindow != null) {
			LinearLayout linView = (LinearLayout) this.findViewById(ViewIds.linMapView);
			filterPopupWindow.showAsDropDown(linView);
		}
	}

	/**
	 * "" highlights all, "0" in progress, "1" done, and any other non-null value highlights
	 * cancelled, e.g. both "2" and "5". A null flag leaves the highlight unchanged.
	 */
	private void selectOrderFlag(String flag) {
		if (flag != null) {
			if ("".equals(flag)) {
				setSelectedFlag(flagAllTxt);
			} else if ("0".equals(flag)) {
				setSelectedFlag(flagDoingTxt);
			} else if ("1".equals(flag)) {
				setSelectedFlag(flagDownTxt);
			} else {
				setSelectedFlag(flagCancelTxt);
			}
		}
	}

	/**
	 * "" highlights all, "01" rent, "02" charge, and any other non-null value highlights
	 * collection, which covers the "03" that onClick sets.
	 */
	private void selectOrderType(String type) {
		if (type != null) {
			if ("".equals(type)) {
				setSelectedType(typeAllTxt);
			} else if ("01".equals(type)) {
				setSelectedType(typeRentTxt);
			} else if ("02".equals(type)) {
				setSelectedType(typeChargeTxt);
			} else {
				setSelectedType(typeCollectionTxt);
			}
		}
	}

	/**
	 * Clears the old view's background and sets its text to white, then styles txt as selected and
	 * records it. Passing the view that is already selected ends with it still styled as selected.
	 */
	public void setSelectedType(TextView txt) {
		selectedTypeTxt.setBackgroundDrawable(null);
		selectedTypeTxt.setTextColor(getResources().getColor(Colors.app_common_white));
		txt.setBackgroundResource(DrawableRes.order_popwindow_txt_bg);
		txt.setTextColor(getResources().getColor(Colors.order_pup_unselect));
		selectedTypeTxt = txt;
	}

	public void setSelectedFlag(TextView txt) {
		selectedFlagTxt.setBackgroundDrawable(null);
		selectedFlagTxt.setTextColor(getResources().getColor(Colors.app_common_white));
		txt.setBackgroundResource(DrawableRes.order_popwindow_txt_bg);
		txt.setTextColor(getResources().getColor(Colors.order_pup_unselect));
		selectedFlagTxt = txt;
	}

	/**
	 * Only the eight popup text views use this activity as their click listener. Each click
	 * updates one filter, closes the popup and reloads from page 1, even if the value did not
	 * change.
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.pupwindow_order_type_all_txt) {
			orderType = "";
			setSelectedType(typeAllTxt);
		} else if (id == ViewIds.pupwindow_order_type_rent_txt) {
			orderType = "01";
			setSelectedType(typeRentTxt);
		} else if (id == ViewIds.pupwindow_order_type_charge_txt) {
			orderType = "02";
			setSelectedType(typeChargeTxt);
		} else if (id == ViewIds.pupwindow_order_type_collection_txt) {
			orderType = "03";
			setSelectedType(typeCollectionTxt);
		} else if (id == ViewIds.pupwindow_order_flag_all_txt) {
			setSelectedFlag(flagAllTxt);
			orderFlag = "";
		} else if (id == ViewIds.pupwindow_order_flag_doing_txt) {
			setSelectedFlag(flagDoingTxt);
			orderFlag = "0";
		} else if (id == ViewIds.pupwindow_order_flag_down_txt) {
			setSelectedFlag(flagDownTxt);
			orderFlag = "1";
		} else if (id == ViewIds.pupwindow_order_flag_cancle_txt) {
			setSelectedFlag(flagCancelTxt);
			orderFlag = "2";
		}

		if (filterPopupWindow != null) {
			filterPopupWindow.dismiss();
		}

		pageNum = 1;
		queryOrders(false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The null check covers a destroy that happens before initViews registered the receiver.
		if (receiver != null) {
			unregisterReceiver(receiver);
		}
	}

	/**
	 * Replaces whatever contentLayout holds with the decor view of the child activity that the
	 * local activity manager starts under id.
	 */
	void startTabActivity(String id, Class<?> clz) {
		contentLayout.removeAllViews();
		Intent intent = new Intent(this, clz);
		// 通过Intent对象生成新的Activity实例
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		Window wind = this.getLocalActivityManager().startActivity(id, intent);
		View view = wind.getDecorView();
		contentLayout.addView(view);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press is consumed (true); any other key goes to the superclass.
		boolean ret = true;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// A back press finishes only within 2000 ms of the previous one. Example: a press at
			// time t shows the toast and stores t; a press at t+1500 finishes, but one at t+2500
			// shows the toast again.
			if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
				Toast.makeText(this, getString(StringRes.toast_keyback_war), Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			} else {
				finish();
			}
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}

	// 按下返回键的时间
	public long lastBackPressTime;

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		OrderInfo order = (OrderInfo) parent.getItemAtPosition(position);
		// Type "01" opens the car order detail with "ext_id", and "02" opens the charge detail
		// with "appNo"; any other type, e.g. "03", does nothing.
		if ("01".equals(order.getOrderType())) {
			Intent intent = new Intent(this, CarOrderDetailAct.class);
			intent.putExtra("ext_id", order.getAppNo());
			startActivityWithAnim(intent);
		} else if ("02".equals(order.getOrderType())) {
			Intent intent = new Intent(this, ChargeOrderDetailsActivity.class);
			intent.putExtra("appNo", order.getAppNo());
			startActivityWithAnim(intent);
		}
	}

	/**
	 * Queries again from page 1 on every resume, including the first display.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		pageNum = 1;
		queryOrders(false);
	}

}
