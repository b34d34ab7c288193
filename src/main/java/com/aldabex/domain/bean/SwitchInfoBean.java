package com.aldabex.domain.bean;

import icons.SceneIconTable;
import lombok.Data;

/**
 * A switch as the switch pickers of scenes and collector logics list it: its id (a string, as the
 * scene and logic payloads carry it), name, device code, icon and collector, plus the command a
 * scene sends it (cmdData).
 */
@Data
public class SwitchInfoBean {
    private String switchID;

    private String name;

    /** 12-character device code of the switch. */
    private String code;

    /** Index into SceneIconTable.icons (wrapped by its length). */
    private int iconType;

    /** State a scene sets the switch to: 0 or 1, as switchState (and operateSwitch's CmdData). */
    private int cmdData;

    private CollectorBean collector;

    /** The drawable of the switch's icon type. */
    public int getIconRes() {
        return SceneIconTable.icons[Math.abs(iconType) % SceneIconTable.icons.length];
    }
}
