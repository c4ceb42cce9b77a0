/*
 * Holds one lazily built thread pool that all request tasks share, with threads named by
 * NamedThreadFactory.
 */
package com.ls.bs.lshttps;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {
    private static final ThreadFactory threadFactory = new NamedThreadFactory();
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(10);

    // 请求任务共用的线程池
    public static Executor executor = null;

    public static Executor getExecutor() {
        if (executor == null) {
            // Runs five core threads. Threads beyond five start only when the ten-slot queue is
            // full, up to 64, and idle extra threads end after five seconds.
            executor = new ThreadPoolExecutor(5, 64, 5L, TimeUnit.SECONDS, workQueue, threadFactory);
        }
        return executor;
    }
}
