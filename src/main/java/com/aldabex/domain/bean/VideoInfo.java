/*
 * Holds one film-library video entry filled by Gson, with the JSON key videoURL read into
 * videoUrl.
 */
package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * 胶片库视频
 */
@Data
public class VideoInfo {

    private int count;
    private int id;
    private String title;
    private String desc;
    private String time;
    @SerializedName("videoURL")
    private String videoUrl;
}
