package com.ls.bs.android.xiexlscar;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.domain.APPVersion;
import com.selmenix.android_new_energy_car.service.PublicService;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;
import com.ls.bs.android.xiex.vo.AppVersionVO;
import com.ls.bs.android.xiex.vo.CredentialsVerifyVO;
import com.ls.bs.android.xiex.vo.UserResultAccListVO;

import java.util.List;

/**
 * 欢迎页的查询结果：1009 恢复登录后的证件信息，1000 版本检查
 */
class NearLocationClick extends Handler {
	final XiexWelComeAct activity;

	NearLocationClick(XiexWelComeAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1009: {
			AcctCertToFrontListVO certVO = (AcctCertToFrontListVO) msg.obj;
			List<UserResultAccListVO> accList = activity.app.getUserInfo().getArrAccListVO();
			accList.clear();
			for (CredentialsVerifyVO cert : certVO.getQueryList2()) {
				UserResultAccListVO acc = new UserResultAccListVO();
				acc.setExtraAccParam(cert.getExtraAccParam());
				acc.setExtraAccParamValue(cert.getExtraAccParamValue());
				accList.add(acc);
			}
			PublicService.queryUserInfo(activity, new AcctInfoHandler(activity), activity.app.getMobile());
			activity.queryPayPasswordStatus();
			break;
		}
		case 1000: {
			// 有新版本时交给升级服务下载
			APPVersion version = (APPVersion) msg.obj;
			if ("false".equals(version.getIsLastVersion()) && activity.boundService != null) {
				PrefsHelper.getInstance(activity).putValue("ForcedUpdate",
						"true".equals(version.getForcedUpdate()) ? "YES" : "NO");
				AppVersionVO info = new AppVersionVO();
				String url = version.getVersionUrl();
				info.setAPPNAME(url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf('=')) + 1));
				info.setAPPURL(url);
				info.setNEWVERSION(version.getVersionNo());
				info.setFEATURE(version.getVersionDesc());
				activity.boundService.setVersionInfo(info);
				activity.boundService.startUpdate();
			}
			break;
		}
		default:
			break;
		}
	}
}
