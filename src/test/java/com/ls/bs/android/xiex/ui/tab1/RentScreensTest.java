/*
 * Drives the city chooser opened from the home screen, and opens with Robolectric.buildActivity
 * the rent-area screens that only the manifest starts. The city test follows one choice from the
 * letter side bar through the pinyin filter to the home screen's stored city. The other test
 * checks the news list, the empty state of two list screens, and the two presses of back needed to
 * leave TabStopCarAct.
 */
package com.ls.bs.android.xiex.ui.tab1;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.sortlistview.SortItem;
import com.ls.bs.android.xiex.ui.tab2.CarOtherServiceAct;
import com.ls.bs.android.xiex.ui.tab2.TimePriceListAct;
import com.ls.bs.android.xiex.ui.tab4.TabStopCarAct;
import com.ls.bs.android.xiexlscar.AppDriver;
import com.ls.bs.android.xiexlscar.R;
import com.ls.bs.android.xiexlscar.TabDesktopAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The city choice the home screen opens, and the screens of the rent area that only the manifest starts. */
@RunWith(RobolectricTestRunner.class)
public class RentScreensTest {

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String city(SelectCityActivity a, int i) {
		return ((SortItem) a.adapter.getItem(i)).getName();
	}

	@Test
	public void theCityListJumpsByLetterFiltersByPinyinAndTheChoiceReachesTheHome() throws Exception {
		TabDesktopAct home = AppDriver.start();
		home.findViewById(R.id.linCityChoice).performClick();
		SelectCityActivity cities = AppDriver.next(SelectCityActivity.class);
		// The seeded city list has three entries, and the first is expected to be the current
		// location.
		AppDriver.idleUntil(() -> cities.adapter.getCount() == 3);
		assertEquals("当前定位城市：北京市", text(cities, R.id.txtLoactionNowCity));
		assertEquals("北京市", city(cities, 0));
		View bar = cities.findViewById(R.id.sidrbar);
		long t = SystemClock.uptimeMillis();
		// The touch falls 18.5/27 of the way down the bar, in the middle of the nineteenth of 27
		// equal slices and so away from a slice edge; the letter shown for it is expected to be S.
		bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, bar.getHeight() * 18.5f / 27, 0));
		assertEquals("S", text(cities, R.id.dialog));
		// Idling lets the scroll that the letter triggers run before the position is read.
		AppDriver.idle();
		// 触摸模式下 ListView 记下要滚到的位置，非触摸模式下直接选中
		assertEquals(1, Math.max(cities.cityListView.getSelectedItemPosition(),
				(int) org.robolectric.util.ReflectionHelpers.getField(cities.cityListView, "mResurrectToPosition")));
		((EditText) cities.findViewById(R.id.filter_edit)).setText("shen");
		// Typing "shen" filters by pinyin and leaves a single city.
		assertEquals(1, cities.adapter.getCount());
		// The click passes a null view at position 0, which picks the only city that is left after
		// the filter.
		cities.cityListView.performItemClick(null, 0, 0);
		assertEquals(true, cities.isFinishing());
		assertEquals("深圳市", org.robolectric.Shadows.shadowOf(cities).getResultIntent().getStringExtra("city"));
		// The choice is returned as an extra and also stored in the app, which the home screen
		// reads.
		assertEquals("深圳市", home.app.getCityName());
	}

	@Test
	public void theNewsListShowsTheRentNewsAndTheOtherRentScreensOpenEmpty() throws Exception {
		AppDriver.start();
		NewsListAct news = Robolectric.buildActivity(NewsListAct.class).setup().get();
		// The news loads from the server after the screen is set up, so the test waits for both
		// items.
		AppDriver.idleUntil(() -> news.newsList.size() == 2);
		View row = news.adapter.getView(0, null, null);
		assertEquals("新能源租车上线", ((TextView) row.findViewById(R.id.txtNewsTitle)).getText().toString());
		for (Class<? extends Activity> type : java.util.Arrays.asList(TimePriceListAct.class, CarOtherServiceAct.class)) {
			Activity list = Robolectric.buildActivity(type).setup().get();
			// Both list screens open with no data and show their empty-list text.
			assertEquals(View.VISIBLE, list.findViewById(R.id.txtLsvNull).getVisibility());
		}
		TabStopCarAct stop = Robolectric.buildActivity(TabStopCarAct.class).setup().get();
		android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK);
		// The first back press must not close the screen; only the second one finishes it.
		stop.onKeyDown(back.getKeyCode(), back);
		assertEquals(false, stop.isFinishing());
		stop.onKeyDown(back.getKeyCode(), back);
		assertEquals(true, stop.isFinishing());
	}
}
