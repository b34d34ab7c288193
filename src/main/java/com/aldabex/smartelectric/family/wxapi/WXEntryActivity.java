/*
 * Receives the WeChat SDK's callbacks for this app. onCreate and onNewIntent both hand the
 * incoming intent to WeChatApiManager.handleIntent, with this activity as the event handler. A
 * login reply whose state matches WeChatApiManager.LOGIN_STATE is passed to WeChatApiManager's
 * listener as a ThirdPartyInfo. The activity closes after every request or reply.
 */
package com.aldabex.smartelectric.family.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aldabex.social.WeChatApiManager;
import com.aldabex.social.beans.ThirdPartyInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat answers to. A reply to the login request goes on to WeChatApiManager's
 * listener as a ThirdPartyInfo with the authorisation code; the screen then closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatApiManager.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes later getIntent calls return this newer intent rather than the one that first
        // created the activity.
        setIntent(intent);
        WeChatApiManager.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // The state check drops replies to requests this login did not start. A failed or
        // cancelled login still passes and is sent on with isSuccess false.
        if (resp instanceof SendAuth.Resp && WeChatApiManager.LOGIN_STATE.equals(((SendAuth.Resp) resp).state)) {
            ThirdPartyInfo info = new ThirdPartyInfo();
            info.platform = ThirdPartyInfo.WECHAT;
            info.isSuccess = resp.errCode == BaseResp.ErrCode.ERR_OK;
            info.code = ((SendAuth.Resp) resp).code;
            WeChatApiManager.getInstance().dispatchThirdPartyInfo(info);
        }
        // Runs whether or not the reply was sent on, so the screen never stays open after WeChat
        // answers.
        finish();
    }
}
