package com.aldabex.domain.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Tells whether the device is on Wi-Fi now, e.g. before a large download.
 */
public final class WifiHelper {
    private static final String SAVED_CODE_KEY = "wifiCode";
    private final Context context;

    private WifiHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A helper over the application of that context (it keeps no state of its own). */
    public static WifiHelper getInstance(Context context) {
        return new WifiHelper(context);
    }

    /** Whether the network in use is a Wi-Fi network. */
    public boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager == null ? null
                : manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** The Wi-Fi code kept in the app's preferences, empty when none is kept. */
    public String getSavedCode() {
        return PreferenceStore.getInstance().getString(SAVED_CODE_KEY, "");
    }
}
