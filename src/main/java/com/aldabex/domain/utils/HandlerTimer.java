/*
 * Repeats a task on a daemon timer thread, first one period after start, until stop; each start
 * after a stop makes a fresh Timer.
 */
package com.aldabex.domain.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs a task every period on a timer thread between start and stop.
 */
public class HandlerTimer {
    private final int periodMs;
    private final TimerTask task;
    private Timer timer;

    public HandlerTimer(int periodMs, TimerTask task) {
        this.periodMs = periodMs;
        this.task = task;
    }

    public void start() {
        if (timer == null) {
            timer = new Timer("handler-timer", true);
            // Only this wrapper is scheduled, so the task itself is never scheduled and can serve
            // again after a restart.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    task.run();
                }
            }, periodMs, periodMs);
        }
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
