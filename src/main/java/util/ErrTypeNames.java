package util;

import android.content.Context;

import com.aldabex.smartelectric.family.module.reportlog.R;

/**
 * Names of the kinds of warning in a report. A warning's kind is the id of the parameter whose
 * threshold the reading crossed.
 */
public final class ErrTypeNames {
    private ErrTypeNames() {
    }

    /** E.g. "过流预警" for the over-current parameter 26. */
    public static String getErrTypeName(Context context, int errType) {
        return context.getString(R.string.err_type_warning, ParamNameHelper.getParamName(context, errType));
    }
}
