/*
 * The row and its navigate button carry the same car as tag, so onClick tells them apart only by
 * view id.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.View;
import android.widget.Toast;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;

/**
 * 日租车辆列表的行。点击“到这里去”导航到车辆所在地；点击整行：未登录先登录，
 * 已认证进入日租下单，证件审核中提示联系客服，否则进入证件认证
 */
class RightAdapterBinder implements ItemViewProvider<RentalCarInfoVO>, View.OnClickListener {

	final TabSelectCarAct.RightFragment fragment;

	RightAdapterBinder(TabSelectCarAct.RightFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public View getItemView(RentalCarInfoVO car, View convertView, int position) {
		// Row layout and image loading come from SelectCarRow; this binder only supplies the click
		// handling.
		return SelectCarRow.fill(fragment.activity, car, this);
	}

	@Override
	public void onClick(View v) {
		RentalCarInfoVO car = (RentalCarInfoVO) v.getTag();
		// Navigation is checked first, so it works without login.
		if (v.getId() == ViewIds.txtGoNavGPS) {
			fragment.activity.navigateToLocation(car.getRtLat(), car.getRtLon(), car.getAddr());
		} else if (fragment.activity.app.getUserInfo() == null) {
			ActivityNavigator.startLoginAct(fragment.activity);
		} else if (fragment.isAuthorized()) {
			ActivityNavigator.startDayOrderInfoAct(fragment.activity, car, car.getModelName());
		} else if ("02".equals(fragment.getSpecialAccValue())) {
			fragment.showToastWithDuration("您的证件信息未审核，暂不能租车，可以联系"
					+ fragment.activity.app.getParaValueMap().get("serviceTel") + "处理", Toast.LENGTH_LONG);
		} else {
			ActivityNavigator.startCertificateAct(fragment.activity);
		}
	}
}
