/*
 * Loads the cars at a tapped station marker into activity.rentalCars and opens that marker's info.
 * It then aligns the car ViewPager with the new list. 800 ms later, MarkerShowRunnable shows or
 * hides the car panel.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.os.Handler;

import com.baidu.mapapi.map.Marker;
import com.ls.bs.android.xiex.util.DebugLog;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;
import com.ls.bs.lshttps.callback.HttpCallback;

class RentalCarCallback extends HttpCallback {

    final SelectCarMapAct activity;
    private final Marker marker;

    RentalCarCallback(SelectCarMapAct activity0, Marker marker0) {
        super();
        activity = activity0;
        marker = marker0;
    }

    @Override
    public void onFailure(int statusCode, String content, Throwable error) {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(int statusCode, String content) {
        DebugLog.log(content);
        activity.dismissLoading();
        activity.rentalCars.clear();
        activity.rentalCars.addAll(RentalCarInfoVO.putJson(content));
        activity.showMarkerInfo(marker);
        // With one car, setNeedCancelSroll gets false, the page base is Integer.MAX_VALUE / 2
        // (1073741823), and selectedIndex is 0.
        if (activity.rentalCars.size() == 1) {
            activity.viewPager.setNeedCancelSroll(false);
            activity.updateCarPage(Integer.MAX_VALUE / 2);
            activity.selectedIndex = 0;
        } else if (activity.rentalCars.size() > 1) {
            activity.viewPager.setNeedCancelSroll(true);
            // With several cars, selectedIndex is the current page modulo the count, and the base
            // is the page minus that index. Page 10 with 3 cars gives index 1 and base 9.
            activity.selectedIndex = activity.viewPager.getCurrentItem() % activity.rentalCars.size();
            activity.updateCarPage(activity.viewPager.getCurrentItem() - activity.selectedIndex);
        }

        new Handler().postDelayed(new MarkerShowRunnable(this), 800l);
    }
}
