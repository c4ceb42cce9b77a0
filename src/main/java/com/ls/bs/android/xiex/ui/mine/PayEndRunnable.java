/*
 * Acts only while paySuccess is set, and picks a follow-up step from the activity's flag. Every
 * branch requires a non-blank appNO extra in the intent.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.HashMap;
import java.util.Map;

class PayEndRunnable implements Runnable {

	final PayEndActivity activity;

	PayEndRunnable(PayEndActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.paySuccess) {
			// The flag is cleared first, so a repeated run does nothing until paySuccess is set
			// again.
			activity.paySuccess = false;
			String aty = activity.getIntent().getStringExtra("appNO");
			if (activity.flag != null && "10001".equals(activity.flag) && !StringHelper.isBlank(aty)) {
				// Requests the first page of type "02" orders, 10 per page, for the user's mobile.
				// The reply carries what code 1002 and goes to the activity's handler.
				Map<String, Object> hrd = new HashMap<String, Object>();
				hrd.put("mobile", activity.app.getMobile());
				hrd.put("rentType", "");
				hrd.put("orderType", "02");
				hrd.put("orderFlag", "");
				hrd.put("pageNum", "1");
				hrd.put("totalNum", "10");

				PublicService.quryOrderList(activity, activity.handler, hrd, 1002);
			} else if ("10002".equals(activity.flag) && !StringHelper.isBlank(aty)) {
				activity.queryOrderStatus();
			} else if ("10005".equals(activity.flag) && !StringHelper.isBlank(aty)) {
				ActivityNavigator.startCarOrderDetailAct(activity, activity.getIntent().getStringExtra("appNO"));
				activity.finish();
			}
		}
	}
}
