/*
 * Reacts to edits of the SelectCarMapAct search field. The search button is shown while editing.
 * Emptying the field hides the button and redraws a marker for each station with coordinates,
 * undoing an earlier filtered search.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

class SearchTextWatcher implements TextWatcher {

    final SelectCarMapAct activity;

    SearchTextWatcher(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!"".equals(s)) {
            activity.searchButton.setVisibility(View.VISIBLE);
        }
        // This check reads the field itself. After the map is cleared, markers are re-added from
        // activity.locations, skipping stations with a blank latitude or longitude.
        if ("".equals(activity.searchEdit.getText().toString())) {
            activity.searchButton.setVisibility(View.GONE);
            activity.baiduMap.clear();
            for (int i = 0, size = activity.locations.size(); i < size; i++) {
                RenlLocationVO vo = activity.locations.get(i);
                if (!StringHelper.isBlank(vo.getRtLat()) && !StringHelper.isBlank(vo.getRtLon())) {
                    LatLng point = new LatLng(Double.parseDouble(vo.getRtLat()), Double.parseDouble(vo.getRtLon()));
                    activity.addStationMarker(point, vo, activity.leaseIcon);
                }
            }
        }
    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {
    }

    public void afterTextChanged(Editable s) {
    }

}
