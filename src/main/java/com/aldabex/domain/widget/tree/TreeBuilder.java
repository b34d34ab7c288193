/*
 * Turns a flat list of TreeItem objects into linked TreeNode trees, then into a depth-first row
 * list for display. flattenTree calls buildTree, which reads each item's id, parent id and
 * optional wrapped bean from annotated fields and links the nodes by matching ids. selectRoots
 * then picks the nodes left without a parent, and flattenInto walks each root, marking shallow
 * nodes expanded. filterVisibleNodes takes that row list and keeps the rows whose parent is
 * expanded, setting the isLast and isStart flags on each kept TreeNode as it goes.
 */
package com.aldabex.domain.widget.tree;

import com.aldabex.domain.widget.tree.annotation.TreeNodeBean;
import com.aldabex.domain.widget.tree.annotation.TreeNodeId;
import com.aldabex.domain.widget.tree.annotation.TreeNodePid;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class TreeBuilder {

    /**
     * 递归实现，最后生成的结果将多级树结构格式化为单集平等的列表
     *
     * @param n         单级节点
     * @param level     压平后在列表展示所用的层级
     * @param maxExLevel 最大展开层级
     */
    private static <T extends TreeItem> void flattenInto(List<TreeNode<T>> result, TreeNode<T> n, int maxExLevel, int level) {
        // Pre-order: a node goes in before its children, so each subtree fills a contiguous run of
        // rows directly after its parent.
        result.add(n);
        // Here level counts from 1 at the roots, unlike TreeNode.getLevel, which counts from 0. So
        // maxExLevel 0 expands nothing, and 1 expands only the roots, making their children
        // visible; expansion is only ever set true here.
        if (maxExLevel >= level) {
            n.setExpanded(true);
        }
        if (n.isLeaf()) {
            return;
        }
        //不是叶子节点，层级+1即可
        for (int i = 0; i < n.getChildren().size(); i++) {
            // Children are visited in list order, which buildTree keeps equal to the input order.
            flattenInto(result, n.getChildren().get(i), maxExLevel, level + 1);
        }
    }

    private static <T extends TreeItem> List<TreeNode<T>> buildTree(List<T> tlist) {
        //全部节点
        List<TreeNode<T>> sortedTree2 = new ArrayList<>();

        //首先把原始的列表转换为Node节点
        for (T n : tlist) {
            // getDeclaredFields sees only fields declared on the runtime class, not inherited
            // ones, so the annotations must sit on the concrete class; the id fields are read with
            // getInt, and -1 remains when no annotated field is found.
            Field[] fields = n.getClass().getDeclaredFields();

            //一般树形结构的编号id都不是从0开始的
            int id = -1;
            int pId = -1;
            T bean = null;

            for (Field field : fields) {
                if (field.getAnnotation(TreeNodeId.class) != null) {
                    field.setAccessible(true);
                    try {
                        id = field.getInt(n);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                if (field.getAnnotation(TreeNodePid.class) != null) {
                    field.setAccessible(true);
                    try {
                        pId = field.getInt(n);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                if (field.getAnnotation(TreeNodeBean.class) != null) {
                    field.setAccessible(true);
                    try {
                        bean = (T) field.get(n);
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

                // Stops scanning once all three are found; an id or pId that really is -1 only
                // makes the scan run to the last field.
                if (id != -1 && pId != -1 && bean != null) {
                    break;
                }
            }

            //根据原始列表中的bean构造Node，注意，此时没有考虑层级
            TreeNode<T> node = new TreeNode<>(id, pId, bean != null ? bean : n);
            sortedTree2.add(node);

        }

        //根据parentId构建树
        for (int i = 0; i < sortedTree2.size(); i++) {
            // Each pair is compared once (i < j) in both directions, so a child is linked whether
            // it comes before or after its parent, and children end up in input order; a node
            // whose pId matches several ids joins each of their children lists, and its parent is
            // the last one linked. Example: A(1,0), B(2,1), C(3,1) gives A the children [B, C].
            TreeNode<T> n = sortedTree2.get(i);
            for (int j = i + 1; j < sortedTree2.size(); j++) {
                //给父节点添加子节点
                TreeNode<T> n2 = sortedTree2.get(j);

                if (n2.getPId() == n.getId()) {
                    n.getChildren().add(n2);
                    n2.setParent(n);
                } else if (n2.getId() == n.getPId()) {//给子节点添加父节点
                    n2.getChildren().add(n);
                    n.setParent(n2);
                }
            }
        }

        // Holds every node, roots and descendants alike; selectRoots picks out the tops.
        return sortedTree2;
    }

    /**
     * 过滤出要显示出来的Node
     *
     * @param allNodes 原始数据
     * @return 过滤后的数据
     */
    public static <T extends TreeItem> List<TreeNode<T>> filterVisibleNodes(List<TreeNode<T>> allNodes) {
        List<TreeNode<T>> results = new ArrayList<>();
        if (allNodes == null || allNodes.size() == 0) {
            return results;
        }

        TreeNode<T> before = null;
        for (TreeNode<T> treeNode : allNodes) {
            //根节点不需要判断，其他节点要显示的前提是其父节点展开了
            if (treeNode.isRoot() || treeNode.isParentExpanded()) {
                // In the check below, a level-0 row closes the previous block: the row before it
                // gets isLast and the root gets isStart, while any other row clears both. The
                // first visible row is given no value, and hidden rows keep their old flags.
                results.add(treeNode);

                //保证同级的所有节点中，最后一个节点的isLast为true，之前节点都是false
                if (before != null && treeNode.getLevel() == 0) {
                    before.setLast(true);
                    treeNode.setStart(true);
                } else if (before != null){
                    before.setLast(false);
                    treeNode.setStart(false);
                }
                before = treeNode;
            }
        }

        // When allNodes comes from flattenTree, it begins with a root, which passes the check
        // above, so results is not empty here.
        TreeNode<T> last = results.get(results.size() - 1);
        last.setLast(true);
        return results;
    }

    private static <T extends TreeItem> List<TreeNode<T>> selectRoots(List<TreeNode<T>> tree) {
        List<TreeNode<T>> roots = new ArrayList<>();
        for (TreeNode<T> node : tree) {
            // A root is a node whose pId matched no other node's id; roots stay in input order.
            if (node.isRoot()) {
                roots.add(node);
            }
        }
        return roots;
    }

    /**
     * 单层级->多层级
     * 多层级->单层级
     */

    public static <T extends TreeItem> List<TreeNode<T>> flattenTree(List<T> tlist, int maxExLevel) {
        ArrayList<TreeNode<T>> results = new ArrayList<>();

        // Fresh nodes are built on each call, so expansion toggled earlier is replaced by the
        // maxExLevel default. Example: A(1,0), B(2,1), C(3,1) with maxExLevel 1 gives [A, B, C]
        // with only A expanded.
        List<TreeNode<T>> tree = buildTree(tlist);
        List<TreeNode<T>> roots = selectRoots(tree);

        for (TreeNode<T> root : roots) {
            // Roots start at level 1 to match the maxExLevel scale.
            flattenInto(results, root, maxExLevel, 1);
        }

        return results;
    }
}
