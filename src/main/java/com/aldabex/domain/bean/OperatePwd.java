package com.aldabex.domain.bean;

import icons.SceneIconTable;
import lombok.Data;

/**
 * The operation password a user a box is shared with must give to switch one main line of it.
 */
@Data
public class OperatePwd {
    /** Server id of the main line. */
    private String switchID;

    private String name;

    /** Index into SceneIconTable.icons (wrapped by its length). */
    private int iconType;

    /** The password, or null while none is set. */
    private String password;

    /** The drawable of the line's icon type. */
    public int getIcon() {
        return SceneIconTable.icons[Math.abs(iconType) % SceneIconTable.icons.length];
    }
}
