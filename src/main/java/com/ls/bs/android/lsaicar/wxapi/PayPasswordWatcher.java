/*
 * Watches the pay password field and submits the typed text, together with the prepay order it was
 * built with, to the owning activity once the field holds exactly six characters.
 */
package com.ls.bs.android.lsaicar.wxapi;

import android.text.Editable;
import android.text.TextWatcher;

import com.selmenix.android_new_energy_car.domain.PrepayOrder;

class PayPasswordWatcher implements TextWatcher {
	final WXPayEntryActivity activity;
	final PrepayOrder prepayOrder;

	PayPasswordWatcher(WXPayEntryActivity activity, PrepayOrder prepayOrder) {
		this.activity = activity;
		this.prepayOrder = prepayOrder;
	}

	@Override
	public void afterTextChanged(Editable s) {
		//支付密码为6位数字，输满即提交
		if (s.length() == 6) {
			// Runs on every edit that leaves exactly six characters, so deleting one digit and
			// typing it again submits a second time.
			activity.submitPayPassword(prepayOrder, s.toString());
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}
}
