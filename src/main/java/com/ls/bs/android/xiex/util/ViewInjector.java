/*
 * Fills fields annotated with ViewId by calling findViewById on the object, which can be a View or
 * an Activity. The lookup scans only fields declared on the object's own runtime class, and fields
 * in superclasses are not scanned.
 */
package com.ls.bs.android.xiex.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ls.bs.android.xiex.b.ViewId;

import java.lang.reflect.Field;

public class ViewInjector {

	private ViewInjector() {
		// 无法从外部实例化
	}

	/**
	 * Any exception is swallowed, so fields set before the failure keep their views and the rest
	 * stay unset.
	 */
	public static void inject(Object object) {
		ViewInjector injector = new ViewInjector();
		try {
			injector.injectViews(object);
		} catch (Exception e) {

		}
	}

	@SuppressWarnings("rawtypes")
	public void injectViews(Object object) throws Exception {
		Class cls = object.getClass();
		View view = null;
		Field[] fields = cls.getDeclaredFields();
		for (Field field : fields) {
			if (field.isAnnotationPresent(ViewId.class)) {
				int id = field.getAnnotation(ViewId.class).value();
				// A negative id aborts the whole scan, and an id of 0 skips that field.
				if (id < 0) {
					throw new Exception("id must not be null");
				}
				if (id > 0) {
					field.setAccessible(true);
					if (object instanceof View) {
						view = ((View) object).findViewById(id);
					} else if (object instanceof Activity) {
						view = ((Activity) object).findViewById(id);
					}

					if (view == null) {
						Log.e("bs", "view is null");
					}
					// The field is still assigned when no view was found, leaving it null.
					field.set(object, view);
				}
			}
		}
	}

}
