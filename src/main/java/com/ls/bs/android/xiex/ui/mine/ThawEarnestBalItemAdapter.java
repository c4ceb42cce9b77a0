/*
 * Builds one list row per earnest-balance thaw record, reusing the bill-print history layout. The
 * row shows the amount with a currency suffix, the application and completion dates, the order
 * number and, when present, the application status.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.ThawEarnestListVO;

class ThawEarnestBalItemAdapter implements ItemViewProvider<ThawEarnestListVO> {
    final ThawEarnestBalListAct activity;

    ThawEarnestBalItemAdapter(ThawEarnestBalListAct act) {
        this.activity = act;
    }

    @Override
    public View getItemView(ThawEarnestListVO item, View v, int position) {
        // A new row is inflated on every call with no parent, and the passed view is not reused.
        View billView = LayoutInflater.from(activity).inflate(Layout.adapter_billprint_history, null);
        TextView txtBillPrintHistoryTime = (TextView) billView.findViewById(ViewIds.txtBillPrintHistoryTime);
        TextView txtPrintTime = (TextView) billView.findViewById(ViewIds.txtPrintTime);
        TextView txtPrintTitle = (TextView) billView.findViewById(ViewIds.txtPrintTitle);
        TextView txtPrintMoney = (TextView) billView.findViewById(ViewIds.txtPrintMoney);
        TextView txtPrintHistoryStye = (TextView) billView.findViewById(ViewIds.txtPrintHistoryStye);
        TextView txtPrintHistoryStatus = (TextView) billView.findViewById(ViewIds.txtPrintHistoryStatus);
        ImageView imgBillPrintCheck = (ImageView) billView.findViewById(ViewIds.imgBillPrintCheck);

        // The amount is printed as the item's value followed by the txt_yuan_y string; for
        // example, a value of 50 becomes "50" and then that suffix.
        txtPrintMoney.setText(new StringBuilder().append(item.getAppEarnestBal()).append(activity.getString(StringRes.txt_yuan_y)).toString());
        // The print-time and print-title views are relabelled for the application and completion
        // dates. A null time is appended by string concatenation as the text "null".
        txtPrintTime.setText("申请日期：" + item.getTransactionCreateTime());
        txtPrintTitle.setText("完成日期：" + item.getTransactionSuccdedTime());
        // The order number goes into the layout's history-time view, which acts as the row header.
        txtBillPrintHistoryTime.setText("订单编号：" + item.getEarnestAppNo());
        // A blank status name empties the status line, so no bare "申请状态：" label is shown.
        if (StringHelper.isBlank(item.getEarnestAppStatusName())) {
            txtPrintHistoryStye.setText("");
        } else {
            txtPrintHistoryStye.setText("申请状态：" + item.getEarnestAppStatusName());
        }

        return billView;
    }
}
