/*
 * Deprecated mutable record of a named item with a gonglv value and the ID and name of its switch,
 * exposed both as public fields and through getters and setters.
 */
package com.aldabex.domain.bean;

@Deprecated

public class EleBean {

    public int id;
    public String name;
    public int switchID;
    public double gonglv;
    public String switchName;

    public double getGonglv() {
        return gonglv;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSwitchId() {
        return switchID;
    }

    public String getSwitchName() {
        return switchName;
    }

    public void setGonglv(double gonglv) {
        this.gonglv = gonglv;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The accessors are named SwitchId while the field they read and write is switchID.
     */
    public void setSwitchId(int switchId) {
        this.switchID = switchId;
    }

    public void setSwitchName(String swichName) {
        this.switchName = swichName;
    }
}
