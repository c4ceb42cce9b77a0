/*
 * Dispatches message-list replies to MsgActivity. UnReadMsgService posts list results under a code
 * its caller chooses, and the read-marking update uses code 3.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.MsgReaded;
import com.selmenix.android_new_energy_car.domain.MyUnReadMsgList;

class MsgHandler extends Handler {

	final MsgActivity activity;
	
	MsgHandler(MsgActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// Code 0 is the first page of unread messages.
		case 0:
			MyUnReadMsgList unReadList = (MyUnReadMsgList) msg.obj;
			activity.onUnreadLoaded(unReadList);
			break;

		// Errors end the pull-to-refresh before the dialog is shown.
		case 1:
			String str = (String) msg.obj;
			activity.finishRefresh();
			activity.showPromptDialog("", str, null);
			break;
			
		// Code 2 carries a further page of messages.
		case 2:
			MyUnReadMsgList moreList = (MyUnReadMsgList) msg.obj;
			activity.onMoreLoaded(moreList);
			break;
			
		case 3:
			MsgReaded readed = (MsgReaded) msg.obj;
			activity.markMsgRead(readed);
			break;
		}
	}

}
