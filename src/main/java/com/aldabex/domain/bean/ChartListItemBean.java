/*
 * Lombok data holder, also a ViewModel, that Android can flatten into a Parcel and rebuild.
 * CREATOR passes each parcel to the private constructor, which reads the fields back in the order
 * writeToParcel wrote them.
 */
package com.aldabex.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.lifecycle.ViewModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChartListItemBean extends ViewModel implements Parcelable {
    private int id;
    private String topic;
    private String content;
    private String time;
    private String updateTime;

    /**
     * Android finds this public static CREATOR field by name when it unparcels this type.
     */
    public static final Creator<ChartListItemBean> CREATOR = new Creator<ChartListItemBean>() {
        @Override
        public ChartListItemBean createFromParcel(Parcel source) {
            return new ChartListItemBean(source);
        }

        @Override
        public ChartListItemBean[] newArray(int size) {
            return new ChartListItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the constructor's reads: id, topic, content, time,
        // updateTime.
        dest.writeInt(id);
        dest.writeString(topic);
        dest.writeString(content);
        dest.writeString(time);
        dest.writeString(updateTime);
    }

    private ChartListItemBean(Parcel parcel) {
        id = parcel.readInt();
        topic = parcel.readString();
        content = parcel.readString();
        time = parcel.readString();
        updateTime = parcel.readString();
    }
}
