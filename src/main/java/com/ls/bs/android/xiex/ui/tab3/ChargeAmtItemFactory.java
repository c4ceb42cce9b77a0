/*
 * Builds one row view per TimeListInfo for a list in ChargePointDetailsActivity. It fills three
 * text fields from the item and attaches a click listener bound to the row's position. A new row
 * is inflated on every call, so the passed convertView is never reused.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;

class ChargeAmtItemFactory implements ItemViewProvider<TimeListInfo> {
    ChargeAmtItemFactory(ChargePointDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    final ChargePointDetailsActivity activity;
    @Override
    public View getItemView(TimeListInfo item, View convertView, int position) {
        convertView = LayoutInflater.from(activity).inflate(
                Layout.listview_item_charge_amt, null);
        TextView item01 = (TextView) convertView.findViewById(ViewIds.sj_tv);
        TextView item02 = (TextView) convertView.findViewById(ViewIds.df_tcv);
        TextView item03 = (TextView) convertView.findViewById(ViewIds.fwf_tv);
        ImageView imvRight = (ImageView) convertView.findViewById(ViewIds.imvRight);

        // Concatenating with an empty string turns each value into text, so a null value appears
        // as the word null.
        item01.setText(""+item.getItem01());
        item02.setText(""+item.getItem02());
        item03.setText(""+item.getItem03());

        // INVISIBLE rather than GONE keeps the image's space in every row while showing it only on
        // the first one.
        if (position == 0) {
            imvRight.setVisibility(View.VISIBLE);
        }else {
            imvRight.setVisibility(View.INVISIBLE);
        }

        // The listener receives this factory and the row index, not the item itself.
        convertView.setOnClickListener(new ChargeAmtPriceClickListener(this, position));
        return convertView;
    }

}
