package com.aldabex.domain.action;

import com.aldabex.domain.R;

/**
 * Shared UI constants.
 */
public final class Actions {
    /** Window animation of the centred dialogs. */
    public static final int ANIM_DIALOG = R.style.DialogAnim;

    private Actions() {
    }
}
