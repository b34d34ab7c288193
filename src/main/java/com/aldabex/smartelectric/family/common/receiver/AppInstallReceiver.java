/*
 * Listens for package install, remove and replace broadcasts and logs each one with the package
 * name taken from the intent's data URI. When this app's own package is removed, it also unbinds
 * the push account. On removal and on replacement, it reads the saved Wi-Fi code and logs whether
 * one exists.
 */
package com.aldabex.smartelectric.family.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.aldabex.domain.utils.PushManager;
import com.aldabex.domain.utils.WifiHelper;

import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppInstallReceiver extends BroadcastReceiver {
    private static final Logger logger = LoggerFactory.getLogger(AppInstallReceiver.class);

    //安装、替换、卸载。
    @Override
    public void onReceive(Context context, Intent intent){
        logger.info("onReceive");
        Uri uri = intent.getData();
        // A broadcast with no data URI or no action makes requireNonNull throw a
        // NullPointerException here.
        Objects.requireNonNull(uri);
        // Package broadcasts carry a URI of the form package:<name>, so the scheme-specific part
        // is the bare package name.
        String pkgName = uri.getSchemeSpecificPart();
        String action = intent.getAction();
        Objects.requireNonNull(action);
        // Any other action matches no case and gets only the log line above.
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                logger.info(String.format("安装成功:%s", pkgName));
                break;
            case Intent.ACTION_PACKAGE_REMOVED: {
                // Only removal of this app's own package unbinds the push account; install and replace just log.
                if (context.getPackageName().equals(pkgName)) {
                    PushManager.unbindAccount();
                }
                logger.info(String.format("卸载成功:%s", pkgName));
                String code = WifiHelper.getInstance(context).getSavedCode();
                // For example, an empty saved code logs "forgetWifi[] false", and any non-empty
                // code logs true.
                logger.info(code.isEmpty() ? String.format("forgetWifi[%s] false", code) : String.format("forgetWifi[%s] true", code));
                break;
            }
            case Intent.ACTION_PACKAGE_REPLACED: {
                logger.info(String.format("替换成功%s", pkgName));
                String code = WifiHelper.getInstance(context).getSavedCode();
                logger.info(code.isEmpty() ? String.format("forgetWifi[%s] false", code) : String.format("forgetWifi[%s] true", code));
                break;
            }
        }
    }
}
