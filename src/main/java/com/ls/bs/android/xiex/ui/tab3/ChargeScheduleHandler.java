/*
 * Dispatches msg.what codes for the single-order charge screen, which tracks one charge through
 * activity.appNo. 1001 requests progress with reply code 2, and that branch passes the result to
 * updateChargeUi. A start result (10010) puts the button into its charging state and requests
 * progress. A stop result (10011) cancels polling, clears the app's charge info and opens the
 * order details before finishing. 10012 only relabels the screen with the pile name and gun
 * number.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.selmenix.android_new_energy_car.domain.ChargeProgressInfo;
import com.selmenix.android_new_energy_car.domain.UpdateChargeStatusInfo;
import com.selmenix.android_new_energy_car.service.DownloadService;
import com.ls.bs.android.xiex.DrawableRes;

class ChargeScheduleHandler extends Handler {
    final ChargeScheduleActivity activity;

    ChargeScheduleHandler(ChargeScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.dismissLoading();
                String error = (String) msg.obj;
                // Errors go to tipText rather than to a toast, and a null obj is shown as the text
                // null.
                activity.tipText.setText("" + error);
                break;
            case 1001:
                ChargeProgressInfo progress = new ChargeProgressInfo();
                progress.setMobile(activity.app.getMobile() + "");
                progress.setAppNo(activity.appNo);
                DownloadService.getChargeProgress(activity,
                        activity.handler, progress, 2);
                break;
            case 10010:
                activity.dismissLoading();
                activity.chargeButton.setTag("02");
                activity.chargeButton
                        .setImageResource(DrawableRes.charging_btn_charging_off);
                activity.menuLayout.setVisibility(View.GONE);
                UpdateChargeStatusInfo startInfo = (UpdateChargeStatusInfo) msg.obj;
                if (startInfo != null) {
                    // 重新投递不带数据的消息, 由下面的分支查询充电进度
                    activity.handler.sendEmptyMessage(10010);

                } else {
                    // Reached on the re-sent empty 10010, after the button and menu updates above
                    // have run a second time; it requests progress with code 2, the same as 1001
                    // does.
                    ChargeProgressInfo chargeProgressI = new ChargeProgressInfo();
                    chargeProgressI.setMobile(activity.app.getMobile() + "");
                    chargeProgressI.setAppNo(activity.appNo);
                    DownloadService.getChargeProgress(activity,
                            activity.handler, chargeProgressI, 2);
                }
                break;
            case 10011:
                activity.dismissLoading();
                activity.chargeButton.setTag("03");
                UpdateChargeStatusInfo stopInfo = (UpdateChargeStatusInfo) msg.obj;
                if (stopInfo != null) {
                    activity.showToast("");
                }
                activity.timeText.setVisibility(View.INVISIBLE);
                activity.animImage.clearAnimation();
                if (activity.handler != null) {
                    activity.handler.removeMessages(1001);
                }
                Toast.makeText(activity, "", 1).show();
                activity.app.clearChargeInfo();

                // Because 1001 was removed just above, this test passes and the details screen
                // opens for stopInfo's appNo.
                if (!activity.handler.hasMessages(1001)) {
                    Intent i = new Intent(activity,
                            ChargeOrderDetailsActivity.class);
                    i.putExtra("appNo", stopInfo.getAppNo());
                    activity.startActivityWithAnim(i);
                }
                activity.finish();
                break;
            case 2:
                // Reply to the 1001 request and to the else path of 10010; a null obj is passed on
                // to updateChargeUi unchanged.
                ChargeProgressInfo progressInfo = (ChargeProgressInfo) msg.obj;
                activity.updateChargeUi(progressInfo);
                break;
            case 10012:
                ChargeProgressInfo progress1 = (ChargeProgressInfo) msg.obj;
                if (progress1 != null) {
                    activity.appNoText.setText(progress1.getPileName() + "-"
                            + progress1.getGunNo());
                }
                break;
            default:
                break;
        }
    }
}
