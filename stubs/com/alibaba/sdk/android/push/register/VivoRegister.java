// Stand-in for Aliyun push's vendor channel (not served here): no vendor channel exists on this host.
package com.alibaba.sdk.android.push.register;

import android.content.Context;

public final class VivoRegister {
    private VivoRegister() {
    }

    public static void register(Context context) {
    }
}
