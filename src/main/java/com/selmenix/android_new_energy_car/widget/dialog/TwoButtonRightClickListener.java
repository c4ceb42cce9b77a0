/*
 * Forwards clicks on the right button of the two-button layout to the second-button listener,
 * passing which = 2.
 */
package com.selmenix.android_new_energy_car.widget.dialog;

import android.view.View;

class TwoButtonRightClickListener implements View.OnClickListener {
    final PromptDialog.Builder builder;

    TwoButtonRightClickListener(PromptDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.secondButtonListener.onClick(builder.dialog, 2);
    }
}
