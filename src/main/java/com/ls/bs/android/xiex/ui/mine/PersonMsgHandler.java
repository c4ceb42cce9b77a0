/*
 * Handles results for PersonMsgActivity by message code. Code 1000 stores account info and reloads
 * the head image, and 1003 shows the balance. Codes 0 and 30000 close the second loading dialog,
 * and code 1 shows a prompt.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.selmenix.android_new_energy_car.domain.AcctResultInfo;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.util.Md5Util;
import com.ls.bs.android.xiex.vo.AcctInfoListVO;
import com.ls.bs.android.xiex.vo.AcctInfoVO;

import java.io.File;

class PersonMsgHandler extends Handler {

	final PersonMsgActivity activity;

	PersonMsgHandler(PersonMsgActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1000: {
				AcctInfoListVO accountInfo = (AcctInfoListVO) msg.obj;
				activity.app.setAcctInfo(accountInfo);
				String headUrl = "";
				// The loop never breaks, so the last entry of type "02" supplies the head image
				// URL. If there is no such entry, headUrl stays empty.
				for (AcctInfoVO vo : accountInfo.getList()) {
					if ("02".equals(vo.getInfoType())) {
						headUrl = vo.getInfoValue();
					}
				}

				// If a file exists at imageDir plus the MD5 of the URL plus ".png", it is deleted
				// before loadHeadImage is called.
				String url = new Content(activity).imageDir + Md5Util.md5(headUrl) + ".png";
				File file = new File(url);
				if (file.exists()) file.delete();
				activity.loadHeadImage(headUrl);
				break;
			}
			case 1003: {
				AcctResultInfo info = (AcctResultInfo) msg.obj;
				activity.showBalance(info);
				break;
			}
			case 0: {
				if (activity.loadingDialog2 != null) {
					activity.loadingDialog2.dismiss();
				}
				// After the dialog closes, code 0 queries the user info again, using the user's
				// mobile and uploadHandler.
				PublicService.queryUserInfo(activity, activity.uploadHandler, activity.app.getMobile());
				break;
			}
			case 30000: {
				if (activity.loadingDialog2 != null) {
					activity.loadingDialog2.dismiss();
				}
				Log.e("PersonMsg", "");
				break;
			}
			case 1: {
				String msg2 = (String) msg.obj;
				activity.showPromptDialog("", msg2, (OnPromptButtonClickListener) null);
				break;
			}
		}
	}
}
