// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push, not served here).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public final class PushServiceFactory {
    private static CloudPushService service;

    private PushServiceFactory() {
    }

    /**
     * Unlike the Aliyun SDK's init, this only creates the local service.
     */
    public static synchronized void init(Context context) {
        if (service == null) {
            service = new CloudPushService();
        }
    }

    public static CloudPushService getCloudPushService() {
        return service;
    }
}
