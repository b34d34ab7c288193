/*
 * Lombok data holder in which only switchID carries an explicit Gson key.
 */
package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

//发送命令，服务器下发的执行结果
@Data
public class CmdExcuteStateBean {
    private int code;
    private String genTime;
    // 服务器返回的时间值
    private String returnTime;
    private int state;
    /**
     * Keeps that JSON key stable if the field is renamed.
     */
    @SerializedName("switchID")
    private String switchID;
}
