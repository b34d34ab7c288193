// Stand-in for the Umeng analytics SDK (not served): page time tracking is an outside service, so
// the calls are accepted and nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
