package com.aldabex.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * One timer of a scene: at runTime on the days of the weekday mask the server runs the scene.
 * Passed between the timer list and the timer editor as the "task" extra.
 */
public class TimingTaskBean implements Parcelable {

    /** Timer id (stcID for a user's scene, bostcID for an organisation's scene). */
    @SerializedName("id")
    public String id;

    /**
     * Days as a bit mask: bit i (0..6) is the i-th entry of week_day; 0 or only bit 7 (0x80)
     * means once.
     */
    @SerializedName("weekday")
    public int weekday;

    /** Time of day "HH:mm", 24-hour. */
    @SerializedName("time")
    public String runTime;

    /** 1 enabled, 0 disabled. */
    @SerializedName("state")
    public int state;

    public static final Creator<TimingTaskBean> CREATOR = new Creator<TimingTaskBean>() {
        @Override
        public TimingTaskBean createFromParcel(Parcel in) {
            return new TimingTaskBean(in);
        }

        @Override
        public TimingTaskBean[] newArray(int size) {
            return new TimingTaskBean[size];
        }
    };

    public TimingTaskBean() {
    }

    protected TimingTaskBean(@NonNull Parcel in) {
        id = in.readString();
        weekday = in.readInt();
        runTime = in.readString();
        state = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeInt(weekday);
        parcel.writeString(runTime);
        parcel.writeInt(state);
    }
}
