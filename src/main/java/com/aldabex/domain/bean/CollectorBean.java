package com.aldabex.domain.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.aldabex.domain.R;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One collector (electrical box) as the server lists it: a device bound by its code, or a virtual
 * ("logic") box that groups switches of other boxes. Screens pass it to each other as a
 * Parcelable extra and as the CC param "CollectorBean".
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CollectorBean implements Parcelable {
    /** Server id of the box. */
    private String collectorID;
    /** The 11-character setup code printed on the device. */
    private String code;
    /** Name shown for the box. */
    private String deviceName;
    /** How the box reaches the server: "WIFI", "WIFI.A" (set up over Bluetooth) or another link. */
    private String ioType;
    /** 1 while the box is online, 0 otherwise. */
    private int active;
    /** True for a virtual box made of switches of other boxes. */
    private boolean logic;
    /** True when another user shared the box with this one. */
    private boolean beShared;
    /** The user who shared the box, or null for the user's own boxes. */
    private UserMsg ownerUser;
    /** Firmware version running on the box. */
    private int verMajor;
    private int verMinor;
    /** Newest firmware version offered for the box. */
    private int verMajorNew;
    private int verMinorNew;
    /** Server id of the newest firmware file. */
    private Integer fileID;
    /** Signal strength of the box's link in bars, 0 (none) to 4. */
    private int sq;
    /** Id of the box's entry in a business organisation, set when it was listed through one. */
    private String bocID;
    /** Settings by server name (Baud, Freq, Ranges, FaultFreq, HBFreq, Reboot); sent for a single box only. */
    private Map<String, String> params;

    private static final int[] SIGNAL_ICONS = {
            R.drawable.collector_signal_0, R.drawable.collector_signal_1, R.drawable.collector_signal_2,
            R.drawable.collector_signal_3, R.drawable.collector_signal_4};

    public static final Creator<CollectorBean> CREATOR = new Creator<CollectorBean>() {
        @Override
        public CollectorBean createFromParcel(Parcel in) {
            return new CollectorBean(in);
        }

        @Override
        public CollectorBean[] newArray(int size) {
            return new CollectorBean[size];
        }
    };

    protected CollectorBean(Parcel in) {
        collectorID = in.readString();
        code = in.readString();
        deviceName = in.readString();
        ioType = in.readString();
        active = in.readInt();
        logic = in.readByte() != 0;
        beShared = in.readByte() != 0;
        if (in.readByte() != 0) {
            ownerUser = new UserMsg();
            ownerUser.setId(in.readString());
            ownerUser.setUsername(in.readString());
            ownerUser.setPhone(in.readString());
            ownerUser.setNickName(in.readString());
            ownerUser.setHeadImg(in.readString());
        }
        verMajor = in.readInt();
        verMinor = in.readInt();
        verMajorNew = in.readInt();
        verMinorNew = in.readInt();
        fileID = (Integer) in.readValue(Integer.class.getClassLoader());
        sq = in.readInt();
        bocID = in.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(collectorID);
        dest.writeString(code);
        dest.writeString(deviceName);
        dest.writeString(ioType);
        dest.writeInt(active);
        dest.writeByte((byte) (logic ? 1 : 0));
        dest.writeByte((byte) (beShared ? 1 : 0));
        dest.writeByte((byte) (ownerUser != null ? 1 : 0));
        if (ownerUser != null) {
            dest.writeString(ownerUser.getId());
            dest.writeString(ownerUser.getUsername());
            dest.writeString(ownerUser.getPhone());
            dest.writeString(ownerUser.getNickName());
            dest.writeString(ownerUser.getHeadImg());
        }
        dest.writeInt(verMajor);
        dest.writeInt(verMinor);
        dest.writeInt(verMajorNew);
        dest.writeInt(verMinorNew);
        dest.writeValue(fileID);
        dest.writeInt(sq);
        dest.writeString(bocID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Whether the box is online now (active is 1). */
    public boolean isOnline() {
        return active == 1;
    }

    /** Drawable of the "shared with me" mark: the mark for shared boxes, nothing for the others. */
    public int getBeSharedImg() {
        return beShared ? R.drawable.collector_be_shared : android.R.color.transparent;
    }

    /** Drawable of the signal bars for sq; values outside 0..4 are clamped. */
    public int getSq() {
        return SIGNAL_ICONS[Math.max(0, Math.min(SIGNAL_ICONS.length - 1, sq))];
    }
}
