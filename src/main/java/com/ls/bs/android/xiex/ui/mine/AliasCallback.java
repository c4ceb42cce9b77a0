/*
 * Receives the push service's alias result. On code 6002 it hands the alias to the activity's
 * tagHandler as message 0 after one minute. Every other code is logged at error level.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * 设置别名超时（6002）时，一分钟后由 tagHandler 重试
 */
class AliasCallback implements TagAliasCallback {

	final RegisterOKAct activity;

	AliasCallback(RegisterOKAct activity) {
		this.activity = activity;
	}

	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		if (code == 6002) {
			activity.tagHandler.sendMessageDelayed(activity.tagHandler.obtainMessage(0, alias), 60 * 1000);
		} else {
			Log.e("bs", "setAlias code : " + code + " alias : " + alias);
		}
	}

}
