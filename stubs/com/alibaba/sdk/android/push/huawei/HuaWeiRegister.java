// Stand-in for Aliyun push's Huawei channel (not served here): no vendor channel exists on this host.
package com.alibaba.sdk.android.push.huawei;

import android.app.Application;

public final class HuaWeiRegister {
    private HuaWeiRegister() {
    }

    public static void register(Application application) {
    }
}
