/*
 * Serializable, deprecated holder of an image id, device text, room text and a boolean flag,
 * written by hand with getters, setters and two constructors. Every field can be changed after
 * construction through its setter.
 */
package com.aldabex.domain.bean;

import java.io.Serializable;

@Deprecated
public class GridFunction implements Serializable {
    public int getImgid() {
        return imgid;
    }

    public String getTextDevice() {
        return textDevice;
    }

    public String getTextRoom() {
        return textRoom;
    }

    private int imgid;
    private String textDevice;
    private String textRoom;

    private boolean flag;

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setImgid(int imgid) {
        this.imgid = imgid;
    }

    public void setTextDevice(String textDevice) {
        this.textDevice = textDevice;
    }

    public void setTextRoom(String textRoom) {
        this.textRoom = textRoom;
    }

    /**
     * Sets all four fields at once; the strings are stored as given, including null.
     */
    public GridFunction(int imgid, String textDevice, String textRoom, boolean flag) {
        this.imgid = imgid;
        this.textDevice = textDevice;
        this.textRoom = textRoom;
        this.flag = flag;
    }

    /**
     * Leaves the int at zero, both strings null and the flag false.
     */
    public GridFunction() {
    }
}
