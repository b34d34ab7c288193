package com.aldabex.domain.bean;

import com.aldabex.domain.widget.tree.TreeItem;
import com.aldabex.domain.widget.tree.annotation.TreeNodeId;
import com.aldabex.domain.widget.tree.annotation.TreeNodePid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import icons.SceneIconTable;
import lombok.Getter;
import lombok.Setter;

/**
 * One switch (breaker or line) of a collector, as the server sends it: its place in the line tree
 * (switchID, pid, child; "hierarchy" lists fill child, "no_hierarchy" lists are flat and the tree
 * is built from pid), its settings (name, icon, rated current, parameter mask), the device model and
 * firmware, its on/off state and its latest readings, plus the month figures of the energy report.
 */
@Getter
@Setter
public class SwitchBean extends TreeItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /** Switch id, the tree node id. */
    @TreeNodeId
    private int switchID;

    /** Id of the parent switch, 0 for a main line. */
    @TreeNodePid
    private int pid;

    private String name;

    /** 12-character device code of the switch. */
    private String serialNumber;

    /** Index into SceneIconTable.icons (wrapped by its length). */
    private int iconType;

    /** Rated (maximum) current in A. */
    private int maxa;

    /** Protection switch-over bits (see SwitchTqFragment). */
    private int mask;

    private int modelMajor;
    private int verMajor;
    private int verMinor;

    /** Number of timer tasks of the switch. */
    private int timerCount;

    /** 0 open, 1 closed, -1 or 2 unknown. */
    private int switchState;

    /** Whether the switch answered the collector lately. */
    private boolean online;

    /** Latest readings: voltage V, current A, leakage current mA, temperature °C, active power W. */
    private float voltage;
    private float current;
    private float leakCurrent;
    private float temperature;
    private float power;

    /** When the readings were taken, "yyyy-MM-dd HH:mm:ss". */
    private String updateTime;

    private String collectorName;
    private String collectorCode;

    /** Energy of this month, last month and the same month last year, in kWh. */
    private double month;
    private double lastMonth;
    private double lastYearMonth;

    /** Change against last month and against last year, as shown ("" when unknown). */
    private String hbjn = "";
    private String tbjn = "";

    private List<SwitchBean> child = new ArrayList<>();

    /**
     * Never null: a flat list from the server leaves it out.
     */
    @Override
    public List<SwitchBean> getChild() {
        if (child == null) {
            child = new ArrayList<>();
        }
        return child;
    }

    /** The drawable of the switch's icon type. */
    public int getIconRes() {
        return SceneIconTable.icons[Math.abs(iconType) % SceneIconTable.icons.length];
    }

    public String getHbjn() {
        return hbjn == null ? "" : hbjn;
    }

    public String getTbjn() {
        return tbjn == null ? "" : tbjn;
    }
}
