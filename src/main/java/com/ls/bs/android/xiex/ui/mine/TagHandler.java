/*
 * Sets the push alias from each message's obj string, whatever the message's what code is. It uses
 * the application context and the activity's alias callback.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;

/**
 * 重新设置极光推送别名，msg.obj 为别名
 */
class TagHandler extends Handler {

	final RegisterOKAct activity;

	TagHandler(RegisterOKAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		JPushInterface.setAlias(activity.getApplicationContext(), (String) msg.obj, activity.aliasCallback);
	}

}
