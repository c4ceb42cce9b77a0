/*
 * Copies the edit field's full text into the bound invoice row after every change, so the row
 * always holds what is currently typed.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderInfoVO;

/**
 * 输入的内容写回该行的 displayRightName，提交时从这里读取
 */
class MyBillPrintInfoTextWatcher implements TextWatcher {

	private final MyInvoiceOrderInfoVO item;
	private final EditText editText;

	MyBillPrintInfoTextWatcher(MyBillPrintInfoItemFactory factory, MyInvoiceOrderInfoVO item, EditText editText) {
		this.item = item;
		this.editText = editText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Reads the whole text from the field rather than the change, so an emptied field stores
		// an empty string.
		item.setDisplayRightName(editText.getText().toString());
	}

}
