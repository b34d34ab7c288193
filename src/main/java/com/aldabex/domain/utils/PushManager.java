/*
 * Sets up the Alibaba cloud push service and ties a user account to this device for push delivery.
 * initCloudPush must run first because it creates the shared cloudPushService. Only after the
 * cloud channel registers successfully does it register the vendor push channels and, on Android O
 * and later, a notification channel. bindAccount and unbindAccount do nothing while the service is
 * still null. Every result reported by the SDK callbacks here is only logged.
 */
package com.aldabex.domain.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.huawei.HuaWeiRegister;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.register.GcmRegister;
import com.alibaba.sdk.android.push.register.MeizuRegister;
import com.alibaba.sdk.android.push.register.MiPushRegister;
import com.alibaba.sdk.android.push.register.OppoRegister;
import com.alibaba.sdk.android.push.register.VivoRegister;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PushManager {

    private static final Logger logger = LoggerFactory.getLogger(PushManager.class);
    /**
     * Null until initCloudPush runs, so getCloudPushService can return null before then.
     * bindAccount and unbindAccount check it before use.
     */
    private static CloudPushService cloudPushService;

    public static Logger getLogger() {
        return logger;
    }

    public static CloudPushService getCloudPushService() {
        return cloudPushService;
    }

    public static void initVendorPush(Context context) {
        registerVendors(context);
    }

    public static void initNotificationChannel(Context context) {
        createNotificationChannel(context);
    }

    public static void bindAccount(String userId) {
        // Skips binding if initCloudPush has not run or no user id was given.
        if (cloudPushService == null | userId == null)
            return;

        logger.info("bindAliCloud -> userId:" + userId);
        // The result arrives later through the callback. A failure is logged as a warning and is
        // not retried.
        cloudPushService.bindAccount(userId, new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                logger.info("bindAccount success:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                logger.warn(String.format("bindAccount failed -- errorCode:%s -- errorMessage:%s", s, s1));
            }
        });
    }

    public static void initCloudPush(Context context) {
        PushServiceFactory.init(context);
        cloudPushService = PushServiceFactory.getCloudPushService();
        // Vendor and notification channel setup run inside the success callback, so if
        // registration fails neither happens and only the error is logged.
        cloudPushService.register(context, new CommonCallback() {
            @Override
            public void onSuccess(String response) {
                logger.info("init cloud channel success:" + response);
                logger.info(String.format("getDeviceId=%s", cloudPushService.getDeviceId()));
                initVendorPush(context);
                initNotificationChannel(context);
            }

            @Override
            public void onFailed(String errorCode, String errorMessage) {
                logger.error(String.format("init cloud channel failed -- error code:%s -- errorMessage:%s", errorCode, errorMessage));
            }
        });
    }

    private static void createNotificationChannel(Context context) {
        // create notificiation channel
        // for android O
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // Notifications must name channel id "1" to be posted on this channel, which is
                // created with high importance.
                NotificationChannel channel = new NotificationChannel("1",
                        "notification channel",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.setDescription("notification description");
                channel.enableLights(true);
                channel.setLightColor(Color.RED);
                channel.enableVibration(true);
                // The pattern alternates off and on durations in milliseconds, starting with a 100
                // ms delay before the first vibration.
                channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
                notificationManager.createNotificationChannel(channel);
            } else {
                logger.error("initNotificationChannel: getSystemService(Context.NOTIFICATION_SERVICE) == null");
            }
        }
    }

    private static void registerVendors(Context context) {
        // HuaWei
        HuaWeiRegister.register((Application) context);

        // XiaoMi
        MiPushRegister.register(context, "MI_PUSH_APP_ID", "MI_PUSH_APP_KEY");

        // OPPO
        OppoRegister.register(context, "appKey", "appSecret");

        // VIVO
        VivoRegister.register(context);

        // MeiZu
        MeizuRegister.register(context, "", "");

        // FCM
        GcmRegister.register(context, "sendId", "applicationId");
    }

    public static void unbindAccount() {
        // Does nothing before initCloudPush has run. The unbind result is only logged.
        if (cloudPushService == null) return;

        cloudPushService.unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                logger.info("unbindAccount success:" + s);
            }

            @Override
            public void onFailed(String s, String s1) {
                logger.warn(String.format("unbindAccount failed -- errorCode:%s -- errorMessage:%s", s, s1));
            }
        });
    }
}
