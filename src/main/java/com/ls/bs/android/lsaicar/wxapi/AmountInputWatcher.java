/*
 * Keeps the amount field of WXPayEntryActivity in money format as the user types, rewriting
 * activity.amountEdit's text and cursor; only onTextChanged does any work.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.text.Editable;
import android.text.TextWatcher;

class AmountInputWatcher implements TextWatcher {
	final WXPayEntryActivity activity;
	
	AmountInputWatcher(WXPayEntryActivity activity) {
		this.activity=activity;
	}
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.toString().contains(".")) {
			// Counts the digits after the point: "12.345" gives 6 - 1 - 2 = 3, so it is cut to
			// "12.34".
			if (s.length() - 1 - s.toString().indexOf(".") > 2) {
				s = s.toString().subSequence(0,
						s.toString().indexOf(".") + 3);
				activity.amountEdit.setText(s);
				activity.amountEdit.setSelection(s.length());
			}
		}
		// A lone "." becomes "0." with the cursor after the point.
		if (s.toString().trim().substring(0).equals(".")) {
			s = "0" + s;
			activity.amountEdit.setText(s);
			activity.amountEdit.setSelection(2);
		}

		if (s.toString().startsWith("0")
				&& s.toString().trim().length() > 1) {
			// A leading zero not followed by a point, such as "05", is cut back to "0".
			if (!s.toString().substring(1, 2).equals(".")) {
				activity.amountEdit.setText(s.subSequence(0, 1));
				activity.amountEdit.setSelection(1);
				return;
			}
		}
	}
}
