/*
 * Popup that lets the user pick one of the next dayCount days, starting tomorrow, on a
 * QNumberPicker. The constructor builds parallel items and displayedValues arrays and marks the
 * entry at lastPosition with the current clock time. It then wires the helper listeners, which
 * share the popup's package-private fields. DayChangeListener moves the time suffix as the
 * selection changes, ConfirmClickListener reports items at the picked index, and
 * OutsideTouchListener dismisses on a tap above the content.
 */
package com.ls.bs.android.xiex.widget.time;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.b.OnItemClickListener;
import com.ls.bs.android.xiex.util.StringHelper;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期选择弹窗，使用NumberPicker
 *
 */
public class DayPickerPopup extends PopupWindow {

	private int dayCount = 7; // 显示多少天，默认7天

	private Button doneButton;

	ArrayList<DayItem> items = new ArrayList<DayItem>();

	QNumberPicker valuePicker;

	View popupView;

	String[] displayedValues;// 显示数据(从明天起 dayCount 天)
	
	String timeSuffix;// 时间后缀" HH:mm"

	@SuppressLint("NewApi")
	public DayPickerPopup(Activity activity, String daysCount, int lastPosition, OnItemClickListener listener) {
		super(activity);
		LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		popupView = inflater.inflate(Layout.popuwin_time_pick, null);
		valuePicker = (QNumberPicker) popupView.findViewById(ViewIds.valuepicker);
		if (!StringHelper.isBlank(daysCount)) {
			// daysCount must parse as an integer and be at least 1. A non-number throws
			// NumberFormatException, zero leaves items empty so items.get(0) below throws, and a
			// negative count cannot size the array.
			dayCount = Integer.parseInt(daysCount);
		}

		displayedValues = new String[dayCount];
		// Index i shows the day i + 1 from now, so with the default 7 the entries run from
		// tomorrow to a week ahead. Indexes 0 and 1 get fixed labels, and the rest show the
		// Chinese date form.
		for (int i = 0; i < displayedValues.length; i++) {
			String lable = formatDaysFromNow(i + 1);
			DayItem item = new DayItem();
			item.setFullDate(lable);
			item.setDisplayDate(toChineseDate(lable));

			if (i == 0) {
				displayedValues[0] = "明天";
			} else if (i == 1) {
				displayedValues[1] = "后天";
			} else {
				displayedValues[i] = item.getDisplayDate();
			}

			items.add(item);
		}

		// Current time of day, as " HH:mm" (e.g. " 14:05"). Only the selected entry carries it,
		// and that starts as the entry at lastPosition, clamped to the range like setValue.
		timeSuffix = toClockTime(items.get(0).getFullDate());
		int selected = Math.max(0, Math.min(lastPosition, displayedValues.length - 1));
		displayedValues[selected] = displayedValues[selected] + timeSuffix;
		valuePicker.setDisplayedValues(displayedValues);
		valuePicker.setMinValue(0);
		valuePicker.setMaxValue(displayedValues.length - 1);
		valuePicker.setValue(lastPosition);
		setDividerColor(activity, valuePicker);
		doneButton = (Button) popupView.findViewById(ViewIds.btnDone);
		doneButton.setOnClickListener(new ConfirmClickListener(this, listener));

		setContentView(popupView);

		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);

		// A nearly transparent background drawable; with focusable set above, it lets the
		// PopupWindow handle outside touches and the back key.
		ColorDrawable dw = new ColorDrawable(0x09000000);
		setBackgroundDrawable(dw);
		// Touches that land on the popup view itself, above the content layout, close the popup.
		popupView.setOnTouchListener(new OutsideTouchListener(this));

		// Without wrapping, the wheel stops at the first and last day instead of cycling from the
		// last day back to tomorrow.
		valuePicker.setWrapSelectorWheel(false);
		valuePicker.setOnValueChangedListener(new DayChangeListener(this));
	}

	/**
	 * Formats now plus daysCount calendar days as "yyyy-MM-dd HH:mm:ss" in the GMT+08 zone.
	 * Calendar.add rolls over month and year ends.
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDaysFromNow(int daysCount) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Calendar calendar = Calendar.getInstance();
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+08"));
		calendar.add(Calendar.DATE, daysCount);

		return sdf.format(calendar.getTime());
	}

	// 只返回时间
	public static String toClockTime(String str) {
		// Parsing uses the default time zone. On a ParseException the input string is returned
		// unchanged instead of a time.
		SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date fullFormat = null;
		try {
			fullFormat = simpleDate.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (fullFormat != null) {
			SimpleDateFormat day = new SimpleDateFormat(" HH:mm");
			return day.format(fullFormat);
		}
		return str;
	}

	// 通过反射设置分割线颜色
	@SuppressLint("NewApi")
	private void setDividerColor(Context context, NumberPicker picker) {
		// Searches NumberPicker's declared fields for the private "mSelectionDivider" and replaces
		// it with a dark grey drawable. If no field has that name, the divider is left as it is.
		Field[] pickerFields = NumberPicker.class.getDeclaredFields();
		for (Field pf : pickerFields) {
			if (pf.getName().equals("mSelectionDivider")) {
				pf.setAccessible(true);
				try {
					ColorDrawable colorDrawable = new ColorDrawable(context
							.getResources().getColor(android.R.color.darker_gray));
					pf.set(picker, colorDrawable);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (Resources.NotFoundException e) {
					e.printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
				break;
			}
		}
	}

	/**
	 * Reformats a "yyyy-MM-dd HH:mm:ss" string as "yyyy年-MM月-dd日", dropping the time. Unparsable
	 * input is returned unchanged.
	 */
	public static String toChineseDate(String str) {
		SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date fullDate = null;
		try {
			fullDate = simpleDate.parse(str);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		if (fullDate != null) {
			SimpleDateFormat day = new SimpleDateFormat("yyyy年-MM月-dd日");
			return day.format(fullDate);
		}
		return str;
	}
}
