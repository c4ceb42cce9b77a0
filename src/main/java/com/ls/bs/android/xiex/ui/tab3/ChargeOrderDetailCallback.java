/*
 * Receives the charge order detail response for ChargeScheduleActivity and parses it into a
 * ChargeOrderDet. On success it stores the order on the activity and fills three HTML-formatted
 * message lines from its PlanChargingTimes, PlanChargingPq and PlanChargingAmt values. A failed
 * request leaves the screen as it was.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.text.Html;

import com.selmenix.android_new_energy_car.domain.ChargeOrderDet;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.lshttps.callback.HttpCallback;

class ChargeOrderDetailCallback extends HttpCallback {
    final ChargeScheduleActivity activity;

    ChargeOrderDetailCallback(ChargeScheduleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        ChargeOrderDet cod = ChargeOrderDet.putJson(content);
        // An unsuccessful result leaves activity.chargeOrder and all three lines unchanged.
        if (cod.isSuccess()) {
            activity.chargeOrder = cod;
            // msg1Text is set only when the planned times are blank, with both format arguments
            // empty; otherwise it keeps its earlier text.
            if (StringHelper.isBlank(activity.chargeOrder
                    .getPlanChargingTimes())) {
                activity.msg1Text.setText(Html.fromHtml(
                        activity.formatRes(StringRes.chb_charge_msg_1, "",
                                "")));
            }

            activity.msg2Text.setText(Html.fromHtml(activity.formatRes(
                    StringRes.chb_charge_msg_2,
                    activity.chargeOrder.getPlanChargingPq())));
            // When StringHelper.isBlank reports the amount as blank, an empty string is formatted
            // in its place.
            if (StringHelper.isBlank(activity.chargeOrder.getPlanChargingAmt())) {
                activity.msg3Text.setText(Html.fromHtml(activity.formatRes(
                        StringRes.chb_charge_msg_3, "")));
            } else {
                activity.msg3Text.setText(Html.fromHtml(activity.formatRes(
                        StringRes.chb_charge_msg_3,
                        activity.chargeOrder.getPlanChargingAmt())));
            }
        }
    }

    /**
     * Nothing happens on failure, so the lines keep their earlier text.
     */
    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
    }
}
