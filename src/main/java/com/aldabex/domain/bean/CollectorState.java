/*
 * Realm model pairing a collector state code with its switches' states.
 */
package com.aldabex.domain.bean;

import io.realm.RealmModel;

import java.util.List;

import lombok.Data;

@Data
public class CollectorState implements RealmModel {

    private Integer collectorState;

    private List<SwitchBean> switchState;
}
