package com.aldabex.domain.bean;

import lombok.Data;

/**
 * The logged-in user's profile as the server keeps it.
 */
@Data
public class UserMsg {
    private String id;
    private String username;
    private String phone;
    private String nickName;
    private String headImg;
    private String wechatUnionID;
    private String qqUnionID;
}
