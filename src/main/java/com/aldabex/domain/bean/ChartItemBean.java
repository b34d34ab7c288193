/*
 * Message data holder that extends ViewModel; with callSuper true, Lombok's equals and hashCode
 * also use ViewModel's versions.
 */
package com.aldabex.domain.bean;

import androidx.lifecycle.ViewModel;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChartItemBean extends ViewModel {
    private String time;//	发送消息的时间
    /**
     * Pins the JSON key to userID even if this field is renamed.
     */
    @SerializedName("userID")
    private String userID;//	发送信息的用户id
    private String username;//	用户名
    private String headImg;//	头像链接
    private String content;//	发送消息的内容
    private int duration;// 录音的音频时长
    private int type;//	发送消息的类型
    private String audioFilePath;//录音文件缓存的地址

}
