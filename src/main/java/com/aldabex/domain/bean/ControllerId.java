/*
 * Gson-mapped holder for one controller ID string, with Lombok accessors.
 */
package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class ControllerId {
    @SerializedName("controllerID")
    private String controllerID;
}
