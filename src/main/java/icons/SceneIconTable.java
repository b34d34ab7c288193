package icons;

import android.content.Context;

import com.aldabex.smartelectric.family.R;

/**
 * Icon tables for scenes and switches. init fills the names shown beside the switch icons.
 */
public final class SceneIconTable {
    public static String[] iconNames = new String[0];

    private SceneIconTable() {
    }

    public static void init(Context context) {
        iconNames = context.getResources().getStringArray(R.array.switch_icon_names);
    }
}
