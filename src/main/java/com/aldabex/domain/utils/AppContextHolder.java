package com.aldabex.domain.utils;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * Keeps only the application context, so the static field never holds an Activity.
 */
public final class AppContextHolder {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private AppContextHolder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Get the context of Application.
     *
     * @return the context of Application
     */
    public static Context getContext() {
        // Throws NullPointerException with this message if setContext was never called.
        return Objects.requireNonNull(context, "u should init first");
    }

    /**
     * Init utils.
     * <p>It needs to be called before {@link #getContext()} is used.</p>
     * <p>Stores the application context of the given {@link android.content.Context}.</p>
     */
    public static void setContext(@NonNull final Context context) {
        // A later call replaces the stored context.
        AppContextHolder.context = context.getApplicationContext();
    }
}
