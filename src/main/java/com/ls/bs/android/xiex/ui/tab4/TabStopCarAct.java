/*
 * A screen that sets its layout and title bar, then needs two back presses within two seconds to
 * close: the first press shows a warning toast, and a second press inside the window calls
 * finish().
 */
package com.ls.bs.android.xiex.ui.tab4;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.BaseAct;

public class TabStopCarAct extends BaseAct {
    /**
     * Time in epoch milliseconds of the last back press that showed the warning. It starts at 0,
     * so the first press always falls outside the window.
     */
    public long lastBackPressTime;

    @Override
    protected void initServices() {
        super.initServices();
        setContentView(Layout.act_stop_car);
        setTitleBarWithRight(getString(StringRes.txt_desktop_tab4_title), "", (View.OnClickListener) null);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 判断2次back时间间隔，超过2秒钟以上，不关闭程序，否则，退出程序
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this,getString(StringRes.toast_keyback_war), Toast.LENGTH_SHORT).show();
                // The window restarts only when the warning shows, so slow repeated presses keep
                // warning and never close.
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the base class never also handles it.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
