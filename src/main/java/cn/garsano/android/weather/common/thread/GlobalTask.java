/*
 * Static helpers that send work to a cached background pool, to the Android main thread, or to a
 * single-thread scheduled pool. Delayed variants all run on one shared Timer. Delayed background
 * jobs are tracked in tasks and taskMap under the tasks lock, so they can be cancelled before they
 * fire. When a timer fires, the job is handed to the background pool, so the timer thread stays
 * free. Delayed UI jobs are not tracked and can only be cancelled through the TimerTask that is
 * returned.
 */
package cn.garsano.android.weather.common.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GlobalTask {

    private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newCachedThreadPool();
    private static final Executor UI_THREAD_EXECUTOR = new UIThreadExecutor();
    private static final Timer sTimer = new Timer();
    private static final List<TimerTask> tasks = new ArrayList<>();
    /**
     * Keyed by the caller's Runnable. Scheduling the same Runnable twice replaces the entry, so
     * cancelTask then reaches only the latest schedule.
     */
    private static final HashMap<Runnable, TimerTask> taskMap = new HashMap<>();
    private static final ScheduledThreadPoolExecutor POOL = new ScheduledThreadPoolExecutor(1);

    static {
        POOL.setKeepAliveTime(30, TimeUnit.SECONDS);
        // When the pool refuses work, the oldest queued task is dropped to make room for the new
        // one.
        POOL.setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardOldestPolicy());
    }

    public static void background(Runnable task) {
        BACKGROUND_EXECUTOR.execute(task);
    }

    public static void backgroundDelay(final Runnable task, long timeDelay) {
        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Uses the same lock as the scheduling and cancelling side, so a task that fires
                // during backgroundDelay or cancelTask sees tasks and taskMap in a consistent
                // state.
                synchronized (tasks) {
                    tasks.remove(this);
                    BACKGROUND_EXECUTOR.execute(task);
                    taskMap.remove(task);
                }
            }
        };
        synchronized (tasks) {
            tasks.add(timerTask);
            taskMap.put(task, timerTask);
            sTimer.schedule(timerTask, timeDelay);
        }
    }

    public static <T> Future<T> background(Callable<T> callable) {
        return BACKGROUND_EXECUTOR.submit(callable);
    }

    public static void cancelAll() {
        synchronized (tasks) {
            for (TimerTask task : tasks) {
                task.cancel();
            }
            tasks.clear();
        }
    }

    /**
     * Returns false when the Runnable was never scheduled or has already fired, because run
     * removes its own map entry.
     */
    public static boolean cancelTask(Runnable runnable) {
        synchronized (tasks) {
            TimerTask task = taskMap.get(runnable);
            if (task != null) {
                task.cancel();
                tasks.remove(task);
                return true;
            }
            return false;
        }
    }

    public static void uiThread(Runnable task) {
        UI_THREAD_EXECUTOR.execute(task);
    }

    public static TimerTask uiThreadDelay(final Runnable task, long timeDelay) {

        final TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                UI_THREAD_EXECUTOR.execute(task);
            }
        };
        sTimer.schedule(timerTask, timeDelay);
        return timerTask;
    }

    public static void execute(Runnable command) {
        POOL.execute(command);
    }

    private static class UIThreadExecutor implements Executor {
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Already on the main thread, so the command runs synchronously instead of being
            // queued behind other posted work.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                command.run();
            } else {
                mHandler.post(command);
            }
        }
    }
}
