/*
 * Fetches a page of messages for MsgActivity and posts the result to its handler. The caller
 * passes the planSendTime to query from and the message code to use on success; MsgHandler routes
 * code 0 to onUnreadLoaded and code 2 to onMoreLoaded. A rejected reply or a failed load is always
 * posted as code 1, which ends the refresh and shows a dialog.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.content.Context;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.MyUnReadMsgList;
import com.selmenix.android_new_energy_car.domain.WebConnectInfo;
import com.selmenix.android_new_energy_car.service.CommonServices;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.common.XXApplication;
import com.ls.bs.android.xiex.util.GsonUtils;
import com.ls.bs.android.xiex.util.RangeUtil;

import java.util.HashMap;
import java.util.Map;

class UnReadMsgService extends CommonServices {

	final MsgActivity activity;
	private final String planSendTime;
	/**
	 * The handler code used for a successful list, chosen by the caller.
	 */
	private final int messageWhat;

	UnReadMsgService(MsgActivity activity, Context ctx, String planSendTime, int messageWhat) {
		super(ctx);
		this.activity = activity;
		this.planSendTime = planSendTime;
		this.messageWhat = messageWhat;
	}

	@Override
	public Object JsonToBean(String json) {
		return parseMsgList(json);
	}

	/**
	 * 未读消息列表的数据解析
	 * 
	 * @param json
	 * @return
	 */
	public MyUnReadMsgList parseMsgList(String json) {
		return GsonUtils.fromJson(json, new UnReadMsgListTypeToken(this).getType());
	}

	@Override
	public void onLoadSuccess(Object result) {
		MyUnReadMsgList msgList = (MyUnReadMsgList) result;
		handleMsgList(msgList);
	}

	public void handleMsgList(MyUnReadMsgList msgList) {
		// A null parse result posts nothing.
		if (msgList != null && RangeUtil.isInRange(msgList.getReturnCode())) {
			Message message = activity.handler.obtainMessage(messageWhat, msgList);
			message.sendToTarget();
		} else if (msgList != null) {
			Message message = activity.handler.obtainMessage(1, msgList.getReturnMsg());
			message.sendToTarget();
		}
	}

	@Override
	public void onLoadFailure(String errorMessage) {
		Message message = activity.handler.obtainMessage(1, errorMessage);
		message.sendToTarget();
	}

	@Override
	public WebConnectInfo getWebConnectInfo() {
		Map<String, String> map = new HashMap<String, String>();
		// mobile is added only when account info is present, so without it the body carries
		// planSendTime alone.
		if (activity.app.getAcctInfo() != null) {
			map.put("mobile", activity.app.getMobile());
		}
		// Appending "" sends a null planSendTime as the text "null".
		map.put("planSendTime", planSendTime + "");
		return new WebConnectInfo(WebConnectInfo.POST, new Content().unreadMsgListUrl, null, XXApplication.gson.toJson(map));
	}

}
