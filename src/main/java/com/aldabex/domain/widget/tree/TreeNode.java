/*
 * Wraps one item as a tree node holding its id, parent id, parent link, children and row flags.
 * Lombok @Data supplies the accessors not written out here, such as isLast and setLast for the
 * isLast field.
 */
package com.aldabex.domain.widget.tree;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class TreeNode<T extends TreeItem> {
    private int id;

    private int pId;

    private T bean;

    private int level;

    private boolean expanded = false;

    private List<TreeNode<T>> children = new ArrayList<>();

    private TreeNode<T> parent;

    private boolean isLast;

    private boolean isStart;

    public TreeNode(int id, int pId, T bean) {
        this.id = id;
        this.pId = pId;
        this.bean = bean;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isParentExpanded() {
        if (parent == null) {
            return false;
        }

        return parent.isExpanded();
    }

    public boolean isLeaf() {
        return children.size() == 0;
    }

    public int getChildCount() {
        return children.size();
    }

    public int getLevel() {
        // Recomputed on each call by walking up the parent chain: a root gives 0, its child 1, a
        // grandchild 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // Collapsing cascades to every descendant, so re-expanding this node shows only its direct
        // children; expanding does not cascade.
        if (!expanded) {
            for (TreeNode<T> node : children) {
                node.setExpanded(false);
            }
        }
    }

    @Override
    public String toString() {
        // The parent is printed as its id only, while children are printed in full, so the output
        // descends the subtree without going back up.
        return "Node(id=" + getId() + ", pId=" + getPId() + ", moneyBean=" + getBean() + ", level=" + getLevel()
                + ", isExpand=" + isExpanded() + ", children=" + getChildren() + ", parent=" + (parent == null ? null : parent.getId())
                + ", isLast=" + isLast() + ", isStart=" + isStart() + ")";
    }
}
