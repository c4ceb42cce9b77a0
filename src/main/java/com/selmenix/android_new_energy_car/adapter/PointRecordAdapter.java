/*
 * Binds Record entries to list rows that show the operation name, time, amount and a sign. Rows
 * reuse a PointRecordHolder kept as the view tag. An income/expense type starting with "01" shows
 * a green "+", any other type shows a red "-", and the amount text takes the same colour.
 */
package com.selmenix.android_new_energy_car.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.Record;
import com.ls.bs.android.xiex.Colors;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.List;

public class PointRecordAdapter extends BaseListAdapter<Record> {
    /**
     * Hides the base class's context field; both hold the same object passed to the constructor.
     */
    Context context;
    public PointRecordAdapter(Context context, List<Record> list) {
	super(context, list);
	this.context =context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
	PointRecordHolder holder;
	if (convertView == null) {
	    convertView = LayoutInflater.from(context).inflate(Layout.listview_point_item, null);
	    holder = new PointRecordHolder(this);
	    holder.addText = (TextView) convertView.findViewById(ViewIds.add_point);
	    holder.timeText = (TextView) convertView.findViewById(ViewIds.time);
	    holder.orderTypeText = (TextView) convertView.findViewById(ViewIds.order_type);
	    holder.inExpTypeText = (TextView) convertView.findViewById(ViewIds.in_exp_type);
	    holder.uninText = (TextView) convertView.findViewById(ViewIds.unin);
	    convertView.setTag(holder);
	} else {
	    holder = (PointRecordHolder) convertView.getTag();
	}
	// Appending "" turns the value into a String, so a null value is shown as the text null.
	holder.orderTypeText.setText(list.get(position).getOperateName() + "");
	holder.timeText.setText(list.get(position).getTransactionCreateTime()+"");
	holder.addText.setText(list.get(position).getInExpAmount()+"");
	// Both branches set the sign and both colours, so a recycled row never keeps the previous
	// item's styling; getInExpType must be non-null here.
	if(list.get(position).getInExpType().startsWith("01")){
	    holder.inExpTypeText.setText("+");
	    holder.addText.setTextColor(context.getResources().getColor(Colors.app_common_green));
	    holder.inExpTypeText.setTextColor(context.getResources().getColor(Colors.app_common_green));
	}else{
	    holder.addText.setTextColor(Color.RED);
	    holder.inExpTypeText.setTextColor(Color.RED);
	    holder.inExpTypeText.setText("-");
	}
	    // The uninText view is made visible on every bind.
	    holder.uninText.setVisibility(View.VISIBLE);
	return convertView;
    }

}
