package com.aldabex.domain.bean;

import java.util.List;

import lombok.Data;

/**
 * The logged-in user's profile as the server keeps it; in a box's share list, a user the box is
 * shared with, with that share's state and passwords.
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
    /** Share list only: 1 while the share is on, 0 while the owner has paused it. */
    private int enable;
    /** Share list only: server id of the share. */
    private String collectorShareID;
    /** Share list only: the user's operation password for each main line of the box. */
    private List<OperatePwd> passwordList;
}
