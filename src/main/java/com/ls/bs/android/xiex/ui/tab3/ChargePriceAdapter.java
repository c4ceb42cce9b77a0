/*
 * Shows a charge price table from a list of TimeListInfo entries. Each row has a time text, a
 * price text and a service text taken from item01, item02 and item03. In this adapter,
 * LookChargePriceActivity is used only for its layout inflater, and the rows come from
 * setPriceList.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmenix.android_new_energy_car.domain.TimeListInfo;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.ArrayList;
import java.util.List;

class ChargePriceAdapter extends BaseAdapter{

    final LookChargePriceActivity activity;
    /**
     * 充电价格表
     */
    private List<TimeListInfo> priceList = new ArrayList<>();
    /**
     * Replaces the list reference, so call notifyDataSetChanged afterwards to redraw the list
     * view. Passing null makes getCount throw.
     */
    public void setPriceList(List<TimeListInfo> priceList) {
        this.priceList = priceList;
    }

    ChargePriceAdapter(LookChargePriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return priceList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        View contentView = activity.getLayoutInflater().inflate(Layout.listview_item_charge_amt, null);

        TextView timeText = (TextView) contentView.findViewById(ViewIds.sj_tv);
        TextView priceText = (TextView) contentView.findViewById(ViewIds.df_tcv);
        TextView serviceText = (TextView) contentView.findViewById(ViewIds.fwf_tv);
        // Appending "" turns each item value into a string, and a missing value shows as "null".
        timeText.setText(priceList.get(i).getItem01() + "");
        priceText.setText(priceList.get(i).getItem02() + "");
        serviceText.setText(priceList.get(i).getItem03() + "");

        // 隐藏右侧图片
        ImageView imvRight = (ImageView) contentView.findViewById(ViewIds.imvRight);
        // The shared row layout has a right arrow that this table never shows.
        imvRight.setVisibility(View.GONE);

        return contentView;
    }
}
