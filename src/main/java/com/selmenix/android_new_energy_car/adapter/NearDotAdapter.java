/*
 * Binds DotInfo records to list rows that show a name, an address and the distance from the device
 * location. Rows are recycled through a NearDotHolder stored as the view tag. The device position
 * is read from XXApplication.location the first time it is non-null and is then cached for later
 * rows. Each computed distance string is also written back into its record through setLength.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.selmenix.android_new_energy_car.domain.DotInfo;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.AppUtils;

import java.util.List;

public class NearDotAdapter extends BaseListAdapter<DotInfo> {
    /**
     * Cached device position: it stays null until XXApplication.location becomes available and is
     * never refreshed once set.
     */
    LatLng location;

    public NearDotAdapter(Context context, List<DotInfo> list) {
	super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	NearDotHolder holder;
	if (convertView == null) {
	    convertView = LayoutInflater.from(context).inflate(Layout.listview_near_dot_item, null);
	    holder = new NearDotHolder(this);
	    holder.nameText = (TextView) convertView.findViewById(ViewIds.item_near_dot_name_txt);
	    holder.distanceText = (TextView) convertView.findViewById(ViewIds.item_near_length_txt);
	    holder.addressText = (TextView) convertView.findViewById(ViewIds.item_near_address_txt);
	    convertView.setTag(holder);
	} else {
	    holder = (NearDotHolder) convertView.getTag();
	}
	holder.nameText.setText(list.get(position).getColonyName());
	holder.addressText.setText("地址：" + list.get(position).getColonyAddr());
	if (location == null && XXApplication.location != null) {
	    location = new LatLng(XXApplication.location.getLatitude(), XXApplication.location
	            .getLongitude());
	}
	// Distance is set only when the location is known and both coordinates are nonzero; otherwise
	// the distance text is cleared.
	if (location != null && AppUtils.isNonZero(list.get(position).getRtLat())
	        && AppUtils.isNonZero(list.get(position).getRtLon())) {
	    LatLng ln = new LatLng(list.get(position).getRtLat(), list.get(position).getRtLon());
	    // DistanceUtil returns metres, so dividing by 1000 gives kilometres; for example, 2350 m
	    // becomes 2.35, which AppUtils.formatMoney formats before "km" is appended.
	    String distance = AppUtils.formatMoney(DistanceUtil.getDistance(location, ln) / 1000) + "km";
	    // The record keeps the same text that the row shows.
	    list.get(position).setLength(distance);
	    holder.distanceText.setText(distance);
	} else {
	    // Clearing is needed because a recycled row may still show the previous item's distance.
	    holder.distanceText.setText("");
	}

	return convertView;
    }
}
