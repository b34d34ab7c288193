package com.aldabex.domain.bean;

import androidx.lifecycle.ViewModel;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 故障反馈中故障警告bean
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WarnBean extends ViewModel {
    /**
     * 故障ID
     */
    private int id;
    /**
     * 开关ID
     */
    @SerializedName("switchID")
    private int switchID;
    /**
     * 名称
     */
    private String name;
    /**
     * 故障代码
     */
    private String code;
    /**
     * 电压电流编号
     */
    private int paramId;
    /**
     * 数值
     */
    private double paramValue;
    /**
     * 发生时间
     */
    private String time;
    /**
     * 预警值
     */
    private double warningValue;
    /**
     * 0一，组，非组线异常
     * 1AB默认
     * 2AN非组线
     * 3BN非组线
     * 4CN非组线
     * 5N-E非组线
     * 6A-E组线
     * 7B-E组线
     * 8C-E组线
     * 9电容,柜内:A-B默认
     * 10电容,柜内:AN非组线
     * 11电容,柜内:BN非组线
     * 12电容,柜内:CN非组线
     * 13AB主
     * 14AB副
     * 15AB分
     */
    private int line;

}
