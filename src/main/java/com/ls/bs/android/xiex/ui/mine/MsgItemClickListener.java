/*
 * Marks a tapped message as read by sending its record id to the server.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.View;
import android.widget.AdapterView;

import com.selmenix.android_new_energy_car.domain.MsgReaded;
import com.selmenix.android_new_energy_car.service.UploadServices;

class MsgItemClickListener implements AdapterView.OnItemClickListener {

	final MsgActivity activity;
	
	MsgItemClickListener(MsgActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped position is shifted down by one to index msgList, so position 3 reads
		// msgList.get(2); the index is stored on the activity.
		activity.selectedPosition = position - 1;
		String msgSendRecordId = activity.msgList.get(activity.selectedPosition).getMsgSendRecordId();
		MsgReaded msg = new MsgReaded();
		msg.setMsgSendRecordId(msgSendRecordId);
		// The 3 passed here is the same code that MsgHandler routes to markMsgRead.
		UploadServices.updateMsgReaded(activity, activity.handler, msg, 3);
	}

}
