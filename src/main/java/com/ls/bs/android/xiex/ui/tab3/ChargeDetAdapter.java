/*
 * Lists the charge fee items held in activity.chargeDetList, showing each item's name and priced
 * amount in a row inflated from listview_item_amt. The adapter reads the activity's lists directly
 * on every call, so the activity must call notifyDataSetChanged after changing them. Every row
 * gets a PriceListClickListener bound to its position.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

/**
 * 充电详情费用表适配器
 */
class ChargeDetAdapter extends BaseAdapter {

    final SubmitChargeOrderActivity activity;

    ChargeDetAdapter(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return activity.chargeDetList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here, and getItemId returns 0, so row data must be looked up by position in
        // activity.chargeDetList rather than through the adapter.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row view is inflated on every call; convertView is not reused.
        View contentView = activity.getLayoutInflater().inflate(Layout.listview_item_amt, null);

        TextView itemText = (TextView) contentView.findViewById(ViewIds.fymc);
        TextView amtText = (TextView) contentView.findViewById(ViewIds.fyje);
        ImageView imvRight = (ImageView) contentView.findViewById(ViewIds.imvRight);

        String itemName = activity.chargeDetList.get(position).getItemName();
        String pricingAmt = activity.chargeDetList.get(position).getPricingAmt();
        activity.chargeDetList.get(position).getNeedFlag();
        // Prefixing "" turns a null name or amount into the text "null" rather than failing.
        itemText.setText("" + itemName);
        amtText.setText("" + pricingAmt);

        View viewLine = contentView.findViewById(ViewIds.line);
        // The divider line is hidden only under the last row.
        if (position == activity.chargeDetList.size() - 1) {
            viewLine.setVisibility(View.INVISIBLE);
        }

        // The right arrow appears only on the first row, and only when activity.chargeAmtList is
        // non-empty; in every other case it is hidden with GONE.
        if (activity.chargeAmtList.size() > 0) {
            if (position == 0) {
                //第一项显示右侧箭头
                imvRight.setVisibility(View.VISIBLE);
            } else {
                imvRight.setVisibility(View.GONE);
            }
        } else {
            imvRight.setVisibility(View.GONE);
        }
        contentView.setOnClickListener(new PriceListClickListener(this, position));
        return contentView;
    }
}
