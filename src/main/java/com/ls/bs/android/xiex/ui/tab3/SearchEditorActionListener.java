/*
 * Runs a station-name search when the keyboard's search action or Enter is used in the map
 * screen's search box. It hides the keyboard, clears the map and sets activity.showNearest. It
 * then sends the user's city, the typed name and the stored location to
 * MapQueryService.nearbySearch, which replies to activity.nearbyHandler.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.service.MapQueryService;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.HashMap;
import java.util.Map;

class SearchEditorActionListener implements TextView.OnEditorActionListener{
    final NearChargeMapAct activity;

    SearchEditorActionListener(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean result;
        // Other actions return false so the editor handles them normally. A key event counts only
        // when its key code is Enter, and a null event with a non-search action is ignored.
        if (actionId != EditorInfo.IME_ACTION_SEARCH
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            result = false;
        } else {
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
            activity.baiduMap.clear();
            activity.showNearest = true;
            //根据名称查询附近电桩
            Map params = new HashMap<>();
            // The name search always uses station type "02", whatever filter tab is selected.
            params.put("stationType", "02");
            params.put("city", "" + activity.app.getCityName());
            params.put("colonyName", activity.searchEdit.getText().toString());
            // Needs XXApplication.location to be set, which MyLocationListener does on each fix.
            params.put("positionLon", "" + XXApplication.location.getLongitude());
            params.put("positionLat", "" + XXApplication.location.getLatitude());
            MapQueryService.nearbySearch(activity, activity.nearbyHandler, 0, params);
            result = true;
        }
        return result;
    }
}
