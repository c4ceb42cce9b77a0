/*
 * Relays the desktop action broadcast to DesktopAct by sending its int extra "ex_goto4_intent" as
 * the what value of an empty message to the activity's tabSwitchHandler.
 */
package com.ls.bs.android.xiexlscar;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 接收广播:在启动应用的时候
 */
public class ReceiveBroadCast extends BroadcastReceiver {
    final DesktopAct activity;

    public ReceiveBroadCast(DesktopAct act) {
        activity = act;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        if ("com.ls.bs.android.icarplus.desktop.action".equals(intent.getAction())) {
            // If the extra is missing, it defaults to 0, so the handler receives a message with
            // what set to 0.
            int goto4Item = intent.getIntExtra("ex_goto4_intent", 0);
            activity.tabSwitchHandler.sendEmptyMessage(goto4Item);
        }
    }
}
