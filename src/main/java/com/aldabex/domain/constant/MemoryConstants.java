/*
 * Gives the byte count of each storage unit, each step 1024 times the one before, and a
 * source-only IntDef, Unit, that limits annotated int values to these four constants.
 */
package com.aldabex.domain.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 存储类型常量
 */
public final class MemoryConstants {

    // Byte与Byte的倍数
    public static final int BYTE = 1;
    // KB与Byte的倍数
    public static final int KB   = 1024;
    // MB与Byte的倍数
    public static final int MB   = 1048576;
    // GB与Byte的倍数
    public static final int GB   = 1073741824;

    @IntDef({BYTE, KB, MB, GB})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Unit {
    }
}
