// Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). There is no push service on this host:
// nothing is ever pushed, and an alias is accepted at once (result 0).
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
	/** Without a push service there is no connection to open. */
	public static void init(Context context) {
	}

	public static void setAlias(Context context, String alias, TagAliasCallback callback) {
		callback.gotResult(0, alias, null);
	}

	/** The SDK counts app use for statistics between onResume and onPause; the stand-in keeps none. */
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
