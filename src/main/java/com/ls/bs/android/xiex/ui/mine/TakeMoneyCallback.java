/*
 * Handles the withdrawal reply and always hides loading first. A successful TakeMoneyVO opens the
 * result screen and closes the form. A failed result toasts rtnMsg, and a transport failure shows
 * a fixed error string instead of the content.
 */
package com.ls.bs.android.xiex.ui.mine;

import com.ls.bs.android.xiex.StringRes;
import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.TakeMoneyVO;
import com.ls.bs.lshttps.callback.HttpCallback;

/**
 * 提现申请成功后转到结果页并关闭申请页，失败时提示服务端信息。
 */
class TakeMoneyCallback extends HttpCallback {

	final TakeMoneyAct activity;

	TakeMoneyCallback(TakeMoneyAct activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(int statusCode, String content) {
		activity.dismissLoading();
		TakeMoneyVO vo = TakeMoneyVO.putJson(content);
		if (vo.isSuccess()) {
			ActivityNavigator.startTakeMoneyResultAct(activity, vo);
			activity.finish();
		} else {
			activity.showToast(vo.rtnMsg);
		}
	}

	@Override
	public void onFailure(int statusCode, String content, Throwable error) {
		activity.dismissLoading();
		activity.showToast(activity.getString(StringRes.txt_404_error));
	}
}
