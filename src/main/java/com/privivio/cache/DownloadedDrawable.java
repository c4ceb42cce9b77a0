/*
 * Shows the default bitmap while a load runs and links an ImageView to its pending BitmapLoadTask.
 */
package com.privivio.cache;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

class DownloadedDrawable extends BitmapDrawable {
	final ImageDownloader downloader;
	/**
	 * Weak so the view tag does not keep the task alive; getTask returns null once the task is
	 * collected.
	 */
	private final WeakReference<BitmapLoadTask> taskRef;

	public DownloadedDrawable(ImageDownloader downloader, 
			BitmapLoadTask task, Context context,int loadingRid) {
		super(context.getResources(), downloader.loadDefaultBitmap(context));//设置初始化时的默认图形
		this.downloader = downloader;
		this.taskRef = new WeakReference<BitmapLoadTask>(task);
	}

	public BitmapLoadTask getTask() {
		return this.taskRef.get();
	}
}
