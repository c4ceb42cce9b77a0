/*
 * Refilters the city list on every change of the input by passing the full current text to
 * filterCities. The before and after callbacks do nothing.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.text.Editable;
import android.text.TextWatcher;

// 输入框内容变化时过滤城市列表
class FilterTextWatcher implements TextWatcher {

	final SelectCityActivity activity;

	FilterTextWatcher(SelectCityActivity act) {
		this.activity = act;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		activity.filterCities(s.toString());
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
