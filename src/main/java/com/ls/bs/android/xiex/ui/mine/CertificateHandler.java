/*
 * Routes the certificate screen's service results onto the activity. After a successful upload it
 * refreshes the account info and the certificate info, and the certificate reply comes back to
 * this same handler as code 1000.
 */
package com.ls.bs.android.xiex.ui.mine;

import android.os.Handler;
import android.os.Message;

import com.selmenix.android_new_energy_car.service.PublicService;
import com.selmenix.android_new_energy_car.widget.dialog.OnPromptButtonClickListener;
import com.ls.bs.android.xiex.util.StringHelper;
import com.ls.bs.android.xiex.vo.AcctCertToFrontListVO;

import java.io.File;

/**
 * 证件页：1000/1009 证件信息，1088 恢复重建前拍的照片，1001 上传成功，30000 上传失败，1 出错
 */
class CertificateHandler extends Handler {

	final CertificateAct activity;

	CertificateHandler(CertificateAct activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1000:
		case 1009:
			activity.dismissLoading();
			activity.showCertInfo((AcctCertToFrontListVO) msg.obj);
			break;
		case 1088:
			// 每条为 路径+一位位置编号，以 && 分隔；只有重建过的页面才有要恢复的照片
			if (activity.savedState != null && !StringHelper.isBlank(activity.photoPaths)) {
				for (String entry : activity.photoPaths.split("&&")) {
					// The last character of an entry is the slot digit and the rest is the path.
					// For example, "/p/a.jpg2" gives slot 2 and path "/p/a.jpg".
					int slot = Integer.parseInt(entry.substring(entry.length() - 1));
					String path = entry.substring(0, entry.length() - 1);
					// The current slot checks its own path, and other slots check temp_<slot>.jpg
					// in the image directory. Only photos whose file exists are reloaded.
					String file = slot == activity.currentSlot ? path
							: activity.content.imageDir + "temp_" + slot + ".jpg";
					if (new File(file).exists()) {
						activity.loadPhoto(path, slot, activity.currentSlot, false);
					}
				}
			}
			// Loading is dismissed whether or not anything was restored.
			activity.dismissLoading();
			break;
		case 1001:
			activity.dismissLoading();
			activity.showToast("证件已提交，请等待审核");
			// The second query passes 1000 as its reply code, so the new certificate info is shown
			// through the first case.
			PublicService.queryUserInfo(activity, new AccountInfoHandler(this), activity.app.getMobile());
			PublicService.queryCertificateInfo(activity, this, activity.app.getMobile(), 1000);
			break;
		case 30000:
		case 1:
			activity.dismissLoading();
			activity.showPromptDialog("", (String) msg.obj, (OnPromptButtonClickListener) null);
			break;
		}
	}

}
