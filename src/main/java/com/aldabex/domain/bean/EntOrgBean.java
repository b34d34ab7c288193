/*
 * Lombok data holder for one organization node; the child list holds nodes of the same type, so a
 * whole tree nests recursively. Tree annotations tag the id, parent id, name and both count
 * fields.
 */
package com.aldabex.domain.bean;

import com.google.gson.annotations.SerializedName;
import com.aldabex.domain.widget.tree.annotation.TreeNodeChildCount;
import com.aldabex.domain.widget.tree.annotation.TreeNodeCurrentCount;
import com.aldabex.domain.widget.tree.annotation.TreeNodeId;
import com.aldabex.domain.widget.tree.annotation.TreeNodeName;
import com.aldabex.domain.widget.tree.annotation.TreeNodePid;

import java.util.List;

import lombok.ToString;

@lombok.Data
@ToString
public class EntOrgBean {

    private String nodeID;
    @TreeNodeId
    private int id;
    @TreeNodePid
    private int pid;
    @TreeNodeName
    private String name;
    /**
     * Gson reads and writes this field under the key cc, and childCount under cc1, instead of
     * under the field names.
     */
    @TreeNodeCurrentCount
    @SerializedName(value = "cc")
    private int currentCount;
    @TreeNodeChildCount
    @SerializedName(value = "cc1")
    private int childCount;
    private int sequence;
    private List<EntOrgBean> child;
    private Business business;

    @lombok.Data
    @ToString
    public static class Business {

        private int id;
        private String name;
        private String code;

    }
}
