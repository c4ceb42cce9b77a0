/*
 * Searches stations on SelectCarMapAct when the search key or Enter is pressed. It hides the
 * keyboard, clears the map and marks each station whose address or name contains the query, moving
 * the camera to the first match. Afterwards only the markers for matches remain.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus.Builder;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

class SearchEditorActionListener implements TextView.OnEditorActionListener {

    final SelectCarMapAct activity;

    SearchEditorActionListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isClick = false;
        // actionId 3 is EditorInfo.IME_ACTION_SEARCH and key code 66 is KeyEvent.KEYCODE_ENTER.
        // Any other action returns false without touching the map.
        if ((actionId == 3) || ((event != null) && (event.getKeyCode() == 66))) {
            isClick = true;
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
            activity.baiduMap.clear();
            // A blank query still reports the action as handled but leaves the map cleared with no
            // station markers. SearchTextWatcher puts the markers back once the field is emptied.
            if (StringHelper.isBlank(activity.searchEdit.getText().toString())) {
                return isClick;
            }
            boolean set = false;
            for (int i = 0, size = activity.locations.size(); i < size; i++) {
                RenlLocationVO vo = activity.locations.get(i);
                if (!StringHelper.isBlank(vo.getRtLat()) && !StringHelper.isBlank(vo.getRtLon())) {
                    // The match is a case-sensitive substring test on address or name. Stations
                    // without both coordinates are never shown.
                    if (vo.getRtAddr().indexOf(activity.searchEdit.getText().toString()) >= 0 || vo.getRtName().indexOf(activity.searchEdit.getText().toString()) >= 0) {
                        LatLng point = new LatLng(Double.parseDouble(vo.getRtLat()), Double.parseDouble(vo.getRtLon()));
                        activity.addStationMarker(point, vo, activity.leaseIcon);
                        // Only the first match moves the camera, at zoom 18, and hides mapMenu.
                        if (!set) {
                            MapStatusUpdate u = MapStatusUpdateFactory.newMapStatus(new Builder().target(point).zoom(18.0f).build());
                            activity.baiduMap.animateMapStatus(u);
                            activity.mapMenu.setVisibility(View.GONE);
                            set = true;
                        }
                    }
                }
            }
        }
        return isClick;
    }

}
