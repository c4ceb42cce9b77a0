package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

import com.ls.bs.android.xiex.vo.AcctInfoListVO;

/**
 * 恢复登录后的用户信息（1000）
 */
class AcctInfoHandler extends Handler {
	final XiexWelComeAct activity;

	AcctInfoHandler(XiexWelComeAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1000) {
			activity.app.setAcctInfo((AcctInfoListVO) msg.obj);
		}
	}
}
