/*
 * Renders each unread-message record as a row showing its send time, title and content. Every call
 * inflates a new row and attaches a new click listener to it.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.adapter.ItemViewProvider;
import com.ls.bs.android.xiex.vo.QryMyUnReadMsgListVO;

class MyMessageListAdapter implements ItemViewProvider<QryMyUnReadMsgListVO> {

	final MyMessageListAct activity;

	MyMessageListAdapter(MyMessageListAct activity) {
		this.activity = activity;
	}

	@Override
	public View getItemView(QryMyUnReadMsgListVO vo, View convertView, int position) {
		View view = LayoutInflater.from(activity).inflate(Layout.adapter_my_message, null);
		((TextView) view.findViewById(ViewIds.txtMyMsgTime)).setText(vo.getPlanSendTime());
		((TextView) view.findViewById(ViewIds.txtMymsgTitle)).setText(vo.getMsgTitle());
		((TextView) view.findViewById(ViewIds.txtMyMsgContent)).setText(vo.getMsgContent());

		// The listener keeps a reference to this adapter, but its onClick does nothing, so tapping
		// a message has no effect.
		view.setOnClickListener(new MyMessageClickListener(this));
		return view;
	}
}
