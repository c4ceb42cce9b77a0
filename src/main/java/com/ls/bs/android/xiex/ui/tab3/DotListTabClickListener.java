/*
 * Handles taps on county tabs in DotListActivity. The previously selected tab goes back to white
 * text with no background, and the tapped one gets a white background and red text.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Colors;

class DotListTabClickListener implements View.OnClickListener {
    final DotListActivity activity;

    DotListTabClickListener(DotListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.selectedCountyView.setTextColor(activity.getResources().getColor(Colors.app_common_white));
        activity.selectedCountyView.setBackgroundDrawable(null);
        v.setBackgroundColor(activity.getResources().getColor(Colors.app_common_white));
        ((TextView) v).setTextColor(activity.getResources().getColor(Colors.app_common_red));
        // The tapped view's tag must be an Integer county index, and selectedCountyView must be
        // non-null before the first tap.
        activity.selectCounty((Integer) v.getTag());
        activity.selectedCountyView = (TextView) v;
    }
}
