package util;

import android.content.Context;

import com.aldabex.smartelectric.family.module.reportlog.R;

/**
 * Names of the protection parameters of a line by their server id, as the safety threshold pages
 * set them (5 over-voltage, 13 under-voltage, 17 leakage, 26 over-current, 24/25 energy limits,
 * 30 temperature, 32 three-phase imbalance).
 */
public final class ParamNameHelper {
    private ParamNameHelper() {
    }

    /** The parameter's name; an unknown id gives the generic name with the id. */
    public static String getParamName(Context context, int paramId) {
        switch (paramId) {
            case 5:
                return context.getString(R.string.param_name_over_voltage);
            case 13:
                return context.getString(R.string.param_name_under_voltage);
            case 17:
                return context.getString(R.string.param_name_leakage);
            case 24:
                return context.getString(R.string.param_name_energy_low);
            case 25:
                return context.getString(R.string.param_name_energy_high);
            case 26:
                return context.getString(R.string.param_name_over_current);
            case 30:
                return context.getString(R.string.param_name_temperature);
            case 32:
                return context.getString(R.string.param_name_imbalance);
            default:
                return context.getString(R.string.param_name_other, paramId);
        }
    }
}
