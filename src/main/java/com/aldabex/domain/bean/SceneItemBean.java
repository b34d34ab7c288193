/*
 * Holds one scene item: a command value, an id and two switch-info objects, with Lombok-generated
 * accessors and equality.
 */
package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SceneItemBean {

    private int cmdData;
    private String id;

    @SerializedName("switchs")
    private SwitchInfoBean switchInfoBean;

    /**
     * Has no annotation, so Gson fills it from the JSON key "swich".
     */
    private SwitchInfoBean swich;

    public boolean canEqual(Object o) {
        return o instanceof SceneItemBean;
    }

}
