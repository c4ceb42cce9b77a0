/*
 * Routes the reply from the pile lookup by terminal number back onto the Handler's thread. A reply
 * with what 0 carries a PileInfoByGunNo and goes to navigateToChargeOrder. A reply with what 1
 * carries a message String that is shown as a prompt. Other codes fall through the switch with no
 * effect.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.PileInfoByGunNo;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;

/**
 * 桩编号调用接口之后的handler消息处理类
 */
  class PileInfoHandler  extends Handler{

	final PleaseEnterTheTerminalNumberActivity activity;
	PileInfoHandler(PleaseEnterTheTerminalNumberActivity act){
		this.activity = act;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The sender must pair what 0 with a PileInfoByGunNo. Any other type fails the cast.
			PileInfoByGunNo pile = (PileInfoByGunNo)msg.obj;
			activity.navigateToChargeOrder(pile);
			break;
		case 1:
			String message = (String)msg.obj;
			//显示提示对话框
			activity.showPromptDialog("", message, (OnPromptButtonClickListener) null);
			break;
		}
	}
}
