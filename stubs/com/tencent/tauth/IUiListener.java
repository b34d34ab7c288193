// Stand-in for the QQ sign-in SDK (not served here): the outcome of a sign-in.
package com.tencent.tauth;

public interface IUiListener {
    /** response is a JSONObject with "openid" and "access_token". */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
