package com.selmenix.android_new_energy_car.widget.dialog;

import android.app.Dialog;

/**
 * 请求提示信息dialog对应的which为提示消息中的按钮的顺序，从1开始<br>
 * 1表示第1个按钮被点击了，<br>
 * 2 第2个<br>
 * 3 第3个
 */
public interface OnPromptButtonClickListener {
    /**
     * This method will be invoke when a button in the dialog is clicked.
     *
     * @param dialog the dialog that received the click
     * @param which the button that was clicked
     */
    public void onClick(Dialog dialog, int which);

}
