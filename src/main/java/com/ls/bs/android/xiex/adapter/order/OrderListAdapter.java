/*
 * Turns a list of OrderInfo records into rows of an order list, using the context and list held by
 * BaseListAdapter. Each row caches its child views in an OrderViewHolder stored as the view's tag.
 * It then fills time, number, amount, plate, address and status from the item at that position,
 * and picks the type icon and plate visibility from the order type code.
 */
package com.ls.bs.android.xiex.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.adapter.BaseListAdapter;
import com.selmenix.android_new_energy_car.domain.OrderInfo;
import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.util.UrlUtil;

import java.util.List;

public class OrderListAdapter extends BaseListAdapter<OrderInfo> {
	public OrderListAdapter(Context context, List<OrderInfo> list) {
		super(context, list);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		OrderViewHolder mHolder;
		// A fresh row is inflated and its views are looked up once; recycled rows take the cached
		// holder from the tag, so that tag must always be an OrderViewHolder.
		if(convertView==null){
			convertView=LayoutInflater.from(context).inflate(Layout.listview_order_list_item, null);
			mHolder=new OrderViewHolder(this);
			mHolder.timeTxt=(TextView) convertView.findViewById(ViewIds.item_order_time_txt);/*订单时间*/
			mHolder.appNoTxt=(TextView) convertView.findViewById(ViewIds.item_order_app_no_txt);/*订单编号 */
			mHolder.moneyTxt=(TextView) convertView.findViewById(ViewIds.item_order_money_txt);/*订单金额  */
			mHolder.carNoTxt=(TextView) convertView.findViewById(ViewIds.item_order_car_no_txt);/*订单车牌*/
			mHolder.statusTxt=(TextView) convertView.findViewById(ViewIds.item_order_status_txt);/*订单状态*/
			mHolder.addressTxt=(TextView) convertView.findViewById(ViewIds.item_order_address_txt);/*订单地址 */
			mHolder.orderTypeImg=(ImageView) convertView.findViewById(ViewIds.item_order_order_type_imgv); /*订单类型*/
			convertView.setTag(mHolder);
		}else{
			mHolder=(OrderViewHolder)convertView.getTag();
		}

		mHolder.timeTxt.setText(UrlUtil.removePortIfExtra(list.get(position).getApplyTime()));/*订单时间*/
		mHolder.appNoTxt.setText(list.get(position).getAppNo());/*订单编号 */
		// String concatenation appends the currency suffix, so an amount of 12.5 shows as 12.5元
		// and a null amount as null元.
		mHolder.moneyTxt.setText(list.get(position).getOrderAmt()+"元"); /*订单金额  */
		mHolder.carNoTxt.setText(list.get(position).getLicenseNo()); /*订单车牌*/
		OrderInfo info=list.get(position);
		mHolder.addressTxt.setText(list.get(position).getAddr());/*订单地址 */
		// Every branch sets the icon, the plate visibility and the status again, because a
		// recycled row still carries the previous item's settings. Code 01 shows the rent icon
		// with the plate; 02 shows the charge icon without it.
		if("01".equals(info.getOrderType())){
			mHolder.orderTypeImg.setBackgroundResource(DrawableRes.order_rent);
			mHolder.statusTxt.setText(info.getStatusName());
			mHolder.carNoTxt.setVisibility(View.VISIBLE);
		}else if("02".equals(info.getOrderType())){
			// INVISIBLE keeps the plate's space in the layout, so neighbouring fields do not
			// shift.
			mHolder.carNoTxt.setVisibility(View.INVISIBLE);
			mHolder.orderTypeImg.setBackgroundResource(DrawableRes.order_charge);
			mHolder.statusTxt.setText(info.getStatusName());
		}else{
			mHolder.carNoTxt.setVisibility(View.VISIBLE);
			// Resource 0 clears any icon left over from a recycled row.
			mHolder.orderTypeImg.setBackgroundResource(0);
			mHolder.statusTxt.setText(info.getStatusName()); /*订单状态*/
		}

		return convertView;
	}

}
