// Stand-in for the QQ sign-in SDK (not served here). The QQ app is not rebuilt: login asks the installed QQ app
// (action ACTION_LOGIN) for an authorisation and reads its answer from the activity result, whose extras carry
// "openid" and "access_token". Without a QQ app the sign-in fails at once.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
    public static final String ACTION_LOGIN = "com.tencent.qq.action.LOGIN";
    public static final int REQUEST_LOGIN = 11101;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_LOGIN).putExtra("appid", appId).putExtra("scope", scope);
        try {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "QQ is not installed"));
        }
    }

    /** Hands an activity result of the login request to listener; other results are not its own. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return false;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getStringExtra("openid") == null) {
            listener.onCancel();
            return true;
        }
        try {
            listener.onComplete(new JSONObject().put("openid", data.getStringExtra("openid"))
                    .put("access_token", data.getStringExtra("access_token")));
        } catch (JSONException e) {
            listener.onError(new UiError(-2, e.getMessage()));
        }
        return true;
    }
}
