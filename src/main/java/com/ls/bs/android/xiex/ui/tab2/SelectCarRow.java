/*
 * A static helper shared by the rental lists. fill builds one row from a RentalCarInfoVO and wires
 * the given listener to both the row and its navigate button.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.RentalCarInfoVO;

/**
 * 租车列表的一行：车型、车牌、电量、续航、地址和距离，车辆图片异步加载。
 * 整行与“到这里去”都带着车辆（tag），点击交给 listener。
 */
final class SelectCarRow {

	/**
	 * Private, so the class is used only through its static method.
	 */
	private SelectCarRow() {
	}

	static View fill(TabSelectCarAct activity, RentalCarInfoVO car, View.OnClickListener listener) {
		// Blank values are shown as zero: a blank power becomes 电量:0.00%, a blank range becomes
		// 可续航:0km, and a blank distance is formatted as 0.
		View view = LayoutInflater.from(activity).inflate(Layout.adapter_select_car, null);
		((TextView) view.findViewById(ViewIds.txtCarModelName)).setText(car.getModelName());
		((TextView) view.findViewById(ViewIds.txtCarNumber)).setText(car.getLicenseNo());
		((TextView) view.findViewById(ViewIds.txtCarCharging)).setText("电量:"
				+ (StringHelper.isBlank(car.getCarPower()) ? "0.00" : StringHelper.parseFloatTwoDecimals(car.getCarPower())) + "%");
		((TextView) view.findViewById(ViewIds.txtCarMoverLife)).setText("可续航:"
				+ (StringHelper.isBlank(car.getCarKm()) ? "0" : StringHelper.parseFloatTwoDecimals(car.getCarKm())) + "km");
		((TextView) view.findViewById(ViewIds.txtCarAddress)).setText(car.getAddr());
		((TextView) view.findViewById(ViewIds.txtCarAddDisance)).setText(activity.getString(StringRes.format_distance_km,
				StringHelper.isBlank(car.getDistance()) ? "0" : car.getDistance()));
		// Both views carry the car as tag, so a listener can fetch it from either; listeners tell
		// the two apart by view id.
		View goNavi = view.findViewById(ViewIds.txtGoNavGPS);
		goNavi.setTag(car);
		goNavi.setOnClickListener(listener);
		view.setTag(car);
		view.setOnClickListener(listener);
		ImageView carImage = (ImageView) view.findViewById(ViewIds.imgCarIcon);
		// Only the first image is loaded, by appending its imgId to attachInfoUrl; with a null or
		// empty list the layout's default image stays.
		if (car.getArrImageURL() != null && car.getArrImageURL().size() > 0) {
			activity.imageLoader.downloadImage(new Content().attachInfoUrl + car.getArrImageURL().get(0).getImgId(),
					true, new CarImageCallback(carImage));
		}
		return view;
	}
}
