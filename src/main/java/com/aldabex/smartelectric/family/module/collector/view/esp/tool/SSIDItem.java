/*
 * Holds one scanned network name and its signal value. It implements Parcelable so items can
 * travel in a Parcel, and writeToParcel and the Parcel constructor must keep the same field order:
 * the string first, then the int.
 */
package com.aldabex.smartelectric.family.module.collector.view.esp.tool;

import android.os.Parcel;
import android.os.Parcelable;

public class SSIDItem implements Parcelable {
    private String ssid;
    private int rssi;


    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * Reads in the same order writeToParcel writes. parseSsidList passes a freshly obtained Parcel
     * here and then sets both fields through the setters.
     */
    public SSIDItem(Parcel in) {
        ssid = in.readString();
        rssi = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeInt(rssi);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcelable needs this static field so the framework can rebuild items and arrays of them.
     */
    public static final Creator<SSIDItem> CREATOR = new Creator<SSIDItem>() {
        @Override
        public SSIDItem createFromParcel(Parcel in) {
            return new SSIDItem(in);
        }

        @Override
        public SSIDItem[] newArray(int size) {
            return new SSIDItem[size];
        }
    };
}
