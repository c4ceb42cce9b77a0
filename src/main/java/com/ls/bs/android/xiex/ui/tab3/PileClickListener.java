/*
 * Click handler for one charging gun row, and only a gun with status "02" reacts. A logged-in user
 * is sent to SubmitChargeOrderActivity with the station, pile and gun details and the tariff
 * lists. Anyone else is sent to login.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selmenix.android_new_energy_car.domain.PileInfo;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.common.XXApplication;

import java.util.ArrayList;

class PileClickListener implements View.OnClickListener {

	private final PileInfo pileInfo;

	final PileInfoViewFactory host;

	PileClickListener(PileInfoViewFactory host, PileInfo pile) {
		this.host = host;
		this.pileInfo = pile;
	}

	@Override
	public void onClick(View v) {
		if ("02".equals(pileInfo.getGunStatus())) {
			// Being logged in means the application's user info is present.
			if (((XXApplication) host.activity.getApplication()).getUserInfo() != null) {
				Intent intent = new Intent();
				intent.setClass(host.activity, SubmitChargeOrderActivity.class);
				intent.putExtra("充电站编号", host.activity.stationId + "");
				intent.putExtra("充电方式", pileInfo.getElecMode() + "");
				intent.putExtra("充电桩编号", pileInfo.getPileNo() + "");
				intent.putExtra("充电枪编号", pileInfo.getGunNo() + "");
				intent.putExtra("ext_title", pileInfo.getDisplayName());
				intent.putExtra("电压", pileInfo.getChargeVolt() + "");
				intent.putExtra("功率", pileInfo.getPowerRating() + "");
				intent.putExtra("最大电流", pileInfo.getMaxCurrent() + "");
				// This is built text; for example, a voltage of 220 gives "电压220V".
				intent.putExtra("性能", "电压" + pileInfo.getChargeVolt() + "V");
				// This overwrites the charging mode extra put above with the raw String, so a null
				// mode arrives as null and not as the text "null".
				intent.putExtra("充电方式", pileInfo.getElecMode());
				intent.putExtra("city", host.activity.city + "");
				intent.putExtra("county", host.activity.county + "");
				Bundle bundle = new Bundle();
				// Both lists are cast to ArrayList so they can be stored as Serializable; if the
				// activity holds any other List type, the cast throws.
				bundle.putSerializable("ext_vo", (ArrayList) host.activity.tariffList);
				bundle.putSerializable("ext_list", (ArrayList) host.activity.chargeAmtList);
				intent.putExtras(bundle);
				host.activity.startActivity(intent);
			} else {
				ActivityNavigator.startLoginAct(host.activity);
			}
		}
	}
}
