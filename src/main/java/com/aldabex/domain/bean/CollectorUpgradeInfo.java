package com.aldabex.domain.bean;

import lombok.Data;

/**
 * The server's answer about a firmware upgrade for one collector (AppClientAction_getCollectorUpgrade).
 * The collector menu only hands it on to the upgrade screen under the CC key "CollectorUpgradeInfo";
 * the fields that screen reads belong here.
 */
@Data
public class CollectorUpgradeInfo {
}
