/*
 * Sets up a disk cache from the context, a soft-reference map keyed by string, and a thread pool
 * fed from an unbounded queue.
 */
package com.privivio.cache;

import android.content.Context;
import android.graphics.Bitmap;

import com.privivio.util.DiskCacheFactory;
import com.privivio.util.ImageSize;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class BitmapDownloader {
	private ImageSize diskCache= null;
	private HashMap<String, SoftReference<Bitmap>> softCache= new HashMap<String, SoftReference<Bitmap>>();
	private BlockingQueue<Runnable> taskQueue;
	private ThreadPoolExecutor executor;
	
	public BitmapDownloader(Context context){
		this.diskCache = DiskCacheFactory.create(context);
		
		// A LinkedBlockingQueue built without a capacity is bounded only by Integer.MAX_VALUE, and
		// ThreadPoolExecutor only grows past its core size when the queue refuses a task, so in
		// practice tasks run one after another on a single thread.
		taskQueue = new LinkedBlockingQueue<Runnable>();
		/**
		 * ThreadPoolExecutor四种构造函数:
		 * 1、corePoolSize核心池大小：在创建了线程池后，默认情况下，开始没有任何线程，当有任务来之后，就会创建一个线程去执行任务，当线程池中的实际线程数小于corePoolSize时会新建线程，当线程池中的实际线程数等于corePoolSize时，新提交的任务将被放入缓存队列中等待执行；
		 * 2、maximumPoolSize线程池的最大线程数，表示在线程池中最多能创建多少个线程；
		 * 3、keepAliveTime表示线程没有任务执行时最多保持多久时间会终止。默认情况下，只有当线程池中的线程数大于corePoolSize时，keepAliveTime才会起作用，超过这个时间，闲置的线程就会被销毁，直到线程池中线程的数量不大于corePoolSize，如果allowsCoreThreadTimeOut设置为true，则所有的线程，不管线程池中线程的数量是否大于corePoolSize，都会执行该策略；
		 * 4、unit参数keepAliveTime的时间单位，有7种取值，在TimeUnit类中有7种静态属性：TimeUnit.DAYS;               //天  TimeUnit.HOURS;             //小时  TimeUnit.MINUTES;           //分钟   TimeUnit.SECONDS;           //秒   TimeUnit.MILLISECONDS;      //毫秒  TimeUnit.MICROSECONDS;      //微妙   TimeUnit.NANOSECONDS;       //纳秒；  
		 * 5、workQueue一个阻塞队列，用来存储等待执行的任务：
		 * 6、（可选）threadFactory线程工厂，主要用来创建线程；
		 * 7、（可选）handler拒绝因队列容量或线程池拥有最大线程数时无法处理的任务，默认使用AbortPolicy策略，除此之外还有：DiscardPolicy：直接拒绝掉任务，无法处理，不抛出异常；DiscardOldestPolicy：将阻塞在队列中等待最久的任务抛出，并将新任务加入到队列中；,CallerRunsPolicy：重新尝试提交任务
		 */
		this.executor = new ThreadPoolExecutor(1, 50, 180, TimeUnit.SECONDS, taskQueue);
	}
	
}
