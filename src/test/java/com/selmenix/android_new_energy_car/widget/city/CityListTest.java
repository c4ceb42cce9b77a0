/*
 * Starts CityList directly and checks its 12 cities, the jump by letter and the search box. The
 * letter bar jumps when touched and shows an overlay letter that hides again after looper time
 * passes. The search box narrows the list by Chinese name or by a single letter.
 */
package com.selmenix.android_new_energy_car.widget.city;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiexlscar.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

/** CityList, which no code starts, started by the host as the manifest allows. */
@RunWith(RobolectricTestRunner.class)
public class CityListTest {

	@Test
	public void listsCitiesJumpsByLetterAndSearches() throws Exception {
		AppDriver.launch();
		// 手机上应用的数据目录由系统安装时建好，宿主上由测试建好；每次从随包的 china_city 复制
		File dir = new File(DBManager.DATABASE_DIR);
		dir.mkdirs();
		new File(dir, "china_city.db").delete();
		CityList city = Robolectric.buildActivity(CityList.class).setup().get();
		assertEquals(12, city.listView.getAdapter().getCount());
		assertEquals("上海市", name(city, 0));

		View letters = city.findViewById(ViewIds.cityLetterListView);
		// 2.5/27 of the bar's height is the middle of the third of 27 equal bands, for example y =
		// 50 for a 540-pixel bar; the assert expects that band to be "B".
		float y = letters.getHeight() * 2.5f / 27;
		letters.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
		assertEquals("B", city.overlayText.getText().toString());
		assertEquals(View.VISIBLE, city.overlayText.getVisibility());
		// Two seconds of looper time let the overlay hide, and the list is then expected to have
		// scrolled to 北京市.
		AppDriver.idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, city.overlayText.getVisibility());
		assertEquals("北京市", name(city, city.listView.getFirstVisiblePosition()));

		city.searchInput.setText("深圳");
		city.findViewById(ViewIds.btn).performClick();
		assertEquals(1, city.listView.getAdapter().getCount());
		// Tapping the one search result shows the city's pinyin, "shenzhen", in a toast.
		city.listView.performItemClick(null, 0, 0);
		assertEquals("shenzhen", ShadowToast.getTextOfLatestToast());

		// A single letter matches three cities here, with 成都市 first.
		city.searchInput.setText("c");
		city.findViewById(ViewIds.btn).performClick();
		assertEquals("成都市", name(city, 0));
		assertEquals(3, city.listView.getAdapter().getCount());
	}

	private static String name(CityList city, int position) {
		View row = city.listView.getAdapter().getView(position, null, city.listView);
		return ((TextView) row.findViewById(ViewIds.name)).getText().toString();
	}
}
