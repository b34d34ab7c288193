// Stand-in for the CC component bus (com.billy.android:cc, not served here): components register by name and each
// call is routed to that component's onCall, synchronously or on a worker thread, with the result delivered back.
package com.billy.cc.core.component;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    private static final String TAG = "CC";
    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger IDS = new AtomicInteger();
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool();
    /**
     * The wait is fixed here, while the CC library's builder lets each call set its own timeout.
     */
    private static final long TIMEOUT_MS = 10_000;
    private static boolean verbose;

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final Context context;
    private final String callId;
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile CCResult result;
    private IComponentCallback callback;
    private boolean callbackOnMainThread;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        params = builder.params;
        context = builder.context != null ? builder.context : application();
        callId = componentName + ":" + actionName + ":" + IDS.incrementAndGet();
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public static void registerComponent(IComponent component) {
        COMPONENTS.put(component.getName(), component);
    }

    /**
     * Here this and enableVerboseLog set the same log flag, while the CC library treats debug mode
     * and verbose logging as separate settings.
     */
    public static void enableDebug(boolean enable) {
        verbose = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verbose = enable;
    }

    /** Delivers the result of a pending call; a second result for the same call is ignored. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : PENDING.remove(callId);
        if (cc == null) {
            if (verbose) {
                Log.w(TAG, "no pending call " + callId);
            }
            return;
        }
        cc.finish(result);
    }

    static CC pending(String callId) {
        return callId == null ? null : PENDING.get(callId);
    }

    public String getActionName() {
        return actionName;
    }

    public String getCallId() {
        return callId;
    }

    public Context getContext() {
        return context;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) {
        return (T) params.get(key);
    }

    /** Runs the call and waits for its result. */
    public CCResult call() {
        start();
        try {
            if (!done.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
                PENDING.remove(callId);
                return CCResult.error("timeout");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return CCResult.error("interrupted");
        }
        return result;
    }

    /** Runs the call on a worker thread (or the main thread where the component asks) without a callback. */
    public String callAsync() {
        return callAsync(null);
    }

    public String callAsync(IComponentCallback callback) {
        this.callback = callback;
        WORKERS.execute(this::start);
        return callId;
    }

    public String callAsyncCallbackOnMainThread(IComponentCallback callback) {
        callbackOnMainThread = true;
        return callAsync(callback);
    }

    private void start() {
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            finish(CCResult.error("component not found: " + componentName));
            return;
        }
        PENDING.put(callId, this);
        Boolean onMain = component instanceof IMainThread
                ? ((IMainThread) component).shouldActionRunOnMainThread(actionName, this) : null;
        if (Boolean.TRUE.equals(onMain) && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> dispatch(component));
        } else {
            dispatch(component);
        }
    }

    private void dispatch(IComponent component) {
        boolean later;
        try {
            later = component.onCall(this);
        } catch (RuntimeException e) {
            Log.e(TAG, "component " + componentName + " failed on " + actionName, e);
            sendCCResult(callId, CCResult.error(String.valueOf(e)));
            return;
        }
        if (!later && PENDING.containsKey(callId)) {
            sendCCResult(callId, CCResult.error("component sent no result for " + actionName));
        }
    }

    private void finish(CCResult ccResult) {
        result = ccResult;
        done.countDown();
        IComponentCallback cb = callback;
        if (cb != null) {
            if (callbackOnMainThread && Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> cb.onResult(this, ccResult));
            } else {
                cb.onResult(this, ccResult);
            }
        }
    }

    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static class Builder {
        private final String componentName;
        private final Map<String, Object> params = new HashMap<>();
        private String actionName;
        private Context context;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            this.params.clear();
            if (params != null) {
                this.params.putAll(params);
            }
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public Builder setParamWithNoKey(Object value) {
            return addParam(CCResult.NO_KEY, value);
        }

        public CC build() {
            return new CC(this);
        }
    }
}
