/*
 * Shared entry point for server requests. getInstance lazily builds one instance and one
 * HttpSender wired to a TokenCallback. request forwards the URL, the JSON body and the current
 * refresh token to that sender. Every getInstance call replaces the stored context, which request
 * later uses to reach the application object.
 */
package com.ls.bs.android.xiex.services;

import android.content.Context;

import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.lshttps.HttpSender;
import com.ls.bs.lshttps.callback.HttpCallback;

public class HttpServices extends BaseService {
    private static HttpServices instance;
    private static HttpSender client;
    private static Context activity;

    /**
     * Instantiates a new http services.
     *
     * @param context the context
     */
    public HttpServices(Context context) {
    }


    public static HttpServices getInstance(Context context) {
        if (null == instance) {
            instance = new HttpServices(context);
            // The sender and its TokenCallback keep the context from the first call only.
            if (null == client) {
                client = new com.ls.bs.lshttps.HttpSender(context,
                        new TokenCallback(context));
            }
        }
        // Overwritten on every call, so the next request uses the latest caller's context.
        activity = context;
        return instance;
    }

    /**
     * Request.
     *
     * @param requestUrl   the request url
     * @param requestStr   the request str
     * @param httpCallBack the http call back
     */
    public void request(String requestUrl, String requestStr,
                        HttpCallback httpCallBack) {
        DebugLog.log("入参：" + requestStr.toString());
        // The application context must be an XXApplication, or this cast throws
        // ClassCastException.
        XXApplication xxApplication = (XXApplication) activity.getApplicationContext();
        // With no token info stored yet, an empty string is sent in place of the refresh token.
        if (xxApplication.getAccessTokenInfo() != null)
            client.request(requestUrl, requestStr, xxApplication.getAccessTokenInfo().getRefreshToken(), httpCallBack);
        else client.request(requestUrl, requestStr, "", httpCallBack);
    }

}
