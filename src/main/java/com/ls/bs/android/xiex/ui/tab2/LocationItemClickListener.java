/*
 * Row click handler for the station list. It marks the tapped row as selected and moves the map to
 * that station.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

class LocationItemClickListener implements View.OnClickListener {

    final RenlLocationAdapter adapter;
    private final int index;
    private final RenlLocationVO location;

    LocationItemClickListener(RenlLocationAdapter adapter0, int index0, RenlLocationVO location0) {
        super();
        adapter = adapter0;
        index = index0;
        location = location0;
    }

    public void onClick(View v) {
        adapter.activity.resetFlags();
        adapter.activity.selectedIndex = index;
        // After resetFlags, only this row's flag is forced to 0. RenlLocationAdapter paints a 0
        // flag with the sys_all_bg_color background instead of white once the list is redrawn.
        adapter.activity.flags[index] = 0;
        adapter.activity.vehicleAdapter.notifyDataSetChanged();
        // Both coordinates must parse as doubles. The camera animates to them at zoom 8.
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(location
                .getRtLat()), Double.parseDouble(location.getRtLon())),
                8.0f);
        adapter.activity.baiduMap.animateMapStatus(u);
    }

}
