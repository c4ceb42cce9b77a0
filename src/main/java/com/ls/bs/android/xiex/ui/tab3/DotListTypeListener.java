/*
 * Maps the chosen type tab to a station type code, records the tab in activity.tabIndex, and
 * searches nearby dots in activity.cityCode.
 */
package com.ls.bs.android.xiex.ui.tab3;

import com.selmenix.android_new_energy_car.widget.OnTabSelectListener;
import com.ls.bs.android.xiex.util.LogUtil;

class DotListTypeListener implements OnTabSelectListener{
    final DotListActivity activity;

    DotListTypeListener(DotListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(int position) {
        LogUtil.log(position + "");
        // Position 0 sends "01" and position 1 sends "02"; any other position, negatives included,
        // falls to tabIndex 2 and "03".
        if (position == 0) {
            activity.tabIndex = 0;
            activity.searchNearbyDots("01", activity.cityCode);
        }
        else if (position == 1) {
            activity.tabIndex = 1;
            activity.searchNearbyDots("02", activity.cityCode);
        }
        else {
            activity.tabIndex = 2;
            activity.searchNearbyDots("03", activity.cityCode);
        }
    }
}
