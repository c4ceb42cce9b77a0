/*
 * JPush alias result callback tied to the login activity. Code 0 needs nothing, and code 6002
 * calls PushAliasUtil.setAlias again with the application context. Any other code ends the call
 * with no further action.
 */
package com.ls.bs.android.xiex.ui.mine;

import cn.jpush.android.api.TagAliasCallback;

import com.ls.bs.android.xiex.util.PushAliasUtil;

import java.util.Set;

class JPushTagAliasCallback implements TagAliasCallback {
    final LoginAct activity;

    JPushTagAliasCallback(final LoginAct ac) {
        this.activity = ac;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> set) {
        switch (code) {
            case 0:
                break;
            case 6002:
                //处理失败重试
                PushAliasUtil.setAlias(activity.getApplicationContext());
                break;
            default: {
                String logs = "Failed with errorCode = " + code;
                break;
            }
        }
    }
}
