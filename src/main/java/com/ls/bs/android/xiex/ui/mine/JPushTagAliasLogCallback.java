/*
 * Alias/tag result callback that only writes the result code and alias to the error log under tag
 * "bs"; the tag set is not logged.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.util.Log;

import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

class JPushTagAliasLogCallback implements TagAliasCallback {
    final LoginAct activity;

    JPushTagAliasLogCallback(final LoginAct ac) {
        this.activity = ac;
    }

    @Override
    public void gotResult(int arg0, String arg1, Set<String> arg2) {
        Log.e("bs", "arg0 : " + arg0 + " arg1 : " + arg1);
    }
}
