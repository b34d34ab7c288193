/*
 * Counts down once per second on a single daemon scheduler thread and reports each remaining value
 * to a listener through a Handler. start() resets the counter and schedules tick() at a fixed
 * rate; tick() decrements, posts the callback, and at zero calls stop(), which cancels the future
 * and clears running so start() can run again. The lock on start() and tick() guards the state
 * shared by the caller thread and the scheduler thread.
 */
package com.aldabex.domain.utils;

import android.os.Handler;

import org.apache.commons.lang3.concurrent.BasicThreadFactory;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CountDownHelper {

    private final static long initialDelay = 0;
    private final static long period = 1000; // 每秒执行一次
    private final ScheduledExecutorService executor;
    private final Handler handler;
    private int remaining;
    private final int count;
    private ScheduledFuture<?> future;
    private final OnTickListener listener;
    private boolean running = false;

    public CountDownHelper(int count, final OnTickListener listener) {
        this.count = count;
        this.listener = listener;
        this.executor =
                new ScheduledThreadPoolExecutor(
                        1,
                        new BasicThreadFactory.Builder()
                                .namingPattern("count-down-schedule-pool-%d")
                                .daemon(true)
                                .build());
        // A no-argument Handler binds to the Looper of the thread that constructs this helper, so
        // onTick runs there and not on the scheduler thread.
        this.handler = new Handler();
    }

    /** 钩子 */
    private void notifyTick() {
        listener.onTick(remaining);
    }
    /** 执行 */
    private synchronized void tick() {
        // The zero initial delay fires the first tick at once, so for count 3 the listener gets 2,
        // 1 and 0 at about 0, 1000 and 2000 ms.
        remaining--;
        if (listener != null) {
            handler.post(this::notifyTick);
        }
        if (remaining <= 0) {
            // Cancelling the periodic task means no tick follows zero.
            stop();
        }
    }
    /** 停止*/
    private void stop() {
        if (future != null) {
            future.cancel(false);
        }
        running = false;
    }
    /** 开始 */
    public synchronized void start() {
        // A second start call while running is ignored; after a finished run it counts again.
        if (running) {
            return;
        }
        remaining = count;
        future = executor.scheduleAtFixedRate(this::tick, initialDelay, period, TimeUnit.MILLISECONDS);
        running = true;
    }
    /** 钩子回调函数 */
    public interface OnTickListener {
        void onTick(int remaining);
    }
}
