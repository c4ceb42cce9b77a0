/*
 * Shows one charging order. Each onResume posts the order number from the launching intent to the
 * charge-order-detail endpoint, and bindOrderDetail then fills the header, the status text, the
 * buttons and a menu list from a ChargeOrderDet. The menu adapter shares menuItems, so each bind
 * rebuilds that list in place and notifies the adapter. Depending on status, the bottom button
 * starts payment, opens the charging schedule or is hidden. The title-bar right text offers
 * cancellation through a confirm dialog, and the address and navigation texts open navigation to
 * the station.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.Bal;
import com.selmenix.android_new_energy_car.domain.CancelChargeOrder;
import com.selmenix.android_new_energy_car.domain.ChargeDet;
import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.Arrays;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.BaseListAdapter;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.ListViewUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.MineMenuVO;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChargeOrderDetailsActivity extends BaseAct implements View.OnClickListener {

    private ListView		menuList;
    private TextView        payStatusView;
    private TextView        rightView;
    private Button          doneButton;
    private ImageView		iconView;
    private TextView		orderTypeView;
	private TextView		chargeAddress;
	private TextView		chargeNumber;
	private TextView		goNaviView;

	private BaseListAdapter<MineMenuVO> menuAdapter;

    private List<Bal> balList = new ArrayList<Bal>();
    private List<ChargeDet> detailList = new ArrayList<ChargeDet>();

    /**
     * Last bound order; it stays null until the first detail reply is bound, which is why onClick
     * checks it before navigating or paying.
     */
    ChargeOrderDet chargeOrder;

	/**
	 * Backing list shared with menuAdapter; it must be changed in place rather than replaced, or
	 * the adapter keeps showing the old rows.
	 */
	ArrayList<MineMenuVO> menuItems = new ArrayList<>();

	Handler handler = new ChargeOrderDetailsHandler(this);

	/**
	 * The cancel result is not inspected; receiving any result closes the screen.
	 */
	void handleCancelResult(CancelChargeOrder result) {
        finish();
	}
	/**
	 * Rebinds the whole screen from a detail reply and runs again after every reload.
	 */
	void bindOrderDetail(ChargeOrderDet orderDet) {
        chargeOrder = orderDet;
		chargeAddress.setText("" + orderDet.getStationAddr());
		chargeNumber.setText("" + orderDet.getAppNo());
		String chargeMode = "";
		// ElecMode "01" selects the fast-charge label; any other value, including null, selects
		// slow charge.
		if ("01".equals(orderDet.getElecMode())) {
			chargeMode = "快充";
		} else {
			chargeMode = "慢充";
		}
        // Every status branch below overwrites this text with the status name.
        payStatusView.setText(orderDet.getPayStatusName());

		orderTypeView.setText("充电方式："+chargeMode);

		// Status "1" and "2" show both the cancel text and the main button, and "3" shows the
		// button but hides cancel. Any other status hides the button and leaves cancel visibility
		// as it was.
		if ("1".equals(orderDet.getStatus())) {//待支付
			doneButton.setVisibility(View.VISIBLE);
			doneButton.setText("立即支付");
			payStatusView.setText(orderDet.getStatusName());

            rightView.setVisibility(View.VISIBLE);
            rightView.setText("取消订单");
		} else if ("2".equals(orderDet.getStatus())) {//待充电
            rightView.setVisibility(View.VISIBLE);
            rightView.setText("取消订单");
            payStatusView.setText(orderDet.getStatusName());
            doneButton.setVisibility(View.VISIBLE);
			doneButton.setText("立即充电");
		} else if ("3".equals(orderDet.getStatus())) {//充电中
            rightView.setVisibility(View.INVISIBLE);
            doneButton.setVisibility(View.VISIBLE);
			doneButton.setText("查看充电");
            payStatusView.setText(orderDet.getStatusName());
		} else if ("4".equals(orderDet.getStatus())) {
            payStatusView.setText(orderDet.getStatusName());
            doneButton.setVisibility(View.GONE);
		} else if ("5".equals(orderDet.getStatusName())) {
            payStatusView.setText(orderDet.getStatusName());
            doneButton.setVisibility(View.GONE);
		}else {
            payStatusView.setText(orderDet.getStatusName());
			doneButton.setVisibility(View.GONE);
        }

        // A null list from the reply is replaced by an empty one.
        balList=orderDet.getBalList();
        if (balList == null)
            balList = new ArrayList<Bal>();

		// Rows read fixed indexes 0 to 4 and 6 of charge_order_menus, so the array resource needs
		// at least seven entries.
		String[] orderMenus = getResources().getStringArray(Arrays.charge_order_menus);
        // Clearing first keeps repeated reloads from appending duplicate rows.
        menuItems.clear();
		menuItems.add(new MineMenuVO(orderMenus[0], orderDet.getGunNo(), null));//枪头标号
		menuItems.add(new MineMenuVO(orderMenus[1], orderDet.getDisplayName(),null));
		// A blank duration shows the 0.00 placeholder; otherwise the value gets the minutes
		// suffix, so "45" becomes "45分钟".
		if (StringHelper.isBlank(orderDet.getChargingTimes())) {
            menuItems.add(new MineMenuVO(orderMenus[2], "0.00分钟", null));//充电时长
		} else {
			menuItems.add(new MineMenuVO(orderMenus[2], orderDet.getChargingTimes() + "分钟", null));//充电时长
		}

		if (StringHelper.isBlank(orderDet.getChargingPq())) {
            menuItems.add(new MineMenuVO(orderMenus[3], "0.00" + getString(StringRes.txt_kwh), null));//充电电量
		} else {
			menuItems.add(new MineMenuVO(orderMenus[3], orderDet.getChargingPq() + getString(StringRes.txt_kwh), null));//充电电量
		}

		// Charge status "03" adds a settlement row with the order amount and a row with the
		// charging amount. Any other status adds one order-amount row labelled by index 6.
		if ("03".equals(orderDet.getChargeStatus())) {
            menuItems.add(new MineMenuVO("结算费用", orderDet.getOrderAmt()+ getString(StringRes.txt_yuan_y), null));
			menuItems.add(new MineMenuVO(orderMenus[4],  orderDet.getChargingAmt()+ getString(StringRes.txt_yuan_y), null));
		} else {
            menuItems.add(new MineMenuVO(orderMenus[6], orderDet.getOrderAmt() + getString(StringRes.txt_yuan_y),null));
		}
        // Each attached billing item adds one row with its name and amount; a null or empty list
        // adds none.
        detailList = orderDet.getAttachlistDet();
        //其他计费项目
		if (detailList != null && detailList.size() > 0) {
			for (int i = 0; i < detailList.size(); i++) {
                menuItems.add(new MineMenuVO(detailList.get(i).getItemName(), detailList.get(i).getItemAmt() + getString(StringRes.txt_yuan_y), null));
			}
		}
        //查看消费凭证
        if ("6".equals(orderDet.getStatus()) ||
                "8".equals(orderDet.getStatus())) {
            // Status "6" or "8" adds a voucher row built with the four-argument MineMenuVO from 11
            // and the order number.
            menuItems.add(new MineMenuVO("消费凭证", "查看", 11, orderDet.getAppNo()));
        }
        menuAdapter.notifyDataSetChanged();
		// The list height is adjusted only after the rows have been updated.
		ListViewUtils.setListViewHeight(menuList, -1);
	}
	
	/**
	 * Shows the loading dialog and posts a JSON body with the "appNo" extra. A missing extra puts
	 * null, which removes the key, so the body sent is {}.
	 */
	private void loadOrderDetail(){
        showLoadingDialog();
		JSONObject jObj = new JSONObject();
		try {
            jObj.put("appNo", getIntent().getStringExtra("appNo"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
        httpServices.request(new Content().chargeOrderDetUrl, jObj.toString(),
                new ChargeOrderDetCallback(this));
	}
	/**
	 * Looks up the views and sets the listeners once. The right text starts invisible until a
	 * status that allows cancelling is bound.
	 */
	@Override
	protected void initServices() {
		super.initServices();

		setContentView(Layout.activity_charge_order_details);
		menuList = (ListView)findViewById(ViewIds.lsvChrgeOrderMenu);
		payStatusView = (TextView)findViewById(ViewIds.txtPayStatus);
		iconView = (ImageView)findViewById(ViewIds.imgChargeOrderIcon);
        rightView = (TextView) findViewById(ViewIds.txtRight);
        doneButton = (Button)findViewById(ViewIds.btnChargeOrderDone);
		orderTypeView = (TextView)findViewById(ViewIds.txtChargeOrderType);
		chargeAddress = (TextView)findViewById(ViewIds.txtChargeAddress);
		chargeNumber = (TextView)findViewById(ViewIds.txtChargeNumber);
		goNaviView = (TextView) findViewById(ViewIds.txtGoNavi);
		goNaviView.setOnClickListener(this);
        setTitleBarWithRight("订单详情", "", null);
        rightView.setVisibility(View.INVISIBLE);
		doneButton.setOnClickListener(this);
		chargeAddress.setOnClickListener(this);
        rightView.setOnClickListener(this);
		//配置菜单适配器
		menuAdapter = new BaseListAdapter<MineMenuVO>(menuItems, new MineMenuViewFactory(this));
		menuList.setAdapter(menuAdapter);
        app.addActivity(this);
	}

	@Override
	public void initLayout() {
		iconView.setImageResource(DrawableRes.default_charge);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		int id = v.getId();
		if (id == ViewIds.txtChargeAddress || id == ViewIds.txtGoNavi) {
			if (chargeOrder == null) {
				showToast("经纬度坐标获取为空，导航启动失败.");
			} else {
				openNavigation(String.valueOf(chargeOrder.getRtLat()),
						String.valueOf(chargeOrder.getRtLon()),
						chargeOrder.getStationAddr());
			}
		} else if (id == ViewIds.btnChargeOrderDone) {
            //处理 订单状态
            if (chargeOrder != null) {
                // Status "1" opens payment with flag "10001" and the order amount, then closes
                // this screen. Status "2" or "3" opens the charging schedule with the charge
                // status as its flag.
                if ("1".equals(chargeOrder.getStatus())) {
                    intent=new Intent(this, WXPayEntryActivity.class);
                    intent.putExtra("appNO", chargeOrder.getAppNo());
                    intent.putExtra("flag", "10001");
                    intent.putExtra("money", chargeOrder.getOrderAmt());
                    startActivity(intent);
                    finish();
                } else if ("2".equals(chargeOrder.getStatus()) ||"3".equals(chargeOrder.getStatus())) {
                    app.addActivity(this);
                    intent= new Intent(this, ChargeScheduleActivity.class);
                    intent.putExtra("appNo", chargeOrder.getAppNo() + "");
                    intent.putExtra("flag", chargeOrder.getChargeStatus());
                    startActivity(intent);
                }
            }
		} else if (id == ViewIds.txtRight) {
                // Cancelling is offered only when the charge status is not "02", "03" or "04"; for
                // example "01" or null passes this check.
                if (!"02".equals(chargeOrder.getChargeStatus()) && !"03".equals(chargeOrder.getChargeStatus()) && !"04".equals(chargeOrder.getChargeStatus())) {
                    showConfirmDialog(
                            getString(StringRes.title_netword_no),
                            getString(StringRes.dialog_order_askcancel),
                            new CancelOrderConfirmListener(this),
                            new DialogDismissListener(this));
                }
        }



    }

    /**
     * Reloading on every resume refreshes the status after returning from payment or the schedule
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadOrderDetail();
    }
}
