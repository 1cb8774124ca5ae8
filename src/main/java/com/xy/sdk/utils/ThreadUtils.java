/*
 * Helpers that run work either on a bounded background pool or on the Android main thread.
 */
package com.xy.sdk.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils {
    private final static int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * At least 10 threads, more on devices with more cores; core and maximum sizes are equal, so
     * the pool never grows past this.
     */
    private final static int poolSize = Math.max(cpuCount, 10);

    /**
     * Up to 128 tasks wait in the queue; once it is full and all threads are busy, execute rejects
     * further tasks, by default with RejectedExecutionException.
     */
    private final static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(poolSize, poolSize,
            30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(128));

    public static Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnThreadPool(Runnable task) {
        threadPool.execute(task);
    }

    public static void runOnUIThread(Runnable runnable) {
        // On the main thread the runnable runs at once, before this call returns; from any other
        // thread it is queued and runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    public static void runOnUIThreadDelayed(Runnable runnable, long millis) {
        // Always posts, even from the main thread, so the runnable never runs inside this call.
        mMainHandler.postDelayed(runnable, millis);
    }
}
