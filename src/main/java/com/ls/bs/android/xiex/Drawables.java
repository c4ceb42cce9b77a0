/*
 * Declares no constants, so no drawable can be referenced through it.
 */
package com.ls.bs.android.xiex;

public final class Drawables {}
