/*
 * Shows the login screen's phone number clear icon while the field has text and hides it when the
 * field is empty.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * 手机号码有内容时才显示清除按钮
 */
class PhoneTextWatcher implements TextWatcher {

	final LoginAct activity;

	PhoneTextWatcher(LoginAct activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Uses GONE rather than INVISIBLE, so the icon gives up its space when the field is empty.
		activity.nameClearIcon.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
	}

}
