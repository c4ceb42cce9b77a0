/*
 * Shows the outcome of a WeChat payment and sends the user on to the next screen. initLayout
 * passes the launching intent to the WeChat SDK, which calls back onReq or onResp. onResp turns
 * the pay response code into a call to refreshPayResult. That method shows the order number and
 * amount from preferences, then either shows a result text or posts ChargeResultRunnable or
 * FinishRunnable to run 2000 ms later. onResume queries the wallet through queryHandler, whose
 * PayResultHandler forwards results to handleOrderResult or to the app object, while comeFrom and
 * pendingRecharge are shared with ChargeResultRunnable.
 */
package com.ls.bs.android.xiexlscar.wxapi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.ui.tab2.PromptActivity;
import com.ls.bs.android.xiex.ui.tab3.ChargeScheduleActivity;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiexlscar.R;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends BaseAct implements IWXAPIEventHandler {

    private IWXAPI wxApi;
    private TextView statusView;
    private TextView appNoView;
    private TextView amountView;
    private Button lookAccountButton;

    // 刷新状态
    private void refreshPayResult(boolean isSuccess) {
        // The order number is read from the "AppNo" preference on every call. Both branches set
        // the same text, and a blank number only hides the view.
        String appNo = PrefsHelper.getInstance(this).getString("AppNo");
        if (StringHelper.isBlank(appNo)) {
            appNoView.setText("" + appNo);
            appNoView.setVisibility(View.GONE);
        } else {
            appNoView.setText("" + appNo);
            appNoView.setVisibility(View.VISIBLE);
        }
        // The amount is shown exactly as stored under "wxmoney", with no formatting.
        String moneyAmount = PrefsHelper.getInstance(this).getString("wxmoney");
        amountView.setText(moneyAmount);
        if (isSuccess) {
            // comeFrom is reread from "ext_comeFrom" and kept in the field, because
            // ChargeResultRunnable reads that field later to choose its target.
            comeFrom = PrefsHelper.getInstance(this).getString("ext_comeFrom");
            // With code "1009" the screen stays open and shows the account button. Any other code
            // leaves the next step to a delayed runnable.
            if ("1009".equals(comeFrom)) {
                lookAccountButton.setVisibility(View.VISIBLE);
                setTitleBarWithRight("", "", (View.OnClickListener) null);
                statusView.setText("恭喜您，充值成功");
            } else {
                setTitleBarWithRight("", "", (View.OnClickListener) null);
                // This flag must be set before posting, because ChargeResultRunnable does nothing
                // while it is false and clears it when it runs.
                pendingRecharge = true;
                new Handler().postDelayed(new ChargeResultRunnable(this, appNo), 2000);
            }
        } else {
            comeFrom = PrefsHelper.getInstance(this).getString("ext_comeFrom");
            if ("1009".equals(comeFrom)) {
                lookAccountButton.setVisibility(View.VISIBLE);
                setTitleBarWithRight("", "", (View.OnClickListener) null);
                statusView.setText("");
            } else {
                setTitleBarWithRight("", "", (View.OnClickListener) null);
                statusView.setText("");
                // After a failure from any source other than "1009", the screen closes by itself
                // 2000 ms later.
                new Handler().postDelayed(new FinishRunnable(this), 2000);
            }
        }
    }

    /**
     * Created during field initialisation, so it binds to the Looper of the thread that constructs
     * the activity.
     */
    @SuppressLint("HandlerLeak")
    Handler queryHandler = new PayResultHandler(this);

    @Override
    protected void initServices() {
        super.initServices();
        // The layout must be set before the findViewById calls below, or they would return null.
        setContentView(R.layout.activity_order_end);
        lookAccountButton = (Button) findViewById(R.id.btnLookAcct);
        app.refresh();
        appNoView = (TextView) findViewById(R.id.app_no);
        amountView = (TextView) findViewById(R.id.je);
        statusView = (TextView) findViewById(R.id.txtPayStatus);
        app.refresh();
        // The button shown for code "1009" leaves this screen through CloseClickListener.
        lookAccountButton.setOnClickListener(new CloseClickListener(this));
    }

    /**
     * Shows the loading dialog, then posts a JSON body with the user's mobile number and order
     * type "01" to the now-order URL. NowOrderCallback later dismisses the dialog.
     * ChargeResultRunnable and handleOrderResult call this method.
     */
    final void queryNowOrder() {
        showLoadingDialog();
        JSONObject sendContent = new JSONObject();
        try {
            sendContent.put("mobile", app.getMobile());
            sendContent.put("orderType", "01");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        httpServices.request(new Content().nowOrderUrl, sendContent.toString(), new NowOrderCallback(this));
    }

    @Override
    public void initLayout() {
        Log.e("", "oninit 2");
        wxApi = WXAPIFactory.createWXAPI(this, "");
        // handleIntent parses the launching intent and delivers it to this activity's onReq or
        // onResp.
        wxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The source code read from "ext_comeFrom". ChargeResultRunnable reads it to choose where to
     * go after success.
     */
    String comeFrom;
    /**
     * Set to true when a successful payment posts ChargeResultRunnable, and cleared by that
     * runnable when it runs.
     */
    boolean pendingRecharge = false;

    @Override
    public void onReq(BaseReq req) {
        Log.e("", "");
    }

    @Override
    public void onResp(BaseResp resp) {

        Log.e("", "");

        dismissLoading();
        // Only response type 5 is handled, and every other type is ignored.
        switch (resp.getType()) {
            case 5: // WeChat pay response
                // errCode is compared as text. "0" means success, while "-1" and "-2" each show a
                // toast and mark failure. For example, errCode -2 becomes "-2" and leads to
                // refreshPayResult(false), and any other code changes nothing.
                String errStr = "" + String.valueOf(resp.errCode);
                if (errStr.equals("0")) {
                    refreshPayResult(true);
                } else if (errStr.equals("-1")) {
                    showToast("微信支付出错,可以尝试清除微信缓存试试.");
                    refreshPayResult(false);
                } else if (errStr.equals("-2")) {
                    showToast("");
                    refreshPayResult(false);
                }
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume starts a wallet query. Its result reaches PayResultHandler through
        // queryHandler, which stores the wallet on app for code 1003.
        PublicService.queryWallet(this, queryHandler, app.getMobile());
    }

    /**
     * When info is "01", the method finds the first order whose busiStatus is "01" or "02" and
     * opens ChargeScheduleActivity with a matching flag; if none matches, it finishes. For any
     * other info, it looks for an order with status "2" and calls queryNowOrder. A null or empty
     * list opens PromptActivity instead. For example, with busiStatus values "03" then "02", the
     * first order is skipped, the second sets state 2 and its appNo, and the flag sent is "02".
     */
    protected void handleOrderResult(String info, OrderResultInfo obj) {
        int state = 0;
        OrderInfo bespeakInfo;
        String appNO = "";
        List<OrderInfo> list = obj.getQueryList();
        if (list != null && !list.isEmpty()) {
            if ("01".equals(info)) {
                for (int i = 0; i < list.size(); i++) {
                    bespeakInfo = list.get(i);
                    String busiStatus = bespeakInfo.getBusiStatus();
                    if (busiStatus != null && busiStatus.equals("01")) {
                        appNO = bespeakInfo.getAppNo();
                        state = 1;
                        break;
                    } else if (busiStatus != null && busiStatus.equals("02")) {
                        appNO = bespeakInfo.getAppNo();
                        state = 2;
                        break;
                    }
                }

                switch (state) {
                    case 0:
                        finish();
                        break;
                    case 1:
                        Intent intent2 = new Intent(this, ChargeScheduleActivity.class);
                        intent2.putExtra("appNo", "" + appNO);
                        intent2.putExtra("flag", "01");
                        startActivity(intent2);
                        finish();
                        break;
                    case 2:
                        Intent intent3 = new Intent(this, ChargeScheduleActivity.class);
                        intent3.putExtra("appNo", "" + appNO);
                        intent3.putExtra("flag", "02");
                        startActivity(intent3);
                        finish();
                        break;
                }

                return;
            }
            // Once appNO has been set, the check below calls queryNowOrder and ends the loop. If
            // no order has status "2", nothing happens and the activity stays open.
            for (int i = 0; i < list.size(); i++) {
                bespeakInfo = list.get(i);
                String status = bespeakInfo.getStatus();
                if (status != null && status.equals("2")) {
                    appNO = bespeakInfo.getAppNo();
                }
                if (!StringHelper.isBlank(appNO)) {
                    queryNowOrder();
                    break;
                }
            }
        } else {
            // 查询不到对应的类型
            Intent intent = new Intent(this, PromptActivity.class);
            intent.putExtra("type", 8);
            startActivity(intent);

            // The activity finishes after starting PromptActivity, so this screen is not left
            // underneath it.
            finish();
        }
    }
}
