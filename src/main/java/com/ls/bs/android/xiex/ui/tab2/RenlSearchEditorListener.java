/*
 * Filters the station map on SelectRenlLocatAct when the search key or Enter is pressed. Earlier
 * search markers are removed. Each station that has coordinates and whose name contains the typed
 * text gets a marker, and the camera follows the matches.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.ls.bs.android.xiex.util.AppUtils;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RenlLocationVO;

import java.util.Iterator;

class RenlSearchEditorListener implements TextView.OnEditorActionListener {

    final SelectRenlLocatAct activity;

    RenlSearchEditorListener(SelectRenlLocatAct activity0) {
        activity = activity0;
    }

    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean flag = false;
        // hide keyboard
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.filterEdit.getWindowToken(), 0);
        // The keyboard is hidden and the map cleared on every editor action, even one that is not
        // a search. A null event means no key event came with the action.
        activity.baiduMap.clear();
        // actionId 3 is EditorInfo.IME_ACTION_SEARCH. Only this case or Enter marks the action as
        // handled.
        if ((actionId == 3) || ((event != null) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
            flag = true;

            // Markers tracked in activity.markers from earlier searches are taken off the map one
            // by one.
            for (Iterator<Marker> iterator = activity.markers.iterator(); iterator.hasNext();) {
                Marker marker = iterator.next();
                marker.remove();
            }

            LatLng firstMatch = null;
            for (int i = 0; activity.locations != null && i < activity.locations.size(); i++) {
                RenlLocationVO vo = activity.locations.get(i);
                if (AppUtils.isNotEmpty(vo.getRtLat()) && AppUtils.isNotEmpty(vo.getRtLon())) {
                    // Matching is a case-sensitive substring test on the name, so an empty filter
                    // matches every station with coordinates.
                    if (vo.getRtName().indexOf(activity.filterEdit.getText().toString()) > -1) {
                        LatLng latLng = new LatLng(Double.parseDouble(vo.getRtLat()), Double.parseDouble(vo.getRtLon()));
                        if (firstMatch == null) {
                            firstMatch = latLng;
                        }
                        // Each match gets a leasePointIcon marker at z-index 7. The marker carries
                        // its station under "ext_vo", so code holding the marker can read the
                        // station back.
                        OverlayOptions overlayOptions = new MarkerOptions().position(latLng).icon(activity.leasePointIcon).perspective(false)
                                .zIndex(7);
                        Marker marker = (Marker) activity.baiduMap.addOverlay(overlayOptions);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("ext_vo", vo);
                        marker.setExtraInfo(bundle);
                        activity.markers.add(marker);
                        // Every match also animates the camera to itself at zoom 14.
                        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(latLng, 14.0f);
                        activity.baiduMap.animateMapStatus(u);
                    }
                }
            }
            // With a non-blank filter, the camera then goes to the first matching station,
            // overriding the per-match moves.
            if (firstMatch != null) {
                // A blank filter skips this final move.
                if (!StringHelper.isBlank(activity.filterEdit.getText().toString())) {
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(firstMatch, 14.0f);
                    activity.baiduMap.animateMapStatus(u);
                }
            }
        }
        // true tells the text view the action was consumed; any other action returns false.
        return flag;
    }

}
