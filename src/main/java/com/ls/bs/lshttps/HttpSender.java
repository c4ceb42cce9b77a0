/*
 * Serves as the entry point for callers: it checks connectivity, then queues a RequestTask on the
 * shared pool, which posts the request and reports through the HttpCallback.
 */
package com.ls.bs.lshttps;

import android.content.Context;

import com.ls.bs.lshttps.callback.HttpCallback;
import com.ls.bs.lshttps.callback.TokenCallback;
import com.ls.bs.lshttps.util.NetworkUtil;

import java.util.concurrent.Executor;

public class HttpSender {

    public HttpSender(Context _context, TokenCallback _tokenCallback) {
        this.context = _context;
        this.tokenCallback = _tokenCallback;
        executor = ExecutorHolder.getExecutor();
    }

    TokenCallback tokenCallback;

    /**
     * This field is static, so every sender uses the context of the most recently constructed one.
     */
    private static Context context;

    public static boolean initialized = false;

    public static Executor executor = null;

    /**
     * 发送post请求到后台
     */
    public void request(String _url, String _params, String _token, HttpCallback _callback) {

        boolean isNetwork = NetworkUtil.isNetworkAvailable(context);
        // 检查手机网络连接状态
        if (!isNetwork) {
            // With no network, the failure with code 20000 is reported on the calling thread and
            // nothing is queued.
            _callback.onFailure(20000, "", new Throwable());
            return;
        }

        executor.execute(new RequestTask(this, _url, _params, _token, _callback));
    }
}
