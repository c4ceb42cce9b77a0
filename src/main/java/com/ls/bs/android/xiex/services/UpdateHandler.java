/*
 * Receives messages from the download thread and applies them on the handler's thread. Message 1
 * carries a percentage in arg1 and updates the notification and the listener. Message 2 means the
 * stream has ended and installation should start.
 */
package com.ls.bs.android.xiex.services;

import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.util.PrefsHelper;

class UpdateHandler extends Handler{
	final UpdateService service;

	UpdateHandler(UpdateService service) {
		this.service = service;
	}

	/*
	 * @see
	 * android.os.Handler#handleMessage(android.os.Message)
	 */
	public void handleMessage(Message msg) {
		switch (msg.what) {
		// 正在下载
		case 1:
			int rate = msg.arg1;
			// Below 100, the percentage text and progress bar are updated. At 100, only the
			// listener is told and stopSelf is called; message 2 still follows from the download
			// loop.
			if (rate < 100) {
				RemoteViews contentView = service.notification.contentView;
				contentView.setTextViewText(ViewIds.tv_progress, rate
						+ "%");
				contentView.setProgressBar(ViewIds.progressbar, 100, rate, false);

				if (service.listener != null) {
					service.listener.onStateChanged(false, rate);
				}
			} else {
				if (service.listener != null) {
					service.listener.onStateChanged(false, rate);
				}
				service.stopSelf();
			}
			// Posting id 0 again is what makes the RemoteViews changes show.
			service.notificationManager.notify(0, service.notification);
			break;
		case 2:
			// On completion it clears isUpdating, removes the notification, reports done to the
			// listener and launches the installer. Only then is downloading cleared, so a new
			// download can start.
			PrefsHelper.getInstance(service).putValue("isUpdating", "");
			service.notificationManager.cancel(0);
			if (service.listener != null) {
				service.listener.onStateChanged(true, 100);
			}
			service.installApk();
			service.downloading = false;
			break;
		}
	}
}
