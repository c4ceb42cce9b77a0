/*
 * Re-exports four style resource IDs from this module's R class as named constants.
 */
package com.ls.bs.android.xiex;

public final class StyleRes {
    public static final int AnimBottom=R.style.AnimBottom;
    public static final int PromptDialogStyle=R.style.PromptDialogStyle;
    public static final int loadingDialog=R.style.loadingDialog;
    public static final int loading_dialog=R.style.loading_dialog;
}
