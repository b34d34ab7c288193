package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 三线电压电流数值
 */
@Data
public class VoltageValue {

    /**
     * 电压电流编号
     */
    @SerializedName("paramID")
    private int paramID;
    /**
     * 数值
     */
    private float paramValue;
}
