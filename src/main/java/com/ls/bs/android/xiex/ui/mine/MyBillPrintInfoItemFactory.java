/*
 * Builds each field row of the invoice details form. Every row shows a left label and a right
 * value. The item's menu type decides whether the right side is read-only text or an editable
 * field, and position 2 gets a different divider. Each row's EditText gets a text watcher built
 * from this factory, the item and that field.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.order.MyInvoiceOrderInfoVO;

class MyBillPrintInfoItemFactory implements
		ItemViewProvider<MyInvoiceOrderInfoVO> {

	final MyBillPrintInfoAct activity;

	MyBillPrintInfoItemFactory(MyBillPrintInfoAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(MyInvoiceOrderInfoVO item, View convertView,
			int position) {
		// A new row is inflated for every call, so the watcher added below always lands on a fresh
		// EditText rather than piling onto a recycled one.
		final View resultView = LayoutInflater.from(activity).inflate(
				Layout.adapter_billprint_info, null);

		EditText edtRightName = (EditText) resultView
				.findViewById(ViewIds.edtRightName);
		TextView txtLeftName = (TextView) resultView
				.findViewById(ViewIds.txtLeftName);
		TextView txtRightName = (TextView) resultView
				.findViewById(ViewIds.txtRightName);

		View viewLine = resultView.findViewById(ViewIds.viewLines);

		View viewAdapter20Line = resultView
				.findViewById(ViewIds.viewAdapter20Line);

		// Row 2 shows the other divider and hides the normal line; every other row does the
		// reverse.
		if (position == 2) {

			viewAdapter20Line.setVisibility(View.VISIBLE);
			viewLine.setVisibility(View.GONE);
		} else {

			viewAdapter20Line.setVisibility(View.GONE);
			viewLine.setVisibility(View.VISIBLE);
		}

		txtLeftName.setText(item.getDisplayLeftName());
		txtRightName.setText(item.getDisplayRightName());

		// Type 3 hides the text view and shows the EditText with the item's hint. Types 1 and 2,
		// and any other value, show the read-only text view instead.
		if (item.getMenuType() == 3) {

			txtRightName.setVisibility(View.GONE);
			edtRightName.setVisibility(View.VISIBLE);
			edtRightName.setHint(item.getReMaker());

			// A blank right value leaves the field empty, so the hint shows.
			if (!StringHelper.isBlank(item.getDisplayRightName())) {

				edtRightName.setText(item.getDisplayRightName());
			} else {

				edtRightName.setText("");
			}

			
		} else if (item.getMenuType() == 2) {

			txtRightName.setVisibility(View.VISIBLE);
			edtRightName.setVisibility(View.GONE);

		} else if (item.getMenuType() == 1) {

			edtRightName.setVisibility(View.GONE);
			txtRightName.setVisibility(View.VISIBLE);

		} else {

			edtRightName.setVisibility(View.GONE);
			txtRightName.setVisibility(View.VISIBLE);
		}
		
		// The watcher is added after setText, so filling the field above does not fire it. It is
		// added for every menu type, even when the field is hidden.
		edtRightName.addTextChangedListener(new MyBillPrintInfoTextWatcher(this, item, edtRightName));

		return resultView;
	}

}
