/*
 * Annotation holding one int view ID, kept at runtime so it can be read by reflection.
 */
package com.ls.bs.android.xiex.b;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ViewId {
	public int value();
}
