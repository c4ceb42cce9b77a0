/*
 * Click handler for a ChargeDetAdapter row. It opens the price list screen only for the row at
 * position 0, and only when the activity has price periods.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;

import com.selmenix.android_new_energy_car.domain.ChargeAmt;
import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.ActivityNavigator;

import java.util.ArrayList;

class PriceListClickListener implements View.OnClickListener {

	private final int position;
	final ChargeDetAdapter host;

	PriceListClickListener(ChargeDetAdapter c, int position) {
		host = c;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (host.activity.chargeAmtList.size() > 0 && position == 0) {
			// Each ChargeAmt becomes one TimeListInfo. item01 is "begin~end", and item02 is the
			// price followed by the txt_kwh_yuan string. For example, 08:00, 12:00 and 1.2 give
			// "08:00~12:00" and "1.2" plus that string.
			ArrayList<TimeListInfo> sharglist = new ArrayList<TimeListInfo>();
			for (ChargeAmt data : host.activity.chargeAmtList) {
				TimeListInfo time = new TimeListInfo();
				time.setItem01(data.getBeginTime() + "~" + data.getEndTime());
				time.setItem02(data.getPrice() + host.activity.getString(StringRes.txt_kwh_yuan));
				sharglist.add(time);
			}
			ActivityNavigator.startLookChargePriceAct(host.activity, host.activity.getString(StringRes.title_chargepoint_prices), sharglist);
		}
	}
}
