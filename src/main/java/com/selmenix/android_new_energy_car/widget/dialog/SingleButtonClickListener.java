/*
 * Forwards clicks on the single centered button to the Builder's first-button listener, passing
 * the dialog and which = 1.
 */
package com.selmenix.android_new_energy_car.widget.dialog;

import android.view.View;

class SingleButtonClickListener implements View.OnClickListener {
    final PromptDialog.Builder builder;

    SingleButtonClickListener(PromptDialog.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View v) {
        builder.firstButtonListener.onClick(builder.dialog, 1);
    }
}
