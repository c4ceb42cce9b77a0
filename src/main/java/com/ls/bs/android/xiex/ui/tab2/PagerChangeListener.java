/*
 * Reports page changes on the car ViewPager to updateCarPage as the page minus selectedIndex. For
 * example, page 12 with selectedIndex 2 passes 10.
 */
package com.ls.bs.android.xiex.ui.tab2;

class PagerChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {

    final SelectCarMapAct activity;

    PagerChangeListener(SelectCarMapAct activity0) {
        activity = activity0;
    }

    public void onPageSelected(int arg0) {
        activity.updateCarPage(arg0 - activity.selectedIndex);
    }

    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    public void onPageScrollStateChanged(int arg0) {
    }

}
