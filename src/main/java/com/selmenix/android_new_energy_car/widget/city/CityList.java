/*
 * Activity that lists the cities stored in a bundled SQLite file and lets the user filter them.
 * onCreate makes sure the file exists through DBManager, opens it, loads every row and shows it.
 * SearchClickListener later swaps in queryCities results, and CityItemClickListener toasts the
 * tapped row. CityLetterListener scrolls by index letter using cityIndex, sections, handler and
 * hideOverlayTask. These package-private fields are state shared with the listeners, and all are
 * assigned in onCreate before any touch can arrive.
 */
package com.selmenix.android_new_energy_car.widget.city;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CityList extends Activity {
	TextView overlayText;
	ListView listView;
	private Button searchButton;
	HashMap<String, Integer> cityIndex;
	
	EditText searchInput;
	ArrayList<CityRow> cities;
	private SQLiteDatabase database;
	private BaseAdapter adapter;
	private MyLetterListView letterListView;
	
	Handler handler;
	HideOverlayTask hideOverlayTask;
	String[] sections;
	
	
	private ArrayList<CityRow> loadAllCities() {
		ArrayList<CityRow> items = new ArrayList<CityRow>();
		Cursor cursor = database.rawQuery("SELECT * FROM T_city ORDER BY CityName", null);
		// Each row becomes a CityRow holding only its AllNameSort and CityName columns, in
		// CityName order.
		for (int j = 0; j < cursor.getCount(); j++) {
			cursor.moveToPosition(j);
			CityRow item = new CityRow();
			item.setAllNameSort(cursor.getString(cursor.getColumnIndex("AllNameSort")));
			item.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
			items.add(item);
		}
		cursor.close();
		return items;
	}
	
	ArrayList<CityRow> queryCities(String key) {
		ArrayList<CityRow> items = new ArrayList<CityRow>();
		String sql;
		// A key made only of CJK ideographs (U+4E00 to U+9FA5) searches CityName; any other
		// key, including an empty one, searches NameSort.
		Pattern p = Pattern.compile("[\\u4e00-\\u9fa5]+");
		Matcher m = p.matcher(key);
		if (m.find() && m.group(0).equals(key)) {
			sql = "SELECT * FROM T_city WHERE CityName LIKE ? ORDER BY CityName";
		} else {
			sql = "SELECT * FROM T_city WHERE NameSort LIKE ? ORDER BY CityName";
		}
		// The key is bound as a parameter with a trailing wildcard, so it matches prefixes: key bj
		// becomes bj% against NameSort, and an empty key becomes % and matches every non-null
		// value.
		Cursor cursor = database.rawQuery(sql, new String[] { key + "%" });
		for (int j = 0; j < cursor.getCount(); j++) {
			cursor.moveToPosition(j);
			CityRow item = new CityRow();
			item.setAllNameSort(cursor.getString(cursor.getColumnIndex("AllNameSort")));
			item.setCityName(cursor.getString(cursor.getColumnIndex("CityName")));
			items.add(item);
		}
		cursor.close();
		return items;
	}

	void showCities(List<CityRow> cities) {
		// A null list is ignored; otherwise a new CityAdapter replaces the old one on each call.
		if (cities != null) {
			adapter = new CityAdapter(this, this, cities);
			listView.setAdapter(adapter);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.city_list);
		
		searchButton = (Button) findViewById(ViewIds.btn);
		searchInput = (EditText) findViewById(ViewIds.et);
		overlayText = (TextView) findViewById(ViewIds.overlay);
		searchButton.setOnClickListener(new SearchClickListener(this));
		
		listView = (ListView) findViewById(ViewIds.city_list);
		letterListView = (MyLetterListView) findViewById(ViewIds.cityLetterListView);
		// DBManager copies the bundled file only if it is absent and is closed straight away; the
		// file is then opened again here and kept open until onDestroy.
		DBManager dbManager = new DBManager(CityList.this);
		dbManager.initDatabase();
		dbManager.closeDatabase();
		database = SQLiteDatabase.openOrCreateDatabase(DBManager.DATABASE_DIR + "/" + "china_city.db", null);
		cities = loadAllCities();
		
		letterListView.setOnTouchingLetterChangedListener(new CityLetterListener(this));
		cityIndex = new HashMap<String, Integer>();
		handler = new Handler();
		hideOverlayTask = new HideOverlayTask(this);
		showCities(cities);
		
		listView.setOnItemClickListener(new CityItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		if (database != null) {
			database.close();
		}
		super.onDestroy();
	}

}
