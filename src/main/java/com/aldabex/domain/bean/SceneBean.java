/*
 * Holds one scene's id, name, icon index, collector id and two counters. Gson fills the annotated
 * fields from their JSON keys, and Lombok supplies the accessors, equality and builder. The
 * Parcelable methods let the object be passed between Android components.
 */
package com.aldabex.domain.bean;

import icons.SceneIconTable;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;

@AllArgsConstructor
@Builder
@Data
public class SceneBean implements Parcelable {
    @SerializedName("sceneID")
    private int sceneID;//场景id

    @SerializedName("name")
    private String sceneName;//场景名称

    @SerializedName("iconType")
    private int sceneIconIndex;//场景图标索引值（见SceneIconTable）

    @SerializedName("collectorID")
    private String collectorID;

    /**
     * count and countTimer have no SerializedName, so Gson maps them by their field names.
     */
    private int count;
    private int countTimer;

    public static final Creator<SceneBean> CREATOR = new Creator<SceneBean>() {
        @Override
        public SceneBean createFromParcel(Parcel in) {
            return new SceneBean(in);
        }

        @Override
        public SceneBean[] newArray(int size) {
            return new SceneBean[size];
        }
    };
    public SceneBean() {
    }

    public boolean canEqual(Object o) {
        return o instanceof SceneBean;
    }

    public int getSceneIconDrawable(){
        // An index outside SceneIconTable.sceneIcons throws ArrayIndexOutOfBoundsException.
        return SceneIconTable.sceneIcons[sceneIconIndex];
    }

    public int getSceneIconDrawableEnt(){
        // Always returns the first entry, whatever the scene's icon index.
        return SceneIconTable.entIconDrawables[0];
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; reordering either side shifts
     * every later value.
     */
    public SceneBean(@NonNull Parcel in){
        sceneName = in.readString();
        sceneID = in.readInt();
        sceneIconIndex = in.readInt();
        collectorID = in.readString();
        count = in.readInt();
        countTimer = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(sceneName);
        parcel.writeInt(sceneID);
        parcel.writeInt(sceneIconIndex);
        parcel.writeString(collectorID);
        parcel.writeInt(count);
        parcel.writeInt(countTimer);
    }

}
