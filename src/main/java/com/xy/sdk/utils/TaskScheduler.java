/*
 * Runs named background tasks on one shared scheduled thread pool, either repeating with a fixed
 * delay or once after a delay, and lets callers replace or cancel them by key. Periodic and
 * one-shot tasks live in separate maps, so the same key can name one of each independently. Every
 * map change happens under the instance lock, which makes each check-then-replace step atomic.
 */
package com.xy.sdk.utils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    private static volatile TaskScheduler instance;
    private final ConcurrentHashMap<String, PeriodicTask> periodicTasks;
    private final ConcurrentHashMap<String, ScheduledFuture<?>> oneShotTasks;
    private final ScheduledExecutorService executor;

    /**
     * Remembers the period a repeating task was scheduled with, so start can tell whether a new
     * request matches the running one.
     */
    private static final class PeriodicTask {
        final ScheduledFuture<?> future;
        final Long periodMillis;

        private PeriodicTask(ScheduledFuture<?> future, Long periodMillis) {
            this.future = future;
            this.periodMillis = periodMillis;
        }
    }

    private TaskScheduler() {
        this.periodicTasks = new ConcurrentHashMap<>();
        this.oneShotTasks = new ConcurrentHashMap<>();
        int cpuCount = Runtime.getRuntime().availableProcessors();
        // One core thread per available processor, shared by all tasks of both kinds.
        this.executor = Executors.newScheduledThreadPool(cpuCount);
    }

    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance.
     */
    public static TaskScheduler getInstance() {
        if (instance == null) {
            synchronized (TaskScheduler.class) {
                if (instance == null) {
                    instance = new TaskScheduler();
                }
            }
        }
        return instance;
    }

    /**
     * delayMillis is the gap between the end of one run and the start of the next;
     * initialDelayMillis applies only to the first run.
     */
    public void start(String key, long delayMillis, long initialDelayMillis, Runnable task) {
        synchronized (this) {
            PeriodicTask old = periodicTasks.get(key);
            // A request with the same key and period while the old task is still scheduled is
            // ignored, including its new Runnable and initial delay. A task that threw has a done
            // future, so a later request with that key schedules it again.
            if (old != null && !old.future.isDone() && old.periodMillis == delayMillis) {
                return;
            }
            stop(key);
            ScheduledFuture<?> scheduledTask = executor.scheduleWithFixedDelay(
                    task,
                    initialDelayMillis,
                    delayMillis,
                    TimeUnit.MILLISECONDS
            );
            periodicTasks.put(key, new PeriodicTask(scheduledTask, delayMillis));
        }
    }

    public void startOneShot(String key, long delayMillis, Runnable task) {
        synchronized (this) {
            // Replaces any pending task under this key; a one-shot that has already run stays in
            // the map until it is replaced or stopped.
            stopOneShot(key);
            ScheduledFuture<?> scheduledTask = executor.schedule(
                    task,
                    delayMillis,
                    TimeUnit.MILLISECONDS
            );
            oneShotTasks.put(key, scheduledTask);
        }
    }

    public void stop(String key) {
        synchronized (this) {
            PeriodicTask task = periodicTasks.remove(key);
            if (task != null && !task.future.isCancelled()) {
                // cancel(true) also interrupts the task if it is running at that moment.
                task.future.cancel(true);
            }
        }
    }

    public void stopAll() {
        synchronized (this) {
            for (PeriodicTask task : periodicTasks.values()) {
                if (task != null && !task.future.isCancelled()) {
                    task.future.cancel(true);
                }
            }
            periodicTasks.clear();
            for (ScheduledFuture<?> task : oneShotTasks.values()) {
                if (task != null && !task.isCancelled()) {
                    task.cancel(true);
                }
            }
            oneShotTasks.clear();
        }
    }

    public void stopOneShot(String key) {
        synchronized (this) {
            ScheduledFuture<?> task = oneShotTasks.remove(key);
            if (task != null && !task.isCancelled()) {
                task.cancel(true);
            }
        }
    }
}
