/*
 * Dispatches msg.what codes for the charge screen that pages through several orders. An order-list
 * result (1006) refills activity.orderList and moves schedulePager to the page of activity.appNo.
 * A start result (10010) switches the button state and posts 1001, which requests progress for the
 * order on the current page. Progress results (10012) are cached in progressMap and drawn. A stop
 * result (10011) cancels pending polls, broadcasts a tab switch and opens the order details before
 * finishing. The 1001 and 10011 branches map the pager index to an order modulo orderList.size(),
 * so the list must be non-empty there.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.selmenix.android_new_energy_car.domain.OrderResultInfo;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.DebugLog;

import java.util.List;

class ChargeNOrderHandler extends Handler {
    final ChargeScheduleNOrderAct activity;

    ChargeNOrderHandler(ChargeScheduleNOrderAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // ===========QueryOrderList=======================
            case 1006:
                activity.dismissLoading();
                // Clearing first means each result replaces the earlier orders rather than
                // appending to them.
                activity.orderList.clear();
                OrderResultInfo orderResultInfo = (OrderResultInfo) msg.obj;
                List<OrderInfo> list = orderResultInfo.getQueryList();
                for (OrderInfo item : list) {
                    // 只保留类型为02且状态为2或3的订单
                    if ("02".equals(item.getOrderType())
                            && !("1".equals(item.getStatus()))) {
                        if ("2".equals(item.getStatus())) {
                            activity.orderList.add(item);
                        } else if ("3".equals(item.getStatus())) {
                            activity.orderList.add(item);
                        }
                    }
                }
                // Finds the first order whose appNo matches the activity's; if none matches,
                // currentPosition keeps its previous value.
                for (int i = 0; i < activity.orderList.size(); i++) {
                    if ((activity.orderList.get(i)).getAppNo().equals(activity.appNo)) {
                        activity.currentPosition = i;
                        break;
                    }
                }
                int currItem = activity.schedulePager.getCurrentItem();
                DebugLog.log("currItem : " + currItem + " extraSize : "
                        + activity.currentPosition);
                // Rounds the pager index down to the start of its current cycle of
                // orderList.size() pages, then adds currentPosition. For example, with 3 orders,
                // current item 7 and currentPosition 2: 7 - 7 % 3 = 6, plus 2 gives page 8. An
                // empty list skips the modulo and so avoids dividing by zero.
                currItem -= activity.orderList.isEmpty() ? 0 : currItem % activity.orderList.size();
                currItem += activity.currentPosition;
                // Setting the page that is already current raises no page-selected event, so
                // initViewPager is called directly in that case.
                if (currItem == activity.schedulePager.getCurrentItem()) {
                    activity.initViewPager(currItem);
                } else {
                    activity.schedulePager.setCurrentItem(currItem);
                }
                activity.schedulePager.setVisibility(View.VISIBLE);
                break;
            // Error text from a request is shown as a toast once the loading dialog is hidden.
            case 1:
                activity.dismissLoading();
                String tip = (String) msg.obj;
                activity.showToast(tip);
                break;

            case 1001:
                // Requests progress for the order on the current page; the code 10012 passed with
                // activity.handler matches the branch below, which reads msg.obj as a
                // ChargeProgressInfo.
                ChargeProgressInfo progress = new ChargeProgressInfo();
                progress.setMobile(activity.app.getMobile() + "");
                OrderInfo order = activity.orderList.get(activity.schedulePager
                        .getCurrentItem()
                        % activity.orderList.size());
                progress.setAppNo(order.getAppNo());
                DownloadService.getChargeProgress(activity,
                        activity.handler, progress, 10012);
                break;
            case 10010:
                activity.dismissLoading();
                // 充电中
                UpdateChargeStatusInfo startInfo = (UpdateChargeStatusInfo) msg.obj;
                if (startInfo != null) {
                    // On a start result, the menu is hidden, the button is tagged 02 with its
                    // charging-off image, and 1001 is posted to fetch progress at once.
                    activity.chargeMenuLayout.setVisibility(View.GONE);
                    activity.chargeSwitchButton.setTag("02");
                    activity.chargeSwitchButton
                            .setImageResource(DrawableRes.charging_btn_charging_off);
                    Message msgS = new Message();
                    msgS.what = 1001;
                    activity.handler.sendMessage(msgS);
                } else {
                    activity.showToast(startInfo.rtnMsg);
                }
                break;
            case 10012:
                activity.dismissLoading();
                ChargeProgressInfo progress1 = (ChargeProgressInfo) msg.obj;
                // Progress is drawn only while an order is selected; progressMap keeps the latest
                // progress for each appNo.
                if (progress1 != null && activity.currentOrder != null) {
                    activity.progressMap.put(progress1.getAppNo(), progress1);
                    activity.appNoText.setText(progress1.getPileName() + "-"
                            + progress1.getGunNo());
                    activity.controlChargeUI(progress1);
                }
                break;
            case 10011:
                activity.dismissLoading();
                // 充电终止
                UpdateChargeStatusInfo stopInfo = (UpdateChargeStatusInfo) msg.obj;
                activity.chargeSwitchButton.setTag("03");
                activity.progressText.setText("");
                activity.ivChargeIcon.clearAnimation();
                activity.chargeSwitchButton.setVisibility(View.GONE);
                activity.ivChargeIcon.setVisibility(View.GONE);
                activity.chargedTimeText.setVisibility(View.GONE);

                // Pending 1001 messages are removed so that no progress request runs after the
                // screen finishes.
                if (activity.handler != null
                        && activity.handler.hasMessages(1001)) {
                    activity.handler.removeMessages(1001);
                }
                ActivityNavigator.sendGotoTabBroadcast(activity, 3);
                activity.app.clearChargeInfo();
                Intent i = new Intent(activity,
                        ChargeOrderDetailsActivity.class);
                // The same page-to-order mapping that ChargeStopNOrderListener used picks the
                // order, so the details screen opens for the stopped order as long as the page has
                // not changed.
                OrderInfo order2 = activity.orderList.get(activity.schedulePager
                        .getCurrentItem()
                        % activity.orderList.size());
                i.putExtra("appNo", order2.getAppNo());
                i.putExtra("ext_comeFrom", "nOrder");
                activity.startActivityWithAnim(i);
                activity.finish();
                break;
            default:
                break;
        }
    }
}
