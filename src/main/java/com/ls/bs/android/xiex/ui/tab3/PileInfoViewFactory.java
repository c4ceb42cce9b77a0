/*
 * Builds a row view for each PileInfo in the station's gun list. It shows the gun number, display
 * name and status name, marks the gun fast or slow, hides the divider on the last row, and
 * attaches a PileClickListener. Status "02" alone gets the theme title colour and a visible right
 * image, and it is also the only status that PileClickListener acts on.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.PileInfo;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;

class PileInfoViewFactory implements ItemViewProvider<PileInfo> {

	final ChargePointDetailsActivity activity;

	PileInfoViewFactory(ChargePointDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(PileInfo item, View convertView, int position) {
		String pileno = item.getPileNo();
		String cid = item.getGunNo();
		String eqname = item.getGunName();
		String elemod = item.getElecMode();
		// A fresh layout is inflated on every call, which overwrites the convertView passed in.
		convertView = LayoutInflater.from(activity).inflate(Layout.listview_cdxq_item, null);
		TextView txtchargeGunName = (TextView) convertView.findViewById(ViewIds.txtChargeGunName);
		TextView txtstanName = (TextView) convertView.findViewById(ViewIds.txtChargeStanName);
		TextView txtchargeName = (TextView) convertView.findViewById(ViewIds.txtChargeGunNumber);
		View view = convertView.findViewById(ViewIds.viewLine);
		ImageView imageView = (ImageView) convertView.findViewById(ViewIds.imvRight);
		txtchargeName.setText("编号：" + cid);
		TextView gunStatusName = (TextView) convertView.findViewById(ViewIds.ljcd);
		// Every branch shows the status name. Statuses "03", "04" and "05", and any unknown value,
		// all get the grey colour and an INVISIBLE right image, which still keeps its layout
		// space.
		if ("04".equals(item.getGunStatus())) {
			gunStatusName.setText(item.getGunStatusName());
			imageView.setVisibility(View.INVISIBLE);
			gunStatusName.setTextColor(activity.getResources().getColor(Colors.theme_font_color_grey_tran));
		} else if ("02".equals(item.getGunStatus())) {
			gunStatusName.setText(item.getGunStatusName());
			imageView.setVisibility(View.VISIBLE);
			gunStatusName.setTextColor(activity.getResources().getColor(Colors.theme_title_bg_color));
		} else if ("03".equals(item.getGunStatus())) {
			gunStatusName.setText(item.getGunStatusName());
			imageView.setVisibility(View.INVISIBLE);
			gunStatusName.setTextColor(activity.getResources().getColor(Colors.theme_font_color_grey_tran));
		} else if ("05".equals(item.getGunStatus())) {
			gunStatusName.setText(item.getGunStatusName());
			imageView.setVisibility(View.INVISIBLE);
			gunStatusName.setTextColor(activity.getResources().getColor(Colors.theme_font_color_grey_tran));
		} else {
			gunStatusName.setText(item.getGunStatusName());
			imageView.setVisibility(View.INVISIBLE);
			gunStatusName.setTextColor(activity.getResources().getColor(Colors.theme_font_color_grey_tran));
		}
		txtstanName.setText("名称：" + item.getDisplayName());
		String stateno = item.getGunStatus();
		// Mode "01" is labelled fast on the green background. Any other non-null mode is slow on
		// the yellow background, and a null mode defaults to fast.
		if (elemod != null) {
			if ("01".equals(elemod)) {
				txtchargeGunName.setText("快");
				txtchargeGunName.setBackgroundResource(DrawableRes.bg_rect_green_oval);
			} else {
				txtchargeGunName.setText("慢");
				txtchargeGunName.setBackgroundResource(DrawableRes.bg_rect_yello_oval);
			}
		} else {
			txtchargeGunName.setText("快");
			txtchargeGunName.setBackgroundResource(DrawableRes.bg_rect_green_oval);
		}
		// Only the row at index pileList.size() - 1 loses its divider; for example, with 3 guns,
		// index 2 has none.
		if (position == activity.pileList.size() - 1) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
		}
		convertView.setOnClickListener(new PileClickListener(this, item));
		return convertView;
	}
}
