/*
 * Screen where the user enters a terminal number and presses a query button. The button's listener
 * and PileInfoHandler are both created with this activity. navigateToChargeOrder takes the pile
 * info found for that number and either shows an error or packs the info into extras for
 * SubmitChargeOrderActivity. initLayout relies on queryButton, which initServices looks up.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.ls.bs.android.xiex.R;
import com.ls.bs.android.xiex.app.BaseAct;
import com.ls.bs.android.xiex.ui.tab3.SubmitChargeOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class PleaseEnterTheTerminalNumberActivity extends BaseAct {
    Button queryButton = null;
    //编辑终端号
    EditText terminalNumberInput = null;
    Handler handler = new PileInfoHandler(this);


    /**
     * 查询失败时提示错误信息，否则进入提交充电订单界面
     *
     * @param myPileInfo 终端号查询到的充电桩信息
     */
    void navigateToChargeOrder(PileInfoByGunNo myPileInfo) {
        // Joining with "" turns the code into a string, and a null code into "null", so a missing
        // code never matches and goes on to navigation.
        if ("10004".equals("" + myPileInfo.getReturnCode())) {
            showToast(myPileInfo.getReturnMsg());
        } else {
            Intent intent = new Intent();
            intent.setClass(this, SubmitChargeOrderActivity.class);
            // 1.城市
            intent.putExtra("city", myPileInfo.getCity());

            // 2.区县
            intent.putExtra("county", myPileInfo.getCounty());
            // 4.充电站编号
            intent.putExtra("充电站编号", "" + myPileInfo.getStationNo());
            // 5.充电模式
            intent.putExtra("充电方式", "" + myPileInfo.getElecMode());
            // 6.充电桩号
            intent.putExtra("充电桩编号", "" + myPileInfo.getPileNo());
            // 7.终端号
            intent.putExtra("充电枪编号", "" + myPileInfo.getGunNo());
            // 8.充电桩电压
            intent.putExtra("电压", "" + myPileInfo.getChargeVolt());
            // 9.充电桩功率
            intent.putExtra("功率", "" + myPileInfo.getPowerRating());
            intent.putExtra("最大电流", "" + myPileInfo.getMaxCurrent());
            // This second put uses the same key "充电方式", so it replaces the string form stored
            // above with the raw value from getElecMode.
            intent.putExtra("充电方式", myPileInfo.getElecMode());
            // The 性能 extra carries the charge voltage as a string, the same value as the 电压 extra.
            intent.putExtra("性能", "" + myPileInfo.getChargeVolt() + "");

            // 12. 充电站显示名称
            intent.putExtra("ext_title", myPileInfo.getDisplayName());

            // 13.附件列表
            List lstAttachInfo = new ArrayList();
            // A null attachment list still puts an empty list into the bundle, so the extra is
            // always present.
            if (myPileInfo.getAttachlist() != null) {
                lstAttachInfo.addAll(myPileInfo.getAttachlist());
            }
            Bundle bundle = new Bundle();
            // The lists are cast to ArrayList so they can be stored as Serializable bundle values.
            bundle.putSerializable("ext_vo", (ArrayList) lstAttachInfo);

            // 14.时段列表
            List lstPeriods = new ArrayList();
            // Unlike the attachments, the periods list is not checked for null, so getPeriodslist
            // must return a list.
            lstPeriods.addAll(myPileInfo.getPeriodslist());
            bundle.putSerializable("ext_list", (ArrayList) lstPeriods);
            intent.putExtras(bundle);

            startActivity(intent);
            // Finishing removes this screen once the order screen has been started.
            finish();
        }
    }


    @Override
    protected void initServices() {
        super.initServices();
        setContentView(R.layout.activity_please_enter_the_terminal_number);
        setTitleBarWithRight("", "", (View.OnClickListener) null);

        queryButton = (Button) findViewById(R.id.qd);
        terminalNumberInput = (EditText) findViewById(R.id.srzdh);
    }

    @Override
    public void initLayout() {
        queryButton.setOnClickListener(new TerminalInputClickListener(this));
    }
}
