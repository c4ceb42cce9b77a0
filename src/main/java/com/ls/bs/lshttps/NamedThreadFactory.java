/*
 * Names pool threads AbThread #1, #2 and so on; the atomic counter keeps the numbers unique across
 * threads.
 */
package com.ls.bs.lshttps;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, "AbThread #" + threadCount.getAndIncrement());
    }
}
