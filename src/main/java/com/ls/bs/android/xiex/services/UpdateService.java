/*
 * Downloads an APK update and offers it for installation, driven through UpdateBinder. A start
 * call shows a notification with a cancel button. downloadApk then runs on its own thread, streams
 * the file to savePath/fileName and posts progress and completion messages to UpdateHandler.
 * UpdateHandler updates the notification and calls installApk. The cancelled flag set by
 * CancelReceiver ends the loop early, and isUpdating stays "YES" from the start of streaming until
 * completion, cancellation, failure or destruction.
 */
package com.ls.bs.android.xiex.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.widget.RemoteViews;

import com.ls.bs.android.xiex.DrawableRes;
import com.ls.bs.android.xiex.Layout;
import com.ls.bs.android.xiex.ViewIds;
import com.ls.bs.android.xiex.b.OnStateChangedListener;
import com.ls.bs.android.xiex.util.PrefsHelper;
import com.ls.bs.android.xiex.vo.AppVersionVO;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateService extends Service {

	String savePath;
	String fileName;
	/**
	 * Written by CancelReceiver and read by the download thread after each write.
	 */
	boolean cancelled = false;

	OnStateChangedListener listener;
	boolean downloading = false;
	/**
	 * Last percentage posted; downloadApk posts only when the new value is at least one higher.
	 */
	int progress = 0;
	Notification notification;
	NotificationManager notificationManager;
	AppVersionVO versionInfo;
	Handler handler = new UpdateHandler(this);

	final void showNotification() {
		notificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);
		int icon = DrawableRes.ic_launcher;
		CharSequence tickerText = "开始下载";
		long when = System.currentTimeMillis();
		// Uses a custom RemoteViews layout, whose progress views UpdateHandler updates through
		// this same object.
		notification = new Notification(icon, tickerText, when);
		RemoteViews contentView = new RemoteViews(getPackageName(),
				Layout.notify_update_layout);
		contentView.setTextViewText(ViewIds.name, "正在下载中");
		// The cancel button fires a broadcast with action "canceled" and a matching extra, which
		// is what CancelReceiver checks. Request code 1 with FLAG_UPDATE_CURRENT reuses one
		// PendingIntent across starts.
		Intent intent = new Intent("canceled");
		intent.putExtra("canceled", "canceled");
		PendingIntent pendingIntent = PendingIntent.getBroadcast(
				UpdateService.this, 1, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		contentView.setOnClickPendingIntent(ViewIds.cancle, pendingIntent);
		notification.contentView = contentView;
		Intent notificationIntent;
		try {
			notificationIntent = new Intent(UpdateService.this,
					Class.forName("com.ls.bs.android.xiexlscar.DesktopAct"));
			notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
			// Tapping the notification opens the desktop screen only when the ForcedUpdate
			// preference is exactly "NO"; otherwise the notification has no content intent.
			String isForceUpdate=PrefsHelper.getInstance(UpdateService.this).getString("ForcedUpdate");
			if("NO".equals(isForceUpdate)){
			notification.contentIntent = contentIntent;
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		// Id 0 is shared with UpdateHandler and CancelReceiver, which update or cancel this same
		// notification.
		notificationManager.notify(0, notification);

	}

	/***********************************************************************
	 * * * Function 下载最新安装包 *
	 **********************************************************************/
	final void downloadApk() {
		try {
			URL url = new URL(versionInfo.getAPPURL());
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			int length = conn.getContentLength();
			File file = new File(savePath);
			if (!file.exists()) {
				file.mkdir();
			}
			File ApkFile = new File(savePath, fileName);
			if (ApkFile.exists()) {
				ApkFile.delete();
			}
			PrefsHelper.getInstance(UpdateService.this).putValue("isUpdating",
					"YES");
			InputStream is = conn.getInputStream();
			FileOutputStream fos = new FileOutputStream(ApkFile);
			int count = 0;
			byte[] buf = new byte[1024];
			while (true) {
				int numRead = is.read(buf);
				count += numRead;
				// 计算进度条的当前位置
				int progress = (int) ((count / (float) length) * 100);
				// 让进度条前进
				if (progress >= this.progress + 1) {
					// A message is posted only when progress rises by at least a whole percent.
					// For example, with a length of 4096, a 1024-byte read gives 25, which is
					// posted because 25 ≥ 0 + 1.
					this.progress = progress;
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = progress;
					handler.sendMessage(msg);
				}
				// A read returning zero or less is taken as the end of the stream: message 2 is
				// posted and nothing more is written.
				if (numRead <= 0) {
					handler.sendEmptyMessage(2);
					// 下载完了，cancelnotification
					break;
				}
				fos.write(buf, 0, numRead);
				// Checked after each write. A cancelled download ends without message 2, so
				// installApk is not reached from this path.
				if (cancelled) {
					break;
				}
			}
			is.close();
			fos.close();

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.toString();
			e.printStackTrace();
			// 下载失败：取消通知并清除更新标记，可再次下载
			PrefsHelper.getInstance(UpdateService.this).putValue("isUpdating", "");
			notificationManager.cancel(0);
			downloading = false;
		}
	}

	/***********************************************************************
	 * * * Function 安装新版本 *
	 **********************************************************************/
	final void installApk() {
		File apkfile = new File(savePath, fileName);
		// Returns without doing anything if the file is absent, for example after a failed
		// download.
		if (!apkfile.exists()) {
			return;
		}
		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		i.setDataAndType(Uri.parse("file://" + apkfile.toString()),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears isUpdating whatever state the download was in.
		PrefsHelper.getInstance(UpdateService.this).putValue("isUpdating", "");
	}

	public void registerCancelReceiver() {
		// 通过IntentFilter注册BroadcastReceiver
		IntentFilter filters = new IntentFilter();
		filters.addAction("canceled");
		// A new receiver is registered on each start call.
		registerReceiver(new CancelReceiver(this), filters);
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Each bind gets a new UpdateBinder over this same service, so all binders share its
		// fields.
		return new UpdateBinder(this);
	}

}
