package com.aldabex.domain.bean;

import com.alibaba.fastjson.JSONArray;

import lombok.Data;

/**
 * The jdata of a virtual ("logic") box request, written with fastjson, which leaves out the
 * fields that are not set: adding sends name and switchs, changing sends collectorID and switchs.
 */
@Data
public class LogicBean {
    /** Name of the new virtual box. */
    private String name;
    /** Ids of the switches the box groups, as strings. */
    private JSONArray switchs;
    /** Server id of the virtual box being changed. */
    private String collectorID;
}
