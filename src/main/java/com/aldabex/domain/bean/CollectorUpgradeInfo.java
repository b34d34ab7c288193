package com.aldabex.domain.bean;

import lombok.Data;

/**
 * The server's answer about a firmware upgrade for one collector (AppClientAction_getCollectorUpgrade).
 * The collector menu only hands it on to the upgrade screen under the CC key "CollectorUpgradeInfo";
 * the fields that screen reads belong here.
 */
@Data
public class CollectorUpgradeInfo {
    /** Version of the firmware offered. */
    private int verMajor;
    private int verMinor;
    /** Server id of its file. */
    private Integer fileID;
    /** Size of the file in bytes. */
    private long fileSize;
    /** Release date, e.g. "2026-11-20". */
    private String time;
    /** What the version changes. */
    private String content;
}
