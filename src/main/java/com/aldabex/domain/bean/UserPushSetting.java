package com.aldabex.domain.bean;

import lombok.Data;

/**
 * 推送设置
 */
@Data
public class UserPushSetting {
    /**
     * 消息设置ID
     */
    private Integer noticeId;
}
