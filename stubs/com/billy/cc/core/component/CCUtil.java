// Stand-in for the CC component bus (com.billy.android:cc, not served here): opening an activity for a call.
package com.billy.cc.core.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class CCUtil {
    static final String EXTRA_CALL_ID = "cc_call_id";

    private CCUtil() {
    }

    /** Starts the activity for this call; it reads the call's params and sends the result with the call id. */
    public static void navigateTo(CC cc, Class<? extends Activity> activityClass) {
        Context context = cc.getContext();
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(EXTRA_CALL_ID, cc.getCallId());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The id of the call that opened this activity, or null when CC did not open it. */
    public static String getNavigateCallId(Activity activity) {
        return activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_CALL_ID);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getNavigateParam(Activity activity, String key, T defaultValue) {
        CC cc = CC.pending(getNavigateCallId(activity));
        Object value = cc == null ? null : cc.getParams().get(key);
        return value == null ? defaultValue : (T) value;
    }
}
