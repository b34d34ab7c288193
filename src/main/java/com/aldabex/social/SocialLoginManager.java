/*
 * Runs QQ sign-in through a single shared instance. initQq must run before loginWithQq, because it
 * sets the Tencent client, the activity and the listener that login uses. A later initQq replaces
 * all three. The QQ SDK answers in the host activity's onActivityResult, which must call this
 * class's onActivityResult. Tencent.onActivityResultData then calls onComplete, onError or
 * onCancel, and each builds a QQ ThirdPartyInfo for the listener.
 */
package com.aldabex.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aldabex.social.beans.ThirdPartyInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * QQ sign-in. initQq keeps the screen that starts it; the answer arrives in that screen's
 * onActivityResult, which hands it on here, and reaches the listener as a ThirdPartyInfo.
 */
public class SocialLoginManager implements IUiListener {
    private static final Logger LOG = LoggerFactory.getLogger(SocialLoginManager.class);
    private static SocialLoginManager instance;

    private Tencent tencent;
    private Activity activity;
    private WeChatApiManager.ThirdPartyInfoListener listener;

    private SocialLoginManager() {
    }

    public static SocialLoginManager getInstance() {
        if (instance == null) {
            instance = new SocialLoginManager();
        }
        return instance;
    }

    public void initQq(Context context, WeChatApiManager.ThirdPartyInfoListener listener) {
        // The context must be an Activity, since the cast throws ClassCastException otherwise. The
        // QQ login screen is started from this activity.
        this.activity = (Activity) context;
        this.listener = listener;
        tencent = Tencent.createInstance(context.getString(R.string.qq_app_id), context.getApplicationContext());
    }

    public void loginWithQq() {
        // Asks only for the simple user info scope and registers this object to receive the
        // outcome.
        tencent.login(activity, "get_simple_userinfo", this);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without this call from the host activity, none of the three callbacks below ever runs.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
    }

    @Override
    public void onComplete(Object response) {
        // optString returns an empty string rather than null when a key is missing, so openId and
        // accessToken are never null on success.
        JSONObject json = (JSONObject) response;
        ThirdPartyInfo info = result(true);
        info.openId = json.optString("openid");
        info.accessToken = json.optString("access_token");
        listener.onInfoReceived(info);
    }

    @Override
    public void onError(UiError error) {
        LOG.warn("QQ login failed: " + error.errorMessage);
        // Failure and cancellation reach the listener in the same form: isSuccess false, with no
        // openId or token. The listener cannot tell them apart; only the log records the error
        // text.
        listener.onInfoReceived(result(false));
    }

    @Override
    public void onCancel() {
        listener.onInfoReceived(result(false));
    }

    private static ThirdPartyInfo result(boolean success) {
        ThirdPartyInfo info = new ThirdPartyInfo();
        info.platform = ThirdPartyInfo.QQ;
        info.isSuccess = success;
        return info;
    }
}
