/*
 * Computes once, at construction, the index letter of every row and writes the results into the
 * CityList it is given: cityIndex is cleared and refilled, and sections is replaced by this
 * adapter's array. getView then shows the letter header only on the first row of each run of equal
 * letters. Both the headers and cityIndex assume rows already ordered by letter; an unordered list
 * would show a letter again at each new run, while cityIndex keeps only its first position.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.selmenix.android_new_energy_car.adapter.BaseListAdapter;

import java.util.List;

/**
 * City rows grouped by the first letter of AllNameSort; the letter is shown above the first city
 * of each group. Fills the CityList's cityIndex (letter → first position) and sections (letter per
 * position) for the letter index.
 */
class CityAdapter extends BaseListAdapter<CityRow> {
	private final String[] sections;

	CityAdapter(Context context, CityList cityList, List<CityRow> list) {
		super(context, list);
		sections = new String[list.size()];
		// Cleared first so that letters from a list used earlier do not keep stale positions.
		cityList.cityIndex.clear();
		for (int i = 0; i < list.size(); i++) {
			sections[i] = letterOf(list.get(i));
			// Only the first position of each letter is kept: for rows B, B, C the map is B→0 and
			// C→2.
			if (!cityList.cityIndex.containsKey(sections[i])) {
				cityList.cityIndex.put(sections[i], i);
			}
		}
		cityList.sections = sections;
	}

	private static String letterOf(CityRow city) {
		String spell = city.getAllNameSort();
		if (spell == null || spell.length() == 0) {
			return "#";
		}
		char first = Character.toUpperCase(spell.charAt(0));
		// A lowercase first letter is folded, so "beijing" gives "B"; a digit, any other symbol,
		// or a null or empty spelling gives "#".
		return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CityViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(Layout.list_item, null);
			holder = new CityViewHolder(this);
			holder.letterView = (TextView) convertView.findViewById(ViewIds.alpha);
			holder.nameView = (TextView) convertView.findViewById(ViewIds.name);
			convertView.setTag(holder);
		} else {
			holder = (CityViewHolder) convertView.getTag();
		}
		holder.nameView.setText(list.get(position).getCityName());
		// For sections A, A, B the header shows at positions 0 and 2 only.
		if (position == 0 || !sections[position].equals(sections[position - 1])) {
			holder.letterView.setText(sections[position]);
			holder.letterView.setVisibility(View.VISIBLE);
		} else {
			// Set to GONE explicitly because a recycled row may still have its header visible.
			holder.letterView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
