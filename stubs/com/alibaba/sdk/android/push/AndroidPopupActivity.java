// Stand-in for Aliyun push's AndroidPopupActivity (not served here): the screen a vendor-channel notice opens.
package com.alibaba.sdk.android.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened when the user taps a notice delivered through a phone maker's push channel; hands the
 * notice's title, summary and extra values (the intent's "title", "summary" and the other string
 * extras) to {@link #onSysNoticeOpened}.
 */
public abstract class AndroidPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null && extras.containsKey("title")) {
            Map<String, String> extMap = new HashMap<>();
            for (String key : extras.keySet()) {
                if (!key.equals("title") && !key.equals("summary") && extras.get(key) instanceof String) {
                    extMap.put(key, extras.getString(key));
                }
            }
            onSysNoticeOpened(extras.getString("title"), extras.getString("summary"), extMap);
        }
    }

    /** The notice the user opened. */
    protected abstract void onSysNoticeOpened(String title, String summary, Map<String, String> extMap);
}
