/*
 * Carries one request from HttpSender to a pool thread, where it runs as a POST and turns any
 * exception into a failure callback.
 */
package com.ls.bs.lshttps;

import android.os.Process;

import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 请求任务线程
 */
class RequestTask implements Runnable {
    final HttpSender owner;

    RequestTask(HttpSender owner, String _url, String _params, String _token, HttpCallback _callback) {
        super();
        this.owner = owner;
        this.url = _url;
        this.params = _params;
        this.token = _token;
        this.callback = _callback;
    }

    private final String url;

    private final String params;

    private final String token;

    private final HttpCallback callback;

    @Override
    public void run() {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {

            HttpClientHelper httpclient = new HttpClientHelper();
            httpclient.postRequest(url, params, token, false, callback, owner.tokenCallback);

        } catch (Exception e) {
            // Checked exceptions rethrown by HttpClientHelper land here too and are reported as
            // code 404 with an empty message. Errors pass through uncaught.
            callback.postFailure(404, "", null);
            e.printStackTrace();
        }
    }

}
