package com.aldabex.smartelectric.family.module.mswitch.view.fragment;

import java.math.BigDecimal;

/**
 * Text of parameter values as the threshold pages send and show them.
 */
final class ParamFormat {

    private ParamFormat() {
    }

    /** Whole numbers without ".0" (275.0 gives "275"), others in plain notation (2.5 gives "2.5"). */
    static String format(float value) {
        return new BigDecimal(Float.toString(value)).stripTrailingZeros().toPlainString();
    }

    /** The number typed in a field, or null when the field holds none. */
    static Float parse(CharSequence text) {
        try {
            return Float.parseFloat(text.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
