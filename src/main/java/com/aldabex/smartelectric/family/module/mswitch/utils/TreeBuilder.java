/*
 * Turns a flat list of TreeItems, linked by pid, into a forest. Roots are the items with pid 0.
 * Each item's child list becomes the items whose pid equals its id, found by scanning the whole
 * list again at every node. Each level is sorted ascending by sort. The stream calls need API 24
 * or higher, hence RequiresApi.
 */
package com.aldabex.smartelectric.family.module.mswitch.utils;

import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class TreeBuilder {

    @RequiresApi(api = Build.VERSION_CODES.N)
    private static List<TreeItem> findChildren(TreeItem root, List<TreeItem> menuList) {
        // peek sets each matched item's children while the stream runs, recursing one level deeper
        // per match. The pid links must not form a cycle through a reached item, or the recursion
        // never ends.
        return menuList.stream()
                .filter(item -> isChildOf(root, item))
                .peek(item -> attachChildren(menuList, item))
                .sorted(Comparator.comparingInt(TreeItem::getSort))
                .collect(Collectors.toList());
    }

    private static boolean isChildOf(TreeItem root, TreeItem item) {
        // Plain int comparison. For example, an item with pid 5 is a child of the item whose id is
        // 5.
        return item.getPid() == root.getId();
    }

    private static void attachChildren(List menuList, TreeItem item) {
        item.setChild(findChildren(item, menuList));
    }

    private static boolean isRoot(TreeItem item) {
        return item.getPid() == 0;
    }

    private static void attachChildrenToRoot(List menuList, TreeItem root) {
        root.setChild(findChildren(root, menuList));
    }

    // Items with pid 0 are roots; children are attached recursively and each level is sorted by sort.
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static List<TreeItem> buildTree(List<TreeItem> menuList) {
        // Example: {id 1, pid 0, sort 2}, {id 2, pid 0, sort 1} and {id 3, pid 1, sort 0} yield
        // [2, 1], with 3 as the only child of 1.
        return menuList.stream()
                .filter(TreeBuilder::isRoot)
                .peek(item -> attachChildrenToRoot(menuList, item))
                .sorted(Comparator.comparingInt(TreeItem::getSort))
                .collect(Collectors.toList());
    }

}
