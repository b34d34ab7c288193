package com.aldabex.social.beans;

/**
 * What a WeChat or QQ sign-in returned: WeChat gives an authorisation code, QQ an open id with
 * its access token. isSuccess is false when the user cancelled or the sign-in failed.
 */
public class ThirdPartyInfo {
    public static final String WECHAT = "wechat";
    public static final String QQ = "qq";

    public boolean isSuccess;
    public String platform;
    public String code;
    public String openId;
    public String accessToken;

    @Override
    public String toString() {
        return "ThirdPartyInfo{platform=" + platform + ", success=" + isSuccess + "}";
    }
}
