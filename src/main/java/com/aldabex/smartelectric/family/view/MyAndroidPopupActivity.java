/*
 * Push popup activity that, when created, asynchronously asks the MESSAGE component to open its
 * MessageBoxActivity action, logs the call id and finishes immediately. onSysNoticeOpened only
 * logs the notice's title, summary and extra map.
 */
package com.aldabex.smartelectric.family.view;

import android.os.Bundle;

import com.alibaba.sdk.android.push.AndroidPopupActivity;
import com.billy.cc.core.component.CC;

import java.util.Map;

import icons.ComponentType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 阿里云推送自定义
 *
 * @deprecated
 */
@Deprecated
public class MyAndroidPopupActivity extends AndroidPopupActivity {

    private static final Logger LOG = LoggerFactory.getLogger(MyAndroidPopupActivity.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // callAsync returns a call id without waiting for a result, so the activity finishes right
        // after starting the call.
        String callId = CC.obtainBuilder(ComponentType.MESSAGE.name()).setActionName("MessageBoxActivity").build().callAsync();
        LOG.info("onMessageBox() " + callId);
        finish();
    }

    @Override
    public void onSysNoticeOpened(String title, String summary, Map<String, String> extMap) {
        LOG.info(String.format("%s, content: %s, extMap: %s", title, summary, extMap));
    }

}
