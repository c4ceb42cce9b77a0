/*
 * Watches the map screen's search box. Once the box is empty, it hides the search button, leaves
 * name-search mode, clears the map and reloads nearby stations in the user's city for the current
 * filter tab. activity.pageNo 0 maps to "01", 1 to "02", and any other value to "03".
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher{

    final NearChargeMapAct activity;

    SearchTextWatcher(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!"".equals(s)) {
            activity.searchButton.setVisibility(View.VISIBLE);
        }
        // Reads the box itself rather than s, and runs on every change that leaves it empty,
        // including setText("").
        if ("".equals(activity.searchEdit.getText().toString())) {
            activity.showNearest = false;
            activity.searchButton.setVisibility(View.GONE);
            activity.baiduMap.clear();
            if (activity.pageNo == 0) {
                activity.searchNearby("01", activity.app.getCityName());
            } else if (activity.pageNo == 1) {
                activity.searchNearby("02", activity.app.getCityName());
            } else {
                activity.searchNearby("03", activity.app.getCityName());
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
