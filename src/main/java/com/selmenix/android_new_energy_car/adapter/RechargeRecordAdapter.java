/*
 * Binds recharge records to list rows showing a channel icon, order number, amount, time, channel
 * label and payment status. Rows reuse a RechargeRecordHolder stored as the view tag. The
 * transaction channel code picks the icon: "01", "03" and three bank codes have their own
 * drawables. Any other code, including null, falls back to the UnionPay icon.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.RecordInfo;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.util.UrlUtil;

import java.util.List;

public class RechargeRecordAdapter extends BaseListAdapter<RecordInfo> {

	public RechargeRecordAdapter(Context context, List<RecordInfo> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		RechargeRecordHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(Layout.listview_recharge_record_item, null);
			holder = new RechargeRecordHolder(this);
			holder.channelIcon = (ImageView) convertView.findViewById(ViewIds.item_recharge_recode_type_imgv);
			holder.serialText = (TextView) convertView.findViewById(ViewIds.item_recharge_recode_serinal_num_txt);
			holder.moneyText = (TextView) convertView.findViewById(ViewIds.item_recharge_recode_money_txt);
			holder.dateText = (TextView) convertView.findViewById(ViewIds.item_recharge_recode_date_txt);
			holder.typeText = (TextView) convertView.findViewById(ViewIds.item_recharge_recode_type_txt);
			holder.statusText = (TextView) convertView.findViewById(ViewIds.status);
			convertView.setTag(holder);
		} else {
			holder = (RechargeRecordHolder) convertView.getTag();
		}
		// Every branch sets a background, so a recycled row's icon is always replaced.
		if ("01".equals(list.get(position).getTransactionChannel())) {// 支付宝
		    holder.channelIcon.setBackgroundResource(DrawableRes.recharge_record_alipay);
		} else if ("03".equals(list.get(position).getTransactionChannel())) {// 微信
		    holder.channelIcon.setBackgroundResource(DrawableRes.recharge_record_wecha);
		} else if ("0201".equals(list.get(position).getTransactionChannel())) {// 工商
		    holder.channelIcon.setBackgroundResource(DrawableRes.bank_icbc);
		} else if ("0203".equals(list.get(position).getTransactionChannel())) {// 中国
		    holder.channelIcon.setBackgroundResource(DrawableRes.bank_china);
		} else if ("0204".equals(list.get(position).getTransactionChannel())) {// 农业
		    holder.channelIcon.setBackgroundResource(DrawableRes.bank_abc);
		} else {
		    holder.channelIcon.setBackgroundResource(DrawableRes.recharge_record_unionpay);
		}

		holder.serialText.setText("订单号" + list.get(position).getOrderNo());
		holder.moneyText.setText(list.get(position).getInExpAmount() + "元");
		holder.dateText.setText(UrlUtil.removePort(list.get(position).getTransactionCreateTime()));
		// A null channel name produces the text null充值.
		holder.typeText.setText(list.get(position).getTransactionChannelName() + "充值");
		// Appending "" shows a null status as the text null instead of passing null.
		holder.statusText.setText(list.get(position).getPayStatusName() + "");

		return convertView;
	}

}
