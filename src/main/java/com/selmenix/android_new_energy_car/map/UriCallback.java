/*
 * Callback through which code hands a received Uri back to whoever registered it.
 */
package com.selmenix.android_new_energy_car.map;

import android.net.Uri;

public interface UriCallback {
    void onUriReceived(Uri uri); // 回调方法定义
}
