/*
 * Binder given to clients of UpdateService; a client calls setVersionInfo first, then startUpdate
 * or startUpdateWithListener. Both start methods return at once while a download is running.
 * Otherwise they reset progress, pick a save directory, register the cancel receiver, show the
 * notification and run downloadApk on a new thread. They write directly into the service's
 * package-private fields, which the download thread and UpdateHandler read.
 */
package com.ls.bs.android.xiex.services;

import android.os.Binder;
import android.os.Environment;

import com.ls.bs.android.xiex.common.Content;
import com.ls.bs.android.xiex.b.OnStateChangedListener;
import com.ls.bs.android.xiex.vo.AppVersionVO;

public class UpdateBinder extends Binder {
	final UpdateService service;

	public UpdateBinder( UpdateService service) {
		this.service = service;
	}

	/***********************************************************************
	 * * * Function 设置升级参数 *
	 **********************************************************************/
	public AppVersionVO setVersionInfo(AppVersionVO info) {
		// Must be called before either start method, because they and downloadApk read the app
		// name and download URL from this object.
		service.versionInfo = info;
		return service.versionInfo;
	}

	/***********************************************************************
	 * * * Function 开启线程下载新版安装包 *
	 **********************************************************************/
	public void startUpdate() {
		// The flag keeps a second download thread from starting. downloadApk clears it on an IO
		// failure, and UpdateHandler clears it on completion.
		if (service.downloading) {
			return;
		}
		// Reset so that the first progress message fires at 1%.
		service.progress = 0;
		// 判断SD卡是否存在
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 获得存储卡的路径
			service.savePath = new Content(
					service).fileDir;
			service.fileName = service.versionInfo.getAPPNAME();
			service.registerCancelReceiver();
			service.showNotification();
			// Set before the thread starts, so a repeat call returns early.
			service.downloading = true;
			new Thread(new DownloadRunnable(service)).start();
		} else {
			// Without mounted external storage, the APK is saved in the app's cache directory
			// instead.
			service.savePath = service.getCacheDir().getPath();
			service.fileName = service.versionInfo.getAPPNAME();
			service.registerCancelReceiver();
			service.showNotification();
			service.downloading = true;
			new Thread(new DownloadRunnable(service)).start();
		}

	}

	/***********************************************************************
	 * * * Function 开启线程下载新版安装包 *
	 **********************************************************************/
	public void startUpdateWithListener(OnStateChangedListener listener) {
		if (service.downloading) {
			return;
		}
		service.progress = 0;
		// 判断SD卡是否存在
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// 获得存储卡的路径
			service.savePath = new Content(
					service).fileDir;
			service.fileName = service.versionInfo.getAPPNAME();
			service.registerCancelReceiver();
			service.showNotification();
			service.downloading = true;
			// Stored before the thread starts, so UpdateHandler reports every progress step to
			// this listener.
			service.listener = listener;

			new Thread(new DownloadRunnable(service)).start();
		} else {
			service.savePath = service.getCacheDir().getPath();
			service.fileName = service.versionInfo.getAPPNAME();
			service.registerCancelReceiver();
			service.showNotification();
			service.downloading = true;
			service.listener = listener;
			new Thread(new DownloadRunnable(service)).start();
		}
	}
}
