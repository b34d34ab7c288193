package com.aldabex.domain.bean;

import lombok.Data;

/**
 * One run of a scene in the scene log.
 */
@Data
public class SceneLogBean {
    /** Name of the scene that ran. */
    private String sceneName;
    /** What started it, as the server words it (e.g. 手动执行, 定时执行). */
    private String sourceText;
    /** When it ran, "yyyy-MM-dd HH:mm:ss". */
    private String time;
}
