package com.aldabex.domain.bean;

import com.aldabex.domain.widget.tree.TreeItem;
import com.aldabex.domain.widget.tree.annotation.TreeNodeId;
import com.aldabex.domain.widget.tree.annotation.TreeNodePid;

import lombok.Getter;
import lombok.Setter;

/**
 * One line of the electricity meter statement: the energy (kWh) and its cost over the queried day,
 * month or hour range. The rows come flat and the tree is built from switchID and pid; a line's
 * figures include the lines below it, so the totals add up the main lines (pid 0) only.
 */
@Getter
@Setter
public class SwitchStatementBean extends TreeItem {
    /** Switch id, the tree node id. */
    @TreeNodeId
    private int switchID;

    /** Id of the parent switch, 0 for a main line. */
    @TreeNodePid
    private int pid;

    private String name;

    /** Index into SceneIconTable.icons. */
    private int iconType;

    /** Energy in kWh. */
    private double showValue;

    /** Cost of that energy at the user's time-of-use prices. */
    private double showPrice;
}
