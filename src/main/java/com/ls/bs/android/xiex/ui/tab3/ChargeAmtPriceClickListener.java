/*
 * Only the row at position 0 reacts. A tap converts every ChargeAmt in the owner activity's
 * chargeAmtList into a TimeListInfo and opens the price screen with that list. Example: begin
 * 08:00, end 12:00 and price 1.2 give item01 08:00~12:00 and item02 1.2 followed by the
 * txt_kwh_yuan text. An empty chargeAmtList still opens the screen, with no rows.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.selmenix.android_new_energy_car.domain.ChargeAmt;
import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.ActivityNavigator;

import java.util.ArrayList;

class ChargeAmtPriceClickListener implements View.OnClickListener {
    final ChargeAmtItemFactory owner;
    private final int position;

    ChargeAmtPriceClickListener(ChargeAmtItemFactory owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (position == 0) {
            ArrayList<TimeListInfo> price_list = new ArrayList<TimeListInfo>();
            for (ChargeAmt timeSharing : owner.activity.chargeAmtList) {
                TimeListInfo info = new TimeListInfo();
                info.setItem01(timeSharing.getBeginTime() + "~" + timeSharing.getEndTime());
                info.setItem02(timeSharing.getPrice() + owner.activity.getString(StringRes.txt_kwh_yuan));
                price_list.add(info);
            }
            ActivityNavigator.startLookChargePriceAct(owner.activity, owner.activity
                    .getString(StringRes.title_chargepoint_prices), price_list);
        }
    }
}
