/*
 * Levels used by MaintainActivity: ZHUXIAN for the main grid, FENXIAN for the branch dialog, and
 * ZHIXIAN for the direct dialog.
 */
package com.aldabex.smartelectric.family.module.mswitch.view;

public enum SwitchMode {
    ZHUXIAN,
    FENXIAN,
    ZHIXIAN
}
