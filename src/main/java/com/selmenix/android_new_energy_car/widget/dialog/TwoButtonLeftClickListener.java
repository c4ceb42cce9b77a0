/*
 * Forwards clicks on the left button of the two-button layout to the first-button listener,
 * passing which = 1.
 */
package com.selmenix.android_new_energy_car.widget.dialog;

import android.view.View;

class TwoButtonLeftClickListener implements View.OnClickListener {
    final PromptDialog.Builder builder;

    TwoButtonLeftClickListener(PromptDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.firstButtonListener.onClick(builder.dialog, 1);
    }
}
