/*
 * Carries a report's detail as three typed lists and passes it between screens as a Parcelable.
 * The outer bean writes warn, alarm and power with writeTypedList and reads them back with
 * createTypedArrayList, using each nested class's CREATOR, so each nested class writes and reads
 * its own fields in a fixed order. Lombok supplies the accessors and the empty constructor.
 */
package com.aldabex.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * What one report of a box holds, per line: the energy used (power), the alarms by kind (alarm)
 * and the warnings by kind (warn) within the report's period.
 */
@Data
@NoArgsConstructor
public class ReportDetailBean implements Parcelable {
    private List<Warn> warn;
    private List<Alarm> alarm;
    private List<Power> power;

    /**
     * Android finds this field by the name CREATOR when it rebuilds the bean. newArray serves
     * array reads.
     */
    public static final Creator<ReportDetailBean> CREATOR = new Creator<ReportDetailBean>() {
        @Override
        public ReportDetailBean createFromParcel(Parcel source) {
            return new ReportDetailBean(source);
        }

        @Override
        public ReportDetailBean[] newArray(int size) {
            return new ReportDetailBean[size];
        }
    };

    /**
     * The reads must follow the write order warn, alarm, power. Swapping two of them would hand
     * one list's bytes to another class's CREATOR and misread the parcel. A list written as null
     * comes back as null, not as an empty list.
     */
    private ReportDetailBean(Parcel in) {
        warn = in.createTypedArrayList(Warn.CREATOR);
        alarm = in.createTypedArrayList(Alarm.CREATOR);
        power = in.createTypedArrayList(Power.CREATOR);
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list and marks it so the read side restores null.
        dest.writeTypedList(warn);
        dest.writeTypedList(alarm);
        dest.writeTypedList(power);
    }

    /** The warnings of one kind (errType, the parameter id) on a line, counted. */
    @Data
    @NoArgsConstructor
    public static class Warn implements Parcelable {
        private String switchName;
        private String switchCode;
        private int errType;
        private int count;

        public static final Creator<Warn> CREATOR = new Creator<Warn>() {
            @Override
            public Warn createFromParcel(Parcel source) {
                return new Warn(source);
            }

            @Override
            public Warn[] newArray(int size) {
                return new Warn[size];
            }
        };

        /**
         * The parcel layout is two strings, then errType, then count, matching writeToParcel. A
         * new field has to go into both at the same position.
         */
        private Warn(Parcel in) {
            switchName = in.readString();
            switchCode = in.readString();
            errType = in.readInt();
            count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(switchName);
            dest.writeString(switchCode);
            dest.writeInt(errType);
            dest.writeInt(count);
        }
    }

    /** The alarms of one kind (desc) on a line, counted. */
    @Data
    @NoArgsConstructor
    public static class Alarm implements Parcelable {
        private String switchName;
        private String switchCode;
        private String desc;
        private int count;

        public static final Creator<Alarm> CREATOR = new Creator<Alarm>() {
            @Override
            public Alarm createFromParcel(Parcel source) {
                return new Alarm(source);
            }

            @Override
            public Alarm[] newArray(int size) {
                return new Alarm[size];
            }
        };

        /**
         * Same layout as Warn, except the third value is the text desc, so it is read with
         * readString.
         */
        private Alarm(Parcel in) {
            switchName = in.readString();
            switchCode = in.readString();
            desc = in.readString();
            count = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(switchName);
            dest.writeString(switchCode);
            dest.writeString(desc);
            dest.writeInt(count);
        }
    }

    /** The energy a line used in the period, in kWh. */
    @Data
    @NoArgsConstructor
    public static class Power implements Parcelable {
        private String switchName;
        private String switchCode;
        private double count;

        public static final Creator<Power> CREATOR = new Creator<Power>() {
            @Override
            public Power createFromParcel(Parcel source) {
                return new Power(source);
            }

            @Override
            public Power[] newArray(int size) {
                return new Power[size];
            }
        };

        /**
         * count is a double here because energy is fractional, for example 12.5 kWh. It is written
         * with writeDouble and must be read with readDouble.
         */
        private Power(Parcel in) {
            switchName = in.readString();
            switchCode = in.readString();
            count = in.readDouble();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(switchName);
            dest.writeString(switchCode);
            dest.writeDouble(count);
        }
    }
}
