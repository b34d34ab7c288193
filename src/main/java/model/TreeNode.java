package model;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of an organisation tree: its id, parent id, name and a short description, the icon (-1
 * for none), the check and expand states, and the links to its parent and children.
 */
public class TreeNode {
    private final int id;
    private final int parentId;
    private final String name;
    private final String desc;
    private final List<TreeNode> children = new ArrayList<>();
    private TreeNode parent;
    private boolean checked;
    private boolean expanded;

    public TreeNode(int id, int parentId, String name, String desc) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.desc = desc;
    }

    public int getId() {
        return id;
    }

    public int getParentId() {
        return parentId;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    /** No icon: the rows show the check mark only. */
    public int getIconRes() {
        return -1;
    }

    /** 0 for a root, one more per level below it. */
    public int getDepth() {
        return parent == null ? 0 : parent.getDepth() + 1;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    public boolean isRoot() {
        return parent == null;
    }

    public TreeNode getParent() {
        return parent;
    }

    public void setParent(TreeNode parent) {
        this.parent = parent;
    }

    public List<TreeNode> getChildren() {
        return children;
    }
}
