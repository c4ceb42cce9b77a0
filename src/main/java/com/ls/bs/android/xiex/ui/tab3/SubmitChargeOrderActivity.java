/*
 * Lets the user pick a charging amount for a pile and submit a charging order. initServices binds
 * the views and builds price rows from the tariff and price-list extras. initLayout reads the
 * pile, gun and power extras into orderInfo, selects the 50 option and requests a prepay estimate.
 * The estimate query is handed orderHandler with code 2, and applyPrepayAmt replaces the detail
 * and pricing lists with a ChargingPrepayAmt's contents. submitOrder sends those lists with
 * orderInfo as JSON, and handleOrderResult either opens the payment screen or shows a dialog;
 * initServices must run before initLayout, which uses the views it finds.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.ChargeAmt;
import com.selmenix.android_new_energy_car.domain.ChargeDet;
import com.selmenix.android_new_energy_car.domain.ChargeOrderInfo;
import com.selmenix.android_new_energy_car.domain.ChargeOrderInfoMX;
import com.selmenix.android_new_energy_car.domain.Charging;
import com.selmenix.android_new_energy_car.domain.ChargingPrepayAmt;
import com.selmenix.android_new_energy_car.domain.Tariff;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.selmenix.android_new_energy_car.widget.ListViewForSV;
import com.ls.bs.android.lsaicar.wxapi.WXPayEntryActivity;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.util.StringHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 充电站提交订单界面
 */
public class SubmitChargeOrderActivity extends BaseAct implements View.OnClickListener{

    /**
     * Display fields filled in initLayout and by amount selection; payAmountText holds the
     * formatted amount that checkMinAmount and submitOrder read back as the prepaid balance.
     */
    TextView chargeNoText, gunNoText, ratedPowerText, planPowerText, maxCurrentText,
            payAmountText;
    private ImageView chargeTypeImage;
    EditText amountEdit;
    TextView moneyOption1, moneyOption2, moneyOption3; // 金额选项
    private Button submitButton = null;
    // 是否可以提交订单的标志
    boolean canSubmit = false;
    /**
     * Receives pile, gun, voltage, power and current in initLayout, then the order and plan fields
     * in submitOrder, before its values are copied into the request JSON.
     */
    private ChargeOrderInfo orderInfo = new ChargeOrderInfo();
    private String stationNo = ""; // 充电站编号
    private String elecMode = ""; // 充电模式
    private String pileNo = ""; // 充电桩编号
    /**
     * Decides which plan field in submitOrder receives chargeAmount: 01 the quantity (Pq), 02 the
     * times, 03 the amount. It is not reassigned in this class, so the 03 branch applies whenever
     * an amount is set.
     */
    private String tariffType = "03"; // 价格类型
    /**
     * Detail rows: initServices appends a price-range row and one row per tariff, and
     * applyPrepayAmt replaces the whole list with the server's details, which drops those rows.
     */
    List<ChargeDet> chargeDetList = new ArrayList<ChargeDet>();
    private ListViewForSV amtListView;
    private ChargeDetAdapter amtAdapter;
    private List<Charging> chargingList = new ArrayList<Charging>();
    /**
     * Selected amount as a decimal string, such as "50", "80" or "100" from the option buttons; it
     * is sent as the prepay query parameter, as the planned amount and as the money extra for
     * payment.
     */
    String chargeAmount;
    private String minChargeAmt = null; // 最小充电金额

    private List<Tariff> tariffList = new ArrayList<Tariff>();
    List<ChargeAmt> chargeAmtList = new ArrayList<ChargeAmt>();
    Handler orderHandler = new SubmitOrderHandler(this);
    /**
     * Acts on the order reply by its existsUndoAppFlag. "0" opens WXPayEntryActivity with the new
     * appNo and chargeAmount, and finish() keeps Back from returning to the submitted form. "1"
     * shows the reply message with cancel and look buttons. Any other value, including null, does
     * nothing.
     */
    void handleOrderResult(ChargeOrderInfo info) {
        String existsUndoAppFlag = info.getExistsUndoAppFlag();
        if("0".equals(existsUndoAppFlag)){
            String appNo = info.getAppNo();
            Intent intent = new Intent();
            intent.putExtra("flag", "10001");
            // Concatenating with "" turns a null appNo into the text "null" rather than a null
            // extra.
            intent.putExtra("appNO", "" + appNo);
            intent.putExtra("money", "" + chargeAmount);
            intent.putExtra("show", true);
            intent.setClass(this, WXPayEntryActivity.class);
            startActivityWithAnim(intent);
            finish();
        }else if("1".equals(existsUndoAppFlag)){
            showListDialog(getString(StringRes.title_netword_no),info.rtnMsg,new String[]{getString(StringRes.btn_cancel),getString(StringRes.btn_look)},new DismissDialogListener(this),new ConfirmExitListener(this));
        }
    }

    /**
     * Applies a prepay estimate. The detail and pricing lists are replaced by the server's lists,
     * and a null detail list becomes empty. The planned energy is shown only when present, then
     * the adapter is told to refresh.
     */
    void applyPrepayAmt(ChargingPrepayAmt amt) {
        String planChargingPq = amt.getPlanChargingPq();// 计划充电电量
        String prepayTBal = amt.getPrepayTBal(); // 预付金额
        chargeDetList = amt.getPrcChargeDetList(); // 充电明细
        if (chargeDetList == null) {
            chargeDetList = new ArrayList<ChargeDet>();
        }
        chargingList = amt.getPrcChargeList(); // 充电计价

        // 设置计划充电电量
        if (null != planChargingPq) {
            planPowerText.setText(planChargingPq + "");
        }
        amtAdapter.notifyDataSetChanged();
    }

    /**
     * 按所选金额查询预付金额与预计充电电量，结果由orderHandler的2号消息返回
     */
    void queryPrepayAmt() {
        // A new request object is built on every call, carrying the current chargeAmount together
        // with city and county taken from the launching intent.
        ChargingPrepayAmt amt = new ChargingPrepayAmt();
        amt.setCity(getIntent().getStringExtra("city"));
        amt.setCounty(getIntent().getStringExtra("county"));
        amt.setElecMode(elecMode);
        amt.setTariffType(tariffType);
        amt.setPlanChargingPara(chargeAmount);
        DownloadService.qryChargingPrepayAmt(this, orderHandler, amt, 2);
    }

    /**
     * Fails on a blank amount with a toast, otherwise defers to checkMinAmount; the blank check
     * comes first, so a missing amount never reaches the minimum dialog.
     */
    final boolean validateInput() {
        if (StringHelper.isBlank(chargeAmount)) {
            Toast.makeText(SubmitChargeOrderActivity.this, "", Toast.LENGTH_SHORT).show();
            return false;
        } else if(!checkMinAmount()){
            return false;
        }
        return true;
    }
    @Override
    public void initLayout() {

        // 获取充电站编号、充电模式
        stationNo = getIntent().getStringExtra("充电站编号");
        elecMode = getIntent().getStringExtra("充电方式");

        // submitButton is found in initServices; if initLayout runs first, this line throws
        // NullPointerException.
        submitButton.setOnClickListener(new SubmitButtonClickListener(this));

        // 充电桩编号充电枪编号
        Intent intent = getIntent();
        pileNo = intent.getStringExtra("充电桩编号");
        String gunNo = intent.getStringExtra("充电枪编号");

        intent.getStringExtra("");

        // Only elecMode "01" gets the fast-charge icon; any other value, including a missing
        // extra, gets the slow one.
        if ("01".equals(intent.getStringExtra("充电方式"))) {
            chargeTypeImage.setBackgroundResource(DrawableRes.charging_fast);
        } else {
            chargeTypeImage.setBackgroundResource(DrawableRes.charging_slow);
        }

        // 设置充电桩编号、充电枪编号
        chargeNoText.setText("" + gunNo);
        orderInfo.setPileNo(pileNo);

        CharSequence gunName = getIntent().getStringExtra("ext_title");// 枪名
        gunNoText.setText(gunName);
        orderInfo.setGunNo(gunNo);

        // 设置充电电压
        String chargeVolt = intent.getStringExtra("电压");
        orderInfo.setChargeVolt(chargeVolt);

        // 设置额定功率
        String powerRating = intent.getStringExtra("功率");
        orderInfo.setPowerRating(powerRating);

        // 设置最大电流
        String maxCurrent = intent.getStringExtra("最大电流");
        orderInfo.setMaxCurrent(maxCurrent);

        // 设置额定功率

        ratedPowerText.setText(powerRating + "");

        // 设置最大电流
        if (!StringHelper.isBlank(maxCurrent)) {
            DecimalFormat df = new DecimalFormat("#0.00");
            maxCurrentText.setText(df.format(Double.parseDouble(maxCurrent)) + "");
        }
        // 获取充电参数“最小充电金额”
        minChargeAmt = app.getParaValueMap().get("chargeMinAmt");
        DebugLog.log("minChargeAmount : " + minChargeAmt);
        // A blank minimum becomes "0", so checkMinAmount then accepts any amount above zero: 0 −
        // 50 = −50, which is below 0.
        if(StringHelper.isBlank(minChargeAmt)){
            minChargeAmt = "0";
        }
        amountEdit.addTextChangedListener(new AmountTextWatcher(this));

        amtAdapter = new ChargeDetAdapter(this);
        amtListView.setAdapter(amtAdapter);

        // Starts with the first option (50) highlighted and requests its estimate, the same steps
        // onClick takes when that option is tapped.
        moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_gray);
        moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_white);
        moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_white);
        chargeAmount = "50";
        if(chargeAmount != null){
            // Shows 50 as "50.00"; checkMinAmount and submitOrder later read this formatted text
            // rather than chargeAmount.
            double price = Double.valueOf(chargeAmount);
            DecimalFormat df = new DecimalFormat("#0.00");
            payAmountText.setText(""+df.format(price));//实付金额
            queryPrepayAmt();
        }
    }

    /**
     * Fills the remaining orderInfo fields, shows the loading dialog and posts the order as JSON,
     * with the reply handed to SubmitOrderCallback.
     */
    final void submitOrder() {
        String mobile = "";
        // orderInfo gets the app's mobile only when account info exists; otherwise it holds "".
        if(app.getAcctInfo() != null){
            mobile = app.getMobile();
        }
        orderInfo.setMobile("" + mobile);
        orderInfo.setOrderType("02"); // 订单类型
        orderInfo.setOrderMode("01"); // 订单方式
        orderInfo.setStationNo(stationNo); // 充电站编号
        orderInfo.setElecMode(elecMode); // 用电方式
        orderInfo.setChargingType("01"); // 充电类型
        orderInfo.setTariffType("" + tariffType); // 价格类型

        // An empty amount zeroes all three plan fields. Otherwise tariffType picks the field that
        // carries chargeAmount and zeroes the others, except that 03 leaves planChargingPq as it
        // was. For example, tariffType "03" with amount "80" gives planChargingAmt "80" and
        // planChargingTimes "0".
        if (chargeAmount.equals("")) {
            orderInfo.setPlanChargingAmt("0");
            orderInfo.setPlanChargingPq("0");
            orderInfo.setPlanChargingTimes("0");
        } else if (tariffType.equals("01")) {
            orderInfo.setPlanChargingPq("" + chargeAmount);
            orderInfo.setPlanChargingTimes("0");
            orderInfo.setPlanChargingAmt("0");
        } else if (tariffType.equals("02")) {
            orderInfo.setPlanChargingTimes("" + chargeAmount);
            orderInfo.setPlanChargingPq("0");
            orderInfo.setPlanChargingAmt("0");
        } else if (tariffType.equals("03")) {
            orderInfo.setPlanChargingAmt("" + chargeAmount);
            orderInfo.setPlanChargingTimes("0");
        }
        orderInfo.setPileNo("" + pileNo);

        ChargeOrderInfoMX orderMX = new ChargeOrderInfoMX("", "");
        List<ChargeOrderInfoMX> prcChargeOrderDetList = new ArrayList<ChargeOrderInfoMX>();
        prcChargeOrderDetList.add(orderMX);

        orderInfo.setLicenseNo(""); // 车牌号码
        // The prepaid balance is the displayed text, for example "80.00", not chargeAmount itself.
        orderInfo.setPrepayTBal(String.valueOf(payAmountText.getText()));// 实付金额
        // These are the lists from the latest applyPrepayAmt, or the ones built in initServices if
        // no estimate has been applied yet.
        orderInfo.setPrcChargeDetList(chargeDetList);
        orderInfo.setPrcChargeList(chargingList);
        showLoadingDialog();
        JSONObject apps = new JSONObject();
        try {
            apps.put("mobile", app.getMobile());
            apps.put("invoiceFlag", "0");
            JSONArray array = new JSONArray();

            // Only three fields of each pricing entry are sent; org.json's put removes a key whose
            // value is null, so a null getter result leaves that key out.
            for (Charging charging : orderInfo.getPrcChargeList()) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("tSettlePq", charging.gettSettlePq());
                orderObject.put("billingType", charging.getBillingType());
                orderObject.put("pricingAmt", charging.getPricingAmt());
                array.put(orderObject);
            }
            apps.put("prcChargeList", array);
            JSONArray array2 = new JSONArray();
            for (ChargeDet charging : orderInfo.getPrcChargeDetList()) {
                JSONObject orderObject = new JSONObject();
                orderObject.put("chargeItemCode", charging.getChargeItemCode());
                orderObject.put("itemName", charging.getItemName());
                orderObject.put("pricingAmt", charging.getPricingAmt());
                orderObject.put("needFlag", charging.getNeedFlag());
                orderObject.put("itemDesc", charging.getItemDesc());
                orderObject.put("chosenFlag", charging.getChosenFlag());
                orderObject.put("chargeDetId", charging.getChargeDetId());
                orderObject.put("tariffId", charging.getTariffId());
                orderObject.put("calcProcess", charging.getCalcProcess());
                orderObject.put("amount", charging.getAmount());
                orderObject.put("prcId", charging.getPrcId());
                orderObject.put("chargeDesc", charging.getChargeDesc());
                orderObject.put("itemAmt", charging.getItemAmt());
                array2.put(orderObject);
            }
            apps.put("prcChargeDetList", array2);
            apps.put("prepayTBal", orderInfo.getPrepayTBal());
            apps.put("planChargingAmt", orderInfo.getPlanChargingAmt());
            apps.put("planChargingTimes", orderInfo.getPlanChargingTimes());
            apps.put("planChargingPq", orderInfo.getPlanChargingPq());
            apps.put("tariffType", orderInfo.getTariffType());
            apps.put("licenseNo", "");
            apps.put("powerRating", orderInfo.getPowerRating());
            apps.put("maxCurrent", orderInfo.getMaxCurrent());
            apps.put("chargeVolt", orderInfo.getChargeVolt());
            apps.put("gunNo", orderInfo.getGunNo());
            apps.put("pileNo", orderInfo.getPileNo());
            apps.put("chargingType", orderInfo.getChargingType());
            apps.put("orderMode", orderInfo.getOrderMode());
            apps.put("orderType", orderInfo.getOrderType());
            apps.put("elecMode", orderInfo.getElecMode());
            apps.put("stationNo", orderInfo.getStationNo());
        }catch(JSONException e){
            e.printStackTrace();
        }
        httpServices.request((new Content()).submitChargeOrderUrl, apps.toString(),
                new SubmitOrderCallback(SubmitChargeOrderActivity.this));
    }

    /**
     * 输入金额过低提示
     */
    private boolean checkMinAmount(){
        // Compares the displayed amount, not chargeAmount, with the minimum, and payAmountText
        // must hold a number or valueOf throws NumberFormatException. An amount equal to the
        // minimum also fails: a minimum of 50 and "50.00" give 50 − 50 = 0, which is ≥ 0.
        if (!StringHelper.isBlank(minChargeAmt)) {
            double inputAmt = Double.valueOf(payAmountText.getText().toString());
            if ((Double.valueOf(minChargeAmt) - inputAmt) >= 0) {
                showPromptDialog("", "提交金额不能小于" + minChargeAmt + "", null);
                return false;
            }
        }else{
            // Reached only while minChargeAmt is still unset, since initLayout replaces a blank
            // value with "0".
            showPromptDialog("", "获取到的最小金额为空，需要重新请求。", null);
            return false;
        }
        return true;
    }


    @Override
    protected void initServices() {
        super.initServices();
        // The content view must be set before the findViewById calls below, which return null
        // otherwise.
        setContentView(Layout.activity_submit_orders2);
        setTitleBarWithRight("", "", null);

        submitButton = (Button) findViewById(ViewIds.qr);
        chargeNoText = (TextView) findViewById(ViewIds.cdzbh);
        gunNoText = (TextView) findViewById(ViewIds.cdqbh);
        chargeTypeImage = (ImageView) findViewById(ViewIds.imgChargetype);
        amountEdit = (EditText) findViewById(ViewIds.editSubmitMoney);
        planPowerText = (TextView) findViewById(ViewIds.ycdl);
        payAmountText = (TextView) findViewById(ViewIds.ysje);
        maxCurrentText = (TextView) findViewById(ViewIds.zddl);
        ratedPowerText = (TextView) findViewById(ViewIds.edgl);
        moneyOption1 = (TextView)findViewById(ViewIds.imbMoney1);
        moneyOption2 = (TextView)findViewById(ViewIds.imbMoney2);
        moneyOption3 = (TextView)findViewById(ViewIds.imbMoney3);
        // All three amount options route to this activity's onClick.
        moneyOption1 .setOnClickListener(this);
        moneyOption2  .setOnClickListener(this);
        moneyOption3 .setOnClickListener(this);

        amtListView = (ListViewForSV) findViewById(ViewIds.list_amt_lv);

        // Tariff rows come from the "ext_vo" extra; a missing or null list leaves tariffList
        // empty.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            List<Tariff> tariffs = (List<Tariff>) bundle.getSerializable("ext_vo");
            if (tariffs != null) {
                tariffList.addAll(tariffs);
            }
        } else {
            tariffList = new ArrayList<Tariff>();
        }


        // Price entries from the "ext_list" extra feed the price-range row built below.
        ArrayList<ChargeAmt> chargeAmts = (ArrayList<ChargeAmt>)bundle.getSerializable("ext_list");
        if (chargeAmts != null) {
            chargeAmtList.addAll(chargeAmts);
        }
        if (chargeDetList == null) {
            chargingList = new ArrayList<Charging>();
        }

        // 静态价格
        double[] strs = new double[chargeAmtList.size()];
        for (int i = 0; i < strs.length; i++) {
            String price = chargeAmtList.get(i).getPrice();
            strs[i] = Double.parseDouble(price);

        }
        // 排序
        StringHelper.sortAscending(strs);

        if (strs.length > 1) {
            String strmin = "" + strs[0];
            String strmax = "" + strs[(strs.length - 1)];
            ChargeDet chargeDet = new ChargeDet();
            chargeDet.setItemName("");
            chargeDet.setPricingAmt(StringHelper .formatFourDecimals(strmin) + "~"+ StringHelper.formatFourDecimals(strmax) + "" + getString(StringRes.txt_kwh_yuan)+"");
            chargeDetList.add(chargeDet);
        } else if (strs.length == 1) {
            String strmin = "" + strs[0];
            ChargeDet chargeDet = new ChargeDet();
            chargeDet.setItemName("");
            chargeDet.setPricingAmt(StringHelper.formatFourDecimals(strmin) + "" + getString(StringRes.txt_kwh_yuan)+"");
            chargeDetList.add(chargeDet);
        }

        for (int i = 0; i < tariffList.size(); i++) {
            ChargeDet det = new ChargeDet();
            det.setItemName(tariffList.get(i).getItemName());

            // Unit 0201 appends the same unit text as the price row, while 0200 and 0202 show the
            // bare service price. Any other unit leaves the pricing text unset but still adds the
            // row.
            if ("0200".equals(tariffList.get(i).getItemUnit())) {
                det.setPricingAmt(tariffList.get(i).getServicePrice() + "");
            } else if ("0201".equals(tariffList.get(i).getItemUnit())) {
                //元/度
                det.setPricingAmt(tariffList.get(i).getServicePrice() + ""+getString(StringRes.txt_kwh_yuan));
            } else if ("0202".equals(tariffList.get(i).getItemUnit())) {
                det.setPricingAmt(tariffList.get(i).getServicePrice() + "");
            }
            chargeDetList.add(det);
        }
        amtAdapter = new ChargeDetAdapter(this);
        amtAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == ViewIds.imbMoney1){
            moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_gray);
            moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_white);
            moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_white);
            chargeAmount = "50";
        }else if(view.getId() == ViewIds.imbMoney2){
            moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_gray);
            moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_white);
            moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_white);
            chargeAmount = "80";
        }else if(view.getId() == ViewIds.imbMoney3){
            moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_gray);
            moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_white);
            moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_white);
            chargeAmount = "100";
        }
        if(chargeAmount != null){
            double price = Double.valueOf(chargeAmount);
            DecimalFormat df = new DecimalFormat("#0.00");
            payAmountText.setText(""+df.format(price));//实付金额
            queryPrepayAmt();
        }
    }
}
