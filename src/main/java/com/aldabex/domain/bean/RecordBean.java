package com.aldabex.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One record of a box's logs: a line alarm, or an entry of the security log. A security log entry
 * of type 1 (a scene run) lists in switchs the lines it set; type 0 is a single line operation.
 */
public class RecordBean implements Parcelable {
    public int type;
    /** Name of the line (or scene) the record is about. */
    public String name;
    /** Code of the line; empty for a scene. */
    public String code;
    /** What happened. */
    public String desc;
    /** When it happened, "yyyy-MM-dd HH:mm:ss". */
    public String time;
    /** The lines a scene run set, null for other records. */
    public List<RecordBean> switchs;

    public static final Creator<RecordBean> CREATOR = new Creator<RecordBean>() {
        @Override
        public RecordBean createFromParcel(Parcel source) {
            return new RecordBean(source);
        }

        @Override
        public RecordBean[] newArray(int size) {
            return new RecordBean[size];
        }
    };

    public RecordBean() {
    }

    private RecordBean(Parcel in) {
        type = in.readInt();
        name = in.readString();
        code = in.readString();
        desc = in.readString();
        time = in.readString();
        switchs = in.createTypedArrayList(CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(code);
        dest.writeString(desc);
        dest.writeString(time);
        dest.writeTypedList(switchs == null ? null : new ArrayList<>(switchs));
    }
}
