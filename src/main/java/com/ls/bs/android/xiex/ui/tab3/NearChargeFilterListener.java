/*
 * When a filter tab is chosen, this clears every overlay from the map and empties the car result
 * lists where they exist. It then stores the tab index in activity.pageNo and blanks the search
 * box and its hint.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.selmenix.android_new_energy_car.widget.OnTabSelectListener;

class NearChargeFilterListener implements OnTabSelectListener{
    final NearChargeMapAct activity;

    NearChargeFilterListener(NearChargeMapAct activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        activity.baiduMap.clear();
        if (activity.carResults != null) {
            activity.carResults.clear();
        }
        if (activity.cars != null) {
            activity.cars.clear();
        }
        // pageNo is set before searchEdit is cleared, so a text watcher such as SearchTextWatcher
        // that reacts to the empty box sees the new tab.
        activity.pageNo = position;
        activity.searchEdit.setText("");
        activity.searchEdit.setHint("");
    }
}
