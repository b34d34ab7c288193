/*
 * Plain public-field holder for access and refresh tokens, scope, expiry and user identifiers.
 */
package com.aldabex.domain.bean;

/**
 * 用于微信登录获取TOKEN
 */
@Deprecated
public class WXAccessTokenRet {
    public String accessToken;
    public String refreshToken;
    public String scope;
    public long expiresIn;
    public String openid;
    public String unionid;
}
