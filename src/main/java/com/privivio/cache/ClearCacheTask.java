/*
 * Runnable that empties ImageDownloader's shared caches; ImageDownloader posts it with a delay.
 */
package com.privivio.cache;

class ClearCacheTask implements Runnable {
	final ImageDownloader downloader;

	ClearCacheTask(ImageDownloader downloader) {
		this.downloader = downloader;
	}

	public void run() {
		this.downloader.clearCache();
	}
}
