/*
 * City picker screen. initLayout requests the city list with an empty name and passes cityHandler.
 * loadCities turns a City result into sort models that hold the name, the area code and an
 * uppercase group letter, sorts them with pinyinComparator and refreshes the adapter. filterCities
 * narrows sortModels by the typed text and gives the result to the adapter. Both methods work from
 * the single sortModels list created in initServices, so that list must exist before any city data
 * arrives.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.sortlistview.ClearEditText;
import com.example.sortlistview.SideBar;
import com.selmenix.android_new_energy_car.domain.City;
import com.selmenix.android_new_energy_car.domain.CityInfo;
import com.selmenix.android_new_energy_car.service.QryService;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 类说明：选择城市界面
 */
public class SelectCityActivity extends BaseAct {
	/**
	 * 城市列表的适配器
	 */
	com.example.sortlistview.d adapter;
	/**
	 * 选择城市的All ListView
	 */
	ListView cityListView;
	/**
	 * 显示当前城市的TextView
	 */
	private TextView currentCityText;
	/**
	 * 模糊查询城市
	 */
	private ClearEditText filterEdit;

	/**
	 * 根据拼音来排列ListView的类
	 */
	private com.example.sortlistview.b pinyinComparator;
	/**
	 * 城市列表SortModel
	 */
	private List<com.example.sortlistview.f> sortModels;
	/**
	 * 汉字转换成拼音的类
	 */
	private com.example.sortlistview.a characterParser;

	/**
	 * 右侧的侧边栏
	 */
	private SideBar sideBar;
	/**
	 * 在滑动状态时，中间弹出的textView
	 */
	private TextView dialogText;
	/**
	 * 所有城市的列表
	 */
	private List<CityInfo> cityList;

	Handler cityHandler = new CityHandler(this);

	void loadCities(City qvo) {
		cityList = qvo.getQuerycitylist();
		// A null city list becomes empty, so the loop is skipped and the list shows no cities.
		if (cityList == null) {
			cityList = new ArrayList<CityInfo>();
		}
		// Cleared in place: the adapter was built with this same list object, and
		// notifyDataSetChanged below is the only refresh.
		sortModels.clear();
		for (int i = 0; i < cityList.size(); i++) {
			com.example.sortlistview.f sortModel = new com.example.sortlistview.f();
			sortModel.b(cityList.get(i).getAreaName());
			sortModel.a(cityList.get(i).getAreaCode());

			// 汉字转换成拼音
			String pinyin = characterParser.b(cityList.get(i).getAreaName());
			// substring(0, 1) needs a non-empty string from characterParser.b, or it throws.
			String sortString = pinyin.substring(0, 1).toUpperCase();

			// 正则表达式，判断首字母是否是英文字母
			if (sortString.matches("[A-Z]")) {
				// Example: a first character of 'B' gives the group "B"; a digit or any other
				// symbol gives "#".
				sortModel.c(sortString.toUpperCase());
			} else {
				sortModel.c("#");
			}

			sortModels.add(sortModel);
		}

		// 根据a-z进行排序源数据
		Collections.sort(sortModels, pinyinComparator);

		adapter.notifyDataSetChanged();
	}

    /**
     * 构造此界面所需的Intent
     *
     * @param context
     * @param activityName
     * @return
     */
	public static Intent newIntent(Context context, String activityName) {
		Intent intent = new Intent(context, SelectCityActivity.class);
		intent.putExtra("Activity", activityName);
		return intent;
	}

    /**
     * 根据输入框中的值来过滤数据并更新ListView
     * @param filterStr
     */
	final void filterCities(String filterStr) {
		List<com.example.sortlistview.f> filterDateList = new ArrayList<com.example.sortlistview.f>();

		// With empty input, filterDateList becomes sortModels itself, so the sort below also
		// reorders the full list.
		if (TextUtils.isEmpty(filterStr)) {
			filterDateList = sortModels;
		} else {
			filterDateList.clear();
			for (com.example.sortlistview.f sortModel : sortModels) {
				String name = sortModel.b();
				// A model matches if the input appears anywhere in its name, or if
				// characterParser.b of the name starts with the input; both tests are
				// case-sensitive.
				if (name.indexOf(filterStr.toString()) != -1 || characterParser.b(name).startsWith(filterStr.toString())) {
					filterDateList.add(sortModel);
				}
			}
		}
		// 根据a-z进行排序
		Collections.sort(filterDateList, pinyinComparator);
		// A non-empty filter never changes sortModels, so clearing the input brings every city
		// back.
		adapter.a(filterDateList);
	}

	@Override
	protected void initServices() {
		super.initServices();

		setContentView(R.layout.activity_select_city);

        setTitleBarWithRight(getString(R.string.txt_title_left_city), "", (View.OnClickListener) null);

		currentCityText = (TextView) findViewById(R.id.txtLoactionNowCity);
		characterParser = com.example.sortlistview.a.a();
		pinyinComparator = new com.example.sortlistview.b();
		sideBar = (SideBar) findViewById(R.id.sidrbar);
		dialogText = (TextView) findViewById(R.id.dialog);
		sideBar.setTextView(dialogText);

		//设置右侧触摸监听
		sideBar.setOnTouchingLetterChangedListener(new CityIndexListener(this));

		cityListView = (ListView) findViewById(R.id.country_lvcountry);
		cityListView.setOnItemClickListener(new CityItemClickListener(this));

		sortModels = new ArrayList<com.example.sortlistview.f>();

		adapter = new com.example.sortlistview.d(this, sortModels);
		cityListView.setAdapter(adapter);
		filterEdit = (ClearEditText) findViewById(R.id.filter_edit);

		filterEdit.addTextChangedListener(new FilterTextWatcher(this));

		// A blank saved laCity hides the current-city line; otherwise the line shows the
		// txt_citypick text followed by the city.
		String laCity = PrefsHelper.getInstance(this).getString("laCity");
		if (StringHelper.isBlank(laCity)) {
			currentCityText.setVisibility(View.GONE);
		} else {
			currentCityText.setText(new StringBuilder(String.valueOf(getString(R.string.txt_citypick))).append(laCity).toString());
			currentCityText.setVisibility(View.VISIBLE);
		}

		// The listener is attached even while the line is hidden, and it receives the laCity value
		// read above, which may be blank.
		currentCityText.setOnClickListener(new CityConfirmClickListener(this, laCity));
	}

	@Override
	public void initLayout() {
		City qvo = new City(); // 获取全部城市列表
		qvo.setCityName("");
		// The result is delivered through cityHandler, not returned from this call.
		QryService.citySearch(this, cityHandler, qvo, 0);
	}
}
