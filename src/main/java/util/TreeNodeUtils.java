/*
 * Turns flat lists of annotated items into organisation trees and selects the rows to display.
 * buildTree reads each item's id, parent id, name and counts by reflection and links nodes through
 * a map keyed by id. It returns the nodes depth-first from each root and sets each node's expanded
 * flag by depth. flatten then keeps only nodes whose ancestors are all expanded. Calling flatten
 * again after changing expanded flags gives the new visible rows.
 */
package util;

import com.aldabex.domain.widget.tree.annotation.TreeNodeChildCount;
import com.aldabex.domain.widget.tree.annotation.TreeNodeCurrentCount;
import com.aldabex.domain.widget.tree.annotation.TreeNodeId;
import com.aldabex.domain.widget.tree.annotation.TreeNodeName;
import com.aldabex.domain.widget.tree.annotation.TreeNodePid;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.TreeNode;

/**
 * Builds organisation trees from items whose fields carry the tree annotations (id, parent id,
 * name, and the two counts shown as the description), and flattens them into the rows shown.
 */
public final class TreeNodeUtils {
    private TreeNodeUtils() {
    }

    /** Every node, parents before their children; nodes above maxLevel start expanded. */
    public static <T> List<TreeNode> buildTree(List<T> data, int maxLevel) {
        List<TreeNode> nodes = new ArrayList<>();
        Map<Integer, TreeNode> byId = new HashMap<>();
        for (T item : data) {
            Object current = read(item, TreeNodeCurrentCount.class);
            Object children = read(item, TreeNodeChildCount.class);
            // For example, counts 3 and 5 give "3/5". With neither count field the description is
            // empty; with only one, the other shows as "null", e.g. "3/null".
            String desc = current == null && children == null ? "" : current + "/" + children;
            // The id and parent id fields must hold Integers. A missing one reads as null and
            // throws NullPointerException when unboxed to int. A missing name becomes the text
            // "null".
            TreeNode node = new TreeNode((Integer) read(item, TreeNodeId.class), (Integer) read(item, TreeNodePid.class),
                    String.valueOf(read(item, TreeNodeName.class)), desc);
            nodes.add(node);
            // With a duplicate id, the later node replaces the earlier one in the map, so children
            // attach only to the later one.
            byId.put(node.getId(), node);
        }
        for (TreeNode node : nodes) {
            TreeNode parent = byId.get(node.getParentId());
            // A node whose parent id matches no item stays a root, as does one that names itself
            // as parent. Nodes whose parent links form a loop never reach a root and are left out
            // of the result.
            if (parent != null && parent != node) {
                node.setParent(parent);
                parent.getChildren().add(node);
            }
        }
        List<TreeNode> ordered = new ArrayList<>();
        for (TreeNode node : nodes) {
            if (node.isRoot()) {
                // Pre-order walk: each parent comes right before its subtree, and children keep
                // their input order.
                addWithChildren(node, ordered);
            }
        }
        for (TreeNode node : ordered) {
            // With maxLevel 1, roots (depth 0) start expanded and their children (depth 1) start
            // collapsed; maxLevel 0 collapses everything.
            node.setExpanded(node.getDepth() < maxLevel);
        }
        return ordered;
    }

    /** The rows shown: the roots and the children of expanded nodes, in tree order. */
    public static List<TreeNode> flatten(List<TreeNode> nodes) {
        List<TreeNode> visible = new ArrayList<>();
        for (TreeNode node : nodes) {
            TreeNode p = node.getParent();
            // Walks up through expanded ancestors. Reaching null means every ancestor is expanded.
            // Example: under an expanded root, a grandchild whose parent is collapsed stops at
            // that parent and is hidden.
            while (p != null && p.isExpanded()) {
                p = p.getParent();
            }
            if (p == null) {
                visible.add(node);
            }
        }
        return visible;
    }

    public static int maxId(List<TreeNode> nodes) {
        // Starts at 0, so an empty list, or one with only negative ids, gives 0.
        int max = 0;
        for (TreeNode node : nodes) {
            max = Math.max(max, node.getId());
        }
        return max;
    }

    private static void addWithChildren(TreeNode node, List<TreeNode> out) {
        out.add(node);
        for (TreeNode child : node.getChildren()) {
            addWithChildren(child, out);
        }
    }

    private static Object read(Object item, Class<? extends Annotation> annotation) {
        // Searches the class and then its superclasses, and returns the first field found with the
        // annotation.
        for (Class<?> c = item.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(annotation)) {
                    try {
                        // Needed because annotated fields are usually private.
                        field.setAccessible(true);
                        return field.get(item);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // Null when no field in the hierarchy has the annotation, which is why callers must handle
        // null.
        return null;
    }
}
