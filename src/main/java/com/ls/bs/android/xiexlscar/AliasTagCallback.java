/*
 * Receives the JPush alias and tag registration result; gotResult ignores the response code, alias
 * and tags.
 */
package com.ls.bs.android.xiexlscar;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class AliasTagCallback implements TagAliasCallback {
	final XiexWelComeAct activity;
	AliasTagCallback(XiexWelComeAct activity) {
		this.activity=activity;
	}
	
	@Override
	public void gotResult(int responseCode, String alias, Set<String> tags) {
		
	}
}
