/*
 * Stand-in for the Baidu location SDK (com.baidu.location.LocationClient). This host has no
 * positioning device, so every fix is read, when it is made, from system properties:
 *   stub.location.lat, stub.location.lon   position in degrees (bd09ll); without both there is no fix
 *   stub.location.radius                   accuracy in metres (default 0)
 *   stub.location.city, stub.location.addr city and address, given only when the option asks for an address
 * Fixes go to the registered listeners on the main looper: one after start(), then one every
 * scanSpan ms (when it is 1000 or more) until stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private LocationClientOption option = new LocationClientOption();
	private boolean started;

	private final Runnable locate = new Runnable() {
		@Override
		public void run() {
			String lat = System.getProperty("stub.location.lat");
			String lon = System.getProperty("stub.location.lon");
			if (lat != null && lon != null) {
				BDLocation location = new BDLocation();
				location.latitude = Double.parseDouble(lat);
				location.longitude = Double.parseDouble(lon);
				location.radius = Float.parseFloat(System.getProperty("stub.location.radius", "0"));
				if (option.needAddress) {
					location.city = System.getProperty("stub.location.city");
					location.addrStr = System.getProperty("stub.location.addr");
				}
				// a listener may unregister itself while it is called
				for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
					listener.onReceiveLocation(location);
				}
			}
			if (started && option.scanSpan >= 1000) {
				handler.postDelayed(this, option.scanSpan);
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void unRegisterLocationListener(BDLocationListener listener) {
		listeners.remove(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	public void start() {
		if (!started) {
			started = true;
			handler.post(locate);
		}
	}

	public void stop() {
		started = false;
		handler.removeCallbacks(locate);
	}
}
