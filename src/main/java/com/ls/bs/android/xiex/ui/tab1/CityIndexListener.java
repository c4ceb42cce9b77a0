/*
 * Listens for letter changes on the city index bar. It scrolls the list to the first city of the
 * chosen letter, and leaves the list where it is when the adapter returns -1.
 */
package com.ls.bs.android.xiex.ui.tab1;

 class CityIndexListener implements com.example.sortlistview.OnLetterChangedListener {

	final SelectCityActivity activity;
	
	CityIndexListener(SelectCityActivity act){
		this.activity = act;
	}
	
	@Override
	public void onLetterChanged(String s) {
		// Only the first character is used, so the string must not be empty.
		int position = activity.adapter.getPositionForSection(s.charAt(0));
		if (position != -1) {
			activity.cityListView.setSelection(position);
		}
	}
}
