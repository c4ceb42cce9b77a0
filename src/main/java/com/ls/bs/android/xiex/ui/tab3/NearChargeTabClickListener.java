/*
 * Switches the highlighted county tab in NearChargeListAct and shows that county's charging
 * points. The previous tab goes back to white text with no background, and the tapped tab gets a
 * white background and red text.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Colors;

class NearChargeTabClickListener implements View.OnClickListener{
    final NearChargeListAct activity;

    NearChargeTabClickListener(NearChargeListAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedCountyView.setTextColor(activity.getResources().getColor(Colors.app_common_white));
        activity.selectedCountyView.setBackgroundDrawable(null);
        v.setBackgroundColor(activity.getResources().getColor(Colors.app_common_white));
        ((TextView) v).setTextColor(activity.getResources().getColor(Colors.app_common_red));
        // 显示该区域下的充电桩
        int position = (Integer) v.getTag();
        // The Integer tag is the county index; a tag of any other type makes the cast throw.
        activity.showCountyDots(position);

        // Stored last, so the next tap resets this view; selectedCountyView must already be set
        // before the first tap.
        activity.selectedCountyView = (TextView) v;
    }
}
