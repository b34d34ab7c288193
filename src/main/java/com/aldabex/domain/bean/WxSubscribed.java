/*
 * Wraps a subscription flag; notSubscribed is true only for 0, so any other value counts as
 * subscribed.
 */
package com.aldabex.domain.bean;

import lombok.Data;

@Data
public class WxSubscribed {
    /**
     * 是否订阅微信通知 0 未订阅 1 已订阅
     */
    private int isSubscribed;

    public boolean notSubscribed(){
        return isSubscribed==0;
    }
}
