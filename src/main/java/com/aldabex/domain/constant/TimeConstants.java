/*
 * Gives the millisecond count of each time unit, for example MIN = 60 × 1000 and DAY = 24 ×
 * 3600000 = 86400000, which still fits in an int, plus a source-only IntDef, Unit, limiting
 * annotated ints to these five constants.
 */
package com.aldabex.domain.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 时间类型常量
 */
public final class TimeConstants {
    // 毫秒与毫秒的倍数
    public static final int MSEC = 1;
    // 秒与毫秒的倍数
    public static final int SEC  = 1000;
    // 分与毫秒的倍数
    public static final int MIN  = 60000;
    // 时与毫秒的倍数
    public static final int HOUR = 3600000;
    // 天与毫秒的倍数
    public static final int DAY  = 86400000;

    @IntDef({MSEC, SEC, MIN, HOUR, DAY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
