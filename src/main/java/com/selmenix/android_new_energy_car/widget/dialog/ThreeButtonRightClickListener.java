/*
 * Forwards clicks on the right button of the three-button layout to the third-button listener,
 * passing which = 3.
 */
package com.selmenix.android_new_energy_car.widget.dialog;

import android.view.View;

class ThreeButtonRightClickListener implements View.OnClickListener {
    final PromptDialog.Builder builder;

    ThreeButtonRightClickListener(PromptDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.thirdButtonListener.onClick(builder.dialog, 3);
    }
}
