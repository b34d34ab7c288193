/*
 * Wraps one WeChat OpenSDK IWXAPI handle in static state, registered once with the app id taken
 * from AppConfig. init must run before the request methods or handleIntent, because until the
 * handle exists the send methods return without sending. Each send method builds one OpenSDK
 * request and hands it to WeChat, skipping when WeChat isn't installed: a login or bind
 * authorization told apart by its state string, a subscribe-message request, or a mini program
 * launch. Replies arrive through handleIntent, and user info is passed on through
 * dispatchThirdPartyInfo to the listener stored by init.
 */
package com.aldabex.social;

import android.content.Context;
import android.content.Intent;

import com.aldabex.social.beans.ThirdPartyInfo;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.AppConfig;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WeChatApiManager {

    private static WeChatApiManager instance;
    /**
     * Static, so the handle and its registration are shared by every caller and kept across init
     * calls.
     */
    private static IWXAPI api;
    private static final Logger log = LoggerFactory.getLogger(WeChatApiManager.class);
    /**
     * Set only from registerApp's result, so a failed registration leaves it false and the next
     * initApi call creates and registers a new handle.
     */
    private static boolean registered = false;
    private ThirdPartyInfoListener listener;
    /**
     * Sent as the SendAuth state and returned by WeChat with the reply, which lets the reply
     * handler tell a login from a bind.
     */
    public static final String LOGIN_STATE = "smarte_wx_login";
    public static final String BIND_STATE = "smarte_wx_bind";
    private WeChatApiManager() {}

    public static WeChatApiManager getInstance() {
        if(instance == null){
            instance = new WeChatApiManager();
        }
        return instance;
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler iwxapiEventHandler){
        api.handleIntent(intent, iwxapiEventHandler);
    }
    private static void initApi(Context context) {
        if(registered) return;
        String appId = AppConfig.getInstance().getWechatAppId();
        api = WXAPIFactory.createWXAPI(context, appId, true);
        // 把appId注册到微信中
        registered = api.registerApp(appId);
    }

    /**
     * 微信绑定
     * @param context context
     */
    public static void sendBindRequest(Context context){
        // Returns silently when init hasn't run or WeChat is missing; unlike sendLoginRequest, the
        // caller gets no signal.
        if (api == null || !api.isWXAppInstalled()) {
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = BIND_STATE;
        api.sendReq(req);
    }

    /**
     * 订阅微信消息
     * @param context context
     */
    public static void requestSubscribeMessage(Context context){
        if (api == null || !api.isWXAppInstalled()) {
            return;
        }
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 1069;
        req.templateID = "YOUR_WX_TEMPLATE_ID";
        req.reserved = "";
        api.sendReq(req);
    }

    /**
     * 微信小程序跳转
     * @param context context
     */
    public static void launchMiniProgram(Context context){
        if (api == null || !api.isWXAppInstalled()) {
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";  // 小程序原始ID填写自己的小程序原始ID
        req.miniprogramType = 2;
        api.sendReq(req);
    }
    /**
     * 回调接口
     */
    public interface ThirdPartyInfoListener{
        void onInfoReceived(ThirdPartyInfo thirdPartyInfo);
    }


    /**
     * Replaces any earlier listener on the shared instance, while the API handle is reused once
     * registration has succeeded.
     */
    public void init(Context context, ThirdPartyInfoListener listener){
        initApi(context);
        this.listener = listener;
    }



    /**
     * Forwards to whichever listener the most recent init call stored.
     */
    public void dispatchThirdPartyInfo(ThirdPartyInfo thirdPartyInfo){
        listener.onInfoReceived(thirdPartyInfo);
    }

    /**
     * 微信登录授权
     * @return 是否成功
     */
    public boolean sendLoginRequest() {
        // false means no request was sent; true only means the request was handed to WeChat, not
        // that the user authorized it.
        if (api == null || !api.isWXAppInstalled()) {
            return false;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";//应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
        req.state = LOGIN_STATE;
        api.sendReq(req);
        return true;
    }
}
