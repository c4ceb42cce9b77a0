/*
 * Copies the act_main layout resource id into a plain constant.
 */
package com.ls.bs.lshttps;

public final class LayoutIds {
    public static final int act_main=R.layout.act_main;
}
