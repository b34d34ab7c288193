package com.aldabex.domain.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TimePicker;

/**
 * Common set-up of the pickers on the edit screens.
 */
public final class PickerUtils {

    private PickerUtils() {
    }

    /**
     * Shows the picker as a 24-hour spinner that is changed only by scrolling: its number fields
     * take no focus, so no soft keyboard comes up.
     */
    public static void initTimePicker(TimePicker timePicker, Context context) {
        timePicker.setIs24HourView(true);
        timePicker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    }
}
