/*
 * Keeps the amount edit box on SubmitChargeOrderActivity in money format and mirrors it into the
 * pay-amount display. onTextChanged cuts the typed text to at most two decimals. It also turns a
 * lone point into "0." and cuts a leading zero not followed by a point back to "0", then rewrites
 * the box and moves the cursor. afterTextChanged reads the box into activity.chargeAmount, formats
 * it into payAmountText, calls queryPrepayAmt and resets the three preset amount buttons. Because
 * setText on the box fires this watcher again, each rewrite passes through both methods a second
 * time with the corrected text.
 */
package com.ls.bs.android.xiex.ui.tab3;

import android.text.Editable;
import android.text.TextWatcher;

import com.ls.bs.android.xiex.DrawableRes;

import java.text.DecimalFormat;

class AmountTextWatcher implements TextWatcher {
    final SubmitChargeOrderActivity activity;

    AmountTextWatcher(SubmitChargeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().contains(".")) {
            // Counts the digits after the first point. For "12.345" the length is 6 and the point
            // is at 2, so 6-1-2=3 is over 2 and the text is cut to index 2+3, giving "12.34".
            if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                s = s.toString().subSequence(0,
                        s.toString().indexOf(".") + 3);
                activity.amountEdit.setText(s);
                activity.amountEdit.setSelection(s.length());
            }
        }
        // A box holding only a point becomes "0.", with the cursor placed after it at index 2.
        if (s.toString().trim().substring(0).equals(".")) {
            s = "0" + s;
            activity.amountEdit.setText(s);
            activity.amountEdit.setSelection(2);
        }
        // A leading zero followed by anything but a point, such as "05", is cut back to just "0"
        // with the cursor after it.
        if (s.toString().startsWith("0")
                && s.toString().trim().length() > 1) {
            if (!s.toString().substring(1, 2).equals(".")) {
                activity.amountEdit.setText(s.subSequence(0, 1));
                activity.amountEdit.setSelection(1);
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * 金额编辑框中的字符变化
     */
    @Override
    public void afterTextChanged(Editable s) {

        activity.chargeAmount = activity.amountEdit.getText().toString();
        // With an empty box, planPowerText and payAmountText both show 0 and no prepay query is
        // made.
        if (activity.chargeAmount.equals("")) {
            //未选择一个充值金额，充电量，支付金额均为0
            activity.planPowerText.setText("0");
            activity.payAmountText.setText("0");
        } else if (activity.chargeAmount.equals(".")) {
            //若只有一个“.”，则不允许。
            activity.amountEdit.setText("0.");
            activity.amountEdit.setSelection(activity.amountEdit.getText().length());
            activity.planPowerText.setText("0.");
            activity.payAmountText.setText("0.");
            activity.moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_white);
            activity.moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_white);
            activity.moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_white);
        } else {
            //支付金额为输入的金额的值
            if (activity.chargeAmount != null) {
                //支付金额
                double chargePrice = Double.valueOf(activity.chargeAmount);
                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                activity.payAmountText.setText("" + decimalFormat.format(chargePrice));
                // queryPrepayAmt runs on every non-empty edit, after payAmountText has been
                // updated.
                activity.queryPrepayAmt();
            }
            //若没有选中按钮，他就是白色的啊！
            activity.moneyOption1.setBackgroundResource(DrawableRes.rect_stroke_white);
            activity.moneyOption2.setBackgroundResource(DrawableRes.rect_stroke_white);
            activity.moneyOption3.setBackgroundResource(DrawableRes.rect_stroke_white);
        }

    }
}
