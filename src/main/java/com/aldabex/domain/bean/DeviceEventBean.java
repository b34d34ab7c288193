/*
 * Turns one device event, read partly from JSON via Gson, into display strings for a collector or
 * a switch. The two combined-name getters rebuild their value from the raw fields on each call,
 * store it in the matching field and return it. getCodeAndData computes its text without storing
 * it. It needs context set first for any branch that reads an Android string resource.
 */
package com.aldabex.domain.bean;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.annotations.SerializedName;
import com.aldabex.domain.R;

import java.util.Locale;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeviceEventBean extends ViewModel {
    /**
     * deviceType values: 1 for a collector, 2 for a switch; any other value goes to the fallback
     * branches.
     */
    private static final int TYPE_COLLECTOR = 1;
    private static final int TYPE_SWITCH = 2;
    @SuppressLint("StaticFieldLeak")
    private Context context;
    private int id;
    private int no;
    private int code;
    private int data;
    private String time;
    private int deviceType;
    @SerializedName("deviceID")
    private int deviceID;

    private String collectorCode;
    private String collectorName;
    private String switchCode;
    private String switchName;

    private String collectorCodeAndName;
    private String switchCodeAndName;
    private String codeAndData;

    /*id      当前的id
      no      当前的序号
      code    事件类型
      data    code 值内容
      deviceType  1 采集器 2 控制器*/

    public String getCollectorCodeAndName() {
        // Name comes before code, e.g. name "A" and code "7" give "A-7"; a null part prints as
        // "null".
        return collectorCodeAndName = String.format(Locale.getDefault(), "%s-%s", collectorName, collectorCode);
    }

    public String getSwitchCodeAndName() {
        // Collector events have no switch, so this returns an empty string and leaves the stored
        // field unchanged.
        if (deviceType == TYPE_COLLECTOR) {
            return "";
        } else if (deviceType == TYPE_SWITCH) {
            return switchCodeAndName = String.format(Locale.getDefault(), "%s-%s", switchName, switchCode);
        } else {
            return "unknow deviceType";
        }
    }

    @SuppressLint("StringFormatMatches")
    public String getCodeAndData() {
        final Locale locale = Locale.getDefault();
        if (deviceType == TYPE_COLLECTOR) {
            // Collector code 1 puts the raw data number after a fixed NTP label, e.g. data 5 gives
            // "NTP-5".
            if (code == 1) {
                return String.format(locale, "%s-%s", "NTP", data);
            } else if (code == 2) {
                // Code 2 maps data 0 and 1 to two labelled outcomes; any other data value gives
                // the single resource string that code 3 also uses.
                if (data == 0) {
                    return String.format(locale, "%s-%s", context.getString(R.string.vs320), context.getString(R.string.vs321));
                } else if (data == 1) {
                    return String.format(locale, "%s-%s", context.getString(R.string.vs320), context.getString(R.string.vs322));
                } else {
                    return String.format(locale, "%s", context.getString(R.string.vs323));
                }
            } else if (code == 3) {

                return String.format(locale, "%s", context.getString(R.string.vs323));

            } else if (code == 4) {
                return String.format(locale, "%s-%s", context.getString(R.string.vs325), data);
            }
        } else if (deviceType == TYPE_SWITCH) {
            // Each of switch codes -10, -11, -12, -1 and -2 maps to one resource string, and data
            // is ignored.
            if (code == -10) {
                return String.format(locale, "%s", context.getString(R.string.vs3263));
            } else if (code == -11) {
                return String.format(locale, "%s", context.getString(R.string.vs3264));
            } else if (code == -12) {
                return String.format(locale, "%s", context.getString(R.string.vs3265));
            } else if (code == -1) {
                return String.format(locale, "%s", context.getString(R.string.vs3261));
            } else if (code == -2) {
                return String.format(locale, "%s", context.getString(R.string.vs3262));
            }
        }

        // Any unmatched code or device type falls back to the raw numbers, e.g. code 7 and data 3
        // give "7-3".
        return String.format(locale, "%s-%s", code, data);
    }
}
