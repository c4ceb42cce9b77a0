// Stand-in for the Baidu map SDK (com.baidu.mapapi.map): something drawn on a BaiduMap (Marker, Polygon).
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;

public abstract class Overlay {
	BaiduMap map;
	private Bundle extraInfo;

	public Bundle getExtraInfo() {
		return extraInfo;
	}

	public void setExtraInfo(Bundle extraInfo) {
		this.extraInfo = extraInfo;
	}

	public void remove() {
		if (map != null) {
			map.remove(this);
		}
	}

	abstract void draw(Canvas canvas, Projection projection, Context context);
}
