package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ls.bs.android.xiex.app.ActivityNavigator;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.List;

/**
 * 租车前的证件查询结果：证件齐全进入租车，审核中提示，否则去实名认证
 */
class CertificateCallback extends Handler {
	final TabDesktopAct activity;

	CertificateCallback(TabDesktopAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		if (msg.what != 1100) {
			return;
		}
		AcctCertToFrontListVO certVO = (AcctCertToFrontListVO) msg.obj;
		List<UserResultAccListVO> accList = activity.app.getUserInfo().getArrAccListVO();
		accList.clear();
		String state = "";
		for (CredentialsVerifyVO cert : certVO.getQueryList2()) {
			UserResultAccListVO acc = new UserResultAccListVO();
			acc.setExtraAccParam(cert.getExtraAccParam());
			acc.setExtraAccParamValue(cert.getExtraAccParamValue());
			accList.add(acc);
			if ("01".equals(cert.getExtraAccParam())) {
				state = cert.getExtraAccParamValue();
			}
		}
		if (activity.isAllAccountBound()) {
			ActivityNavigator.sendGotoTabBroadcast(activity, 1);
		} else if ("02".equals(state)) {
			activity.showToastWithDuration("您的证件信息未审核，暂不能租车，可以联系"
					+ activity.app.getParaValueMap().get("serviceTel") + "处理", Toast.LENGTH_LONG);
		} else {
			ActivityNavigator.startCertificateAct(activity);
		}
	}
}
