/*
 * Passes nearby-dot query results to NearChargeListAct. Message what 0 carries a NearDotResultInfo
 * given to showNearDots, what 1 carries an error string shown in an untitled prompt dialog, and
 * other codes do nothing. The no-argument Handler constructor ties it to the looper of the thread
 * that creates it.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.NearDotResultInfo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

class NearChargeListHandler extends Handler{
    final NearChargeListAct activity;

    NearChargeListHandler(NearChargeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                NearDotResultInfo nearDotResultInfo = (NearDotResultInfo) msg.obj;
                activity.showNearDots(nearDotResultInfo);
                break;
            case 1:
                String errMsg = (String) msg.obj;
                activity.showPromptDialog("", errMsg, (OnPromptButtonClickListener) null);
                break;
        }
    }
}
