/*
 * Puts the bitmap for a URL into an ImageView by trying a strong LRU map, then a soft-reference
 * map, then the photo cache and favourites directories on disk, and finally a background
 * BitmapLoadTask. Both maps are static and shared by all instances, and entries pushed out of the
 * LRU map move into the soft map. Each display call pushes back a ClearCacheTask that empties both
 * maps ten seconds after the last display.
 */
package com.privivio.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.ls.bs.android.xiex.DrawableRes;
import com.privivio.storage.StoragePaths;
import com.privivio.util.AppLog;
import com.privivio.util.DiskCacheFactory;
import com.privivio.util.ImageSize;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public class ImageDownloader {
	static final String TAG = ImageDownloader.class.getSimpleName();
	
	/**
	 * Trimmed by SoftRefLinkedMap once it holds more than four entries.
	 */
	public final static HashMap<String, SoftReference<Bitmap>> softCache = new SoftRefLinkedMap(2);
	/**
	 * Access-ordered (third argument true) and capped at two entries; evicted entries move into
	 * softCache.
	 */
	public final static HashMap<String, Bitmap> lruCache = new LruBitmapMap(1, 0.75f, true);
	
	/**
	 * Set by displayWithScaleType, kept for later calls, and applied in display only on cache or
	 * disk hits.
	 */
	ScaleType scaleType;
	private int placeholderId = 1;
	private ExecutorService executor = null;
	private boolean enabled = true;
	ImageSize diskCache = null;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the downloader must be
	 * built on a thread that has one.
	 */
	private final Handler handler = new Handler();
	/**
	 * One instance, so removeCallbacks can find the earlier post.
	 */
	private final Runnable clearTask = new ClearCacheTask(this);
	private BitmapStore bitmapStore = BitmapStore.getInstance();

	private Context context;

	public ImageDownloader(Context context) {
		this.context = context;
		this.diskCache = DiskCacheFactory.create(context);
		this.executor = Executors.newFixedThreadPool(5);
	}

	Bitmap loadDefaultBitmap(Context context) {
		return loadResource(context, DrawableRes.ic_launcher, "default_bitmap_cache");
	}

	/**
	 * True means start a new load: the view has no pending task, or its task is for a null or
	 * different URL and gets cancelled; false means a task for the same URL is already running.
	 */
	private static boolean cancelPotentialLoad(String url, ImageView imageView) {
		BitmapLoadTask loadTask = getLoadTask(imageView);
		if (loadTask != null) {
			String bitmapUrl = loadTask.url;
			if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
				loadTask.cancel(true);
			} else {
				return false;
			}
		}
		return true;
	}

	private static BitmapLoadTask getLoadTask(ImageView imageView) {
		if (imageView != null) {
			Object tag = imageView.getTag();
			if ((tag != null) && ((tag instanceof DownloadedDrawable))) {
				DownloadedDrawable drawable = (DownloadedDrawable) tag;
				return drawable.getTask();
			}
		}
		return null;
	}

	private void startLoad(String url, ImageView imageView, String sizeStr,int size) {
		try {
			if (url == null && imageView != null) {
				imageView.setImageBitmap(loadDefaultBitmap(context));
			} else if (cancelPotentialLoad(url, imageView)) {
			
				BitmapLoadTask loadTask = new BitmapLoadTask(this, imageView);
				DownloadedDrawable drawable = new DownloadedDrawable(this,
						loadTask, context,size);
				// Tagging before execute lets a later call for this view find and cancel the task.
				imageView.setTag(drawable);
				loadTask.execute(new String[] { url,sizeStr });
			}
		} catch (RejectedExecutionException e) {
			AppLog.warn(TAG, "localRejectedExecutionException");
		}
	}

	private void scheduleClear() {
		// Repeated calls keep moving the clear to ten seconds (1000 × 10 ms) after the latest one.
		this.handler.removeCallbacks(this.clearTask);
		this.handler.postDelayed(this.clearTask, 1000 * 10);
	}

	/**
	 * On OutOfMemoryError it logs, requests a collection and returns null.
	 */
	public Bitmap loadResource(Context context, int resId, String cacheKey) {
		Bitmap bitmap = null;
		
		bitmap = lruCache.get(cacheKey);
		
		if (bitmap == null) {
			try {
				bitmap = BitmapFactory.decodeResource(context.getResources(), resId);//加载图片
				lruCache.put(cacheKey, bitmap);
			} catch (OutOfMemoryError e) {
				AppLog.error(TAG, "getBitmapByResId()", e);
				System.gc();
			}
			
		} 
		return bitmap;
	}


	/**
	 * 从缓存磁盘目录中加载图片，并放在较小的LRU缓存
	 * @param url
	 * @return
	 */
	public Bitmap loadFromDisk(String url) {
		// A hit goes into lruCache under the URL, which may push its eldest entry into softCache.
		Bitmap bitmap = bitmapStore.loadBitmap(url, StoragePaths.photoCacheDir);
		if (bitmap == null)
			bitmap = bitmapStore.loadBitmap(url, StoragePaths.favouriteDir);
		if (bitmap != null) {
			synchronized (lruCache) {
				lruCache.put(url, bitmap);
				AppLog.info(TAG, "");
			}
		}

		return bitmap;
	}

	public void clearCache() {
		this.lruCache.clear();
		this.softCache.clear();
	}

	/**
	 * 令任务在给定图片URL视图加载图像，在需要时才下载，
	 * @param url
	 * @param imageView
	 * @param placeholderDrawableId
	 */
	public void displayWithPlaceholder(String url, ImageView imageView, int placeholderDrawableId) {
		this.placeholderId = placeholderDrawableId;
		display(url, imageView,null,placeholderDrawableId);
	}

	/**
	 * 给图像加入自定义比例尺
	 * @param url
	 * @param imageView
	 * @param scaleType
	 */
	public void displayWithScaleType(String url, ImageView imageView,ScaleType scaleType) {
		this.scaleType = scaleType;
		displayWithPlaceholder(url, imageView,0);
	}

	public void display (String url, ImageView imageView,String sizeStr,int loadingRid) {
		scheduleClear();
		
		// 1、如果缓存有，从缓存载入
		Bitmap tempBitmap = getCachedBitmap(url);

		// 2、如果缓存没有，从sd卡载入
		if (tempBitmap == null) {
			tempBitmap = loadFromDisk(url);
		}

		// 3、如果都失败了，启动另外一个后台线程加载图片.
		if (tempBitmap == null) {
			startLoad(url, imageView,sizeStr,loadingRid);
		} else {
			if (imageView != null) {
				// Cancels a pending load for another URL so it cannot later replace this bitmap;
				// one for the same URL keeps running.
				cancelPotentialLoad(url, imageView);
			}
			if(scaleType != null && imageView != null)
				imageView.setScaleType(scaleType);
			if (imageView != null) {
				imageView.setImageBitmap(tempBitmap);
			}
		}
	}

	public Bitmap getCachedBitmap(String url) {
		Bitmap bitmap = null;
		if(url == null || url.length() == 0)
			return bitmap;
		//从LRU缓存中加载图片
		synchronized(ImageDownloader.lruCache){
			bitmap = ImageDownloader.lruCache.get(url);
			if (bitmap != null)//刷新此对象在LRU缓存双向链表中的位置
			{
				// Moves the hit to the newest end without changing the size, so nothing is
				// evicted.
				ImageDownloader.lruCache.remove(url);
				ImageDownloader.lruCache.put(url, bitmap);//表示此对象是最新访问的对象，如果内存不够，此对象应该是最后一个被释放的对象
				
				return bitmap;
			}
		}
		
		//从SoftReference缓存中加载图片
		
		SoftReference<Bitmap> bitmapSoftReference = ImageDownloader.softCache.get(url);
		if(bitmapSoftReference != null){
			bitmap = bitmapSoftReference.get();
			if(bitmap != null){
				
				return bitmap;
			}else{
				ImageDownloader.softCache.remove(url);
			}
		}
		
		return bitmap;
	}

}
