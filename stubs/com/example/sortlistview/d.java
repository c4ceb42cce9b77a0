// Stand-in for the sortlistview library (com.example.sortlistview): SortAdapter, rows of names, each letter's
// first row headed by the letter.
package com.example.sortlistview;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The sortlistview SortAdapter also implements SectionIndexer, with getSectionForPosition; this
 * stub does neither and builds its rows in code rather than from a layout.
 */
public class d extends BaseAdapter {
	private final Context context;
	private List<f> list;

	public d(Context context, List<f> list) {
		this.context = context;
		this.list = list;
	}

	/** updateListView */
	public void a(List<f> list) {
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/** The first position whose letter is the given one, or -1. */
	public int getPositionForSection(int section) {
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).c().toUpperCase().charAt(0) == section) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout row = (LinearLayout) convertView;
		if (row == null) {
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			row = new LinearLayout(context);
			row.setOrientation(LinearLayout.VERTICAL);
			TextView letter = new TextView(context);
			letter.setBackgroundColor(Color.LTGRAY);
			letter.setPadding(padding, padding / 2, padding, padding / 2);
			TextView name = new TextView(context);
			name.setPadding(padding, padding, padding, padding);
			row.addView(letter);
			row.addView(name);
		}
		f item = list.get(position);
		TextView letter = (TextView) row.getChildAt(0);
		letter.setText(item.c());
		letter.setVisibility(position == getPositionForSection(item.c().toUpperCase().charAt(0)) ? View.VISIBLE : View.GONE);
		((TextView) row.getChildAt(1)).setText(item.b());
		return row;
	}
}
