/*
 * Holds one process-wide HandlerThread named after the package plus ".worker". init starts it only
 * if none is running, so repeat calls do nothing; release quits it safely and clears the field, so
 * a later init starts a new one. Both methods lock the single instance.
 */
package com.aldabex.smartelectric.family.common.handler;

import android.content.Context;
import android.os.HandlerThread;

/**
 * The app's background thread, started in MainApplication.onCreate and stopped
 * by release().
 */
public final class HandlerManager {
    private static final HandlerManager INSTANCE = new HandlerManager();

    private HandlerThread thread;

    private HandlerManager() {
    }

    public static HandlerManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        if (thread == null) {
            thread = new HandlerThread(context.getPackageName() + ".worker");
            thread.start();
        }
    }

    public synchronized void release() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
        }
    }
}
