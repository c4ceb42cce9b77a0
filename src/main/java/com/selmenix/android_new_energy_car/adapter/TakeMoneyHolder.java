/*
 * Caches one TakeMoneyRecordAdapter row's views: the summary icon and texts, plus two detail
 * layouts and their bank, card and payee texts, which the adapter shows only for the selected row.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class TakeMoneyHolder {
    public ImageView bankIcon;
    public TextView serialText;
    public TextView moneyText;
    public TextView dateText;
    public TextView typeText;
    public LinearLayout detailLayout1;
    public LinearLayout detailLayout2;
    public TextView bankText;
    public TextView cardNoText;
    public TextView payerText;
    final TakeMoneyRecordAdapter outer;

    TakeMoneyHolder(TakeMoneyRecordAdapter adapter) {
	outer = adapter;
    }

}
