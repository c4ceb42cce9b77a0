/*
 * Main-thread handler for NowRenlCarAct that dispatches on the message code. Code 1 only hides
 * loading. Code 1003 stores the wallet from msg.obj in the app and refreshes the payment display.
 * Code 1100 copies certificate entries into the user's account list, then opens the certificate
 * screen or submits the order. Other codes are ignored.
 */
package com.ls.bs.android.xiex.ui.tab1;

import android.os.Handler;
import android.os.Message;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.AccountWalletListVO;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.List;

class NowRenlCarHandler extends Handler {
	final NowRenlCarAct activity;

	NowRenlCarHandler(NowRenlCarAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {

		case 1:
			activity.dismissLoading();

			break;

		case 1003:// 我的钱包
			AccountWalletListVO accountwalletlistvo = (AccountWalletListVO) msg.obj;
			activity.app.setAccountWallet(accountwalletlistvo);
			activity.refreshPayment();
			break;

		case 1100:// 查询证件信息
			activity.dismissLoading();
			// For code 1100, msg.obj must be an AcctCertToFrontListVO, or the cast throws.
			AcctCertToFrontListVO vo = (AcctCertToFrontListVO) msg.obj;
			if (activity.app.getUserInfo() != null) {
				vo.getList();
				// The user's existing account list is cleared and refilled in place, one entry per
				// item of getQueryList2, and only the extra parameter name and value are copied.
				List list = activity.app.getUserInfo().getArrAccListVO();
				list.clear();
				for (int i = 0; i < vo.getQueryList2().size(); i++) {
					CredentialsVerifyVO cv = vo.getQueryList2().get(i);
					UserResultAccListVO ac = new UserResultAccListVO();
					ac.setExtraAccParam(cv.getExtraAccParam());
					ac.setExtraAccParamValue(cv.getExtraAccParamValue());
					list.add(ac);
				}
			}
			if (!activity.checkCertificate()) {
				ActivityNavigator.startCertificateAct(activity);
				return;
			}
			// Reached only when checkCertificate passes, because the return above ends the method
			// otherwise.
			activity.submitOrder(false);

			break;

		default:
			break;
		}
	}

}
