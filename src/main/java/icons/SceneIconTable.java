package icons;

import android.content.Context;

import com.aldabex.smartelectric.family.R;

/**
 * Icon tables: switches (by icon type, with their names), scenes (by icon index), the
 * enterprise scene icon, the member icon and the switch states (0 open, 1 closed, 2 unknown).
 * init fills the switch names from resources.
 */
public final class SceneIconTable {
    public static final int[] icons = {R.drawable.switch_icon_0, R.drawable.switch_icon_1, R.drawable.switch_icon_2,
            R.drawable.switch_icon_3, R.drawable.switch_icon_4, R.drawable.switch_icon_5, R.drawable.switch_icon_6,
            R.drawable.switch_icon_7};
    public static final int[] sceneIcons = {R.drawable.scene_icon_0, R.drawable.scene_icon_1, R.drawable.scene_icon_2,
            R.drawable.scene_icon_3, R.drawable.scene_icon_4, R.drawable.scene_icon_5, R.drawable.scene_icon_6,
            R.drawable.scene_icon_7};
    public static final int[] entIconDrawables = {R.drawable.scene_icon_ent};
    public static final int[] memberIcons = {R.drawable.member_icon};
    public static final int[] switchStateIcons = {R.drawable.switch_state_open, R.drawable.switch_state_closed,
            R.drawable.switch_state_unknown};
    public static String[] iconNames = new String[0];

    private SceneIconTable() {
    }

    public static void init(Context context) {
        iconNames = context.getResources().getStringArray(R.array.switch_icon_names);
    }
}
