/*
 * Watches the SelectRenlLocatAct filter field and hides the soft keyboard once its text becomes
 * blank. The other two callbacks do nothing.
 */
package com.ls.bs.android.xiex.ui.tab2;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

import com.ls.bs.android.xiex.util.StringHelper;

class SearchClearWatcher implements TextWatcher {
    final SelectRenlLocatAct activity;

    SearchClearWatcher(SelectRenlLocatAct activity0) {
        activity = activity0;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void beforeTextChanged(CharSequence s, int start, int count,
            int after) {

    }

    public void afterTextChanged(Editable s) {
        // The check reads filterEdit itself rather than the Editable passed in. Non-blank text
        // leaves the keyboard as it is.
        if (StringHelper.isBlank(String.valueOf(activity.filterEdit.getText()))) {
            // hide keyboard
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.filterEdit.getWindowToken(), 0);
        }

    }

}
