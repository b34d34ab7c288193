/*
 * Builds tree rows from the item_tree_node layout, each showing an optional icon, a checked or
 * unchecked image, a name and a description. Tapping the icon toggles the node's expansion, while
 * a row tap goes through the base class's selection. replaceData rebuilds the tree from new data
 * using the maxLevel given at construction. The deprecated addChild and removeNode edit the tree
 * in place and re-flatten visibleNodes after each edit.
 */
package com.aldabex.smartelectric.family.module.home.tree.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.aldabex.smartelectric.family.module.home.R;

import java.util.List;

import model.TreeNode;
import util.TreeNodeUtils;

public class TreeNodeListAdapter<T> extends TreeNodeAdapter<T>{

    public final int stateNone = 0;
    public final int stateSelected = 1;
    /**
     * Kept so that replaceData rebuilds with the same maxLevel as the constructor.
     */
    private final int depth;

    public TreeNodeListAdapter(Context context, ListView listView, List<T> data, int maxLevel) {
        super(context, listView, data, maxLevel);
        this.depth = maxLevel;
    }

    private void onIconClick(int position, View v) {
        toggleNode(position);
    }

    @Override
    public View createNodeView(TreeNode node, int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, so the child lookups happen
        // once per inflated row.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tree_node, parent, false);
            holder = new ViewHolder();

            holder.iconView = convertView.findViewById(R.id.iv_icon);
            holder.checkedView = convertView.findViewById(R.id.iv_checked);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            holder.descView = convertView.findViewById(R.id.tv_desc);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // An icon resource of -1 hides the icon with INVISIBLE, which keeps its space so that
        // names stay aligned across rows.
        if (node.getIconRes() ==
                -1) {
            holder.iconView.setVisibility(View.INVISIBLE);
        } else {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(node.getIconRes());
        }
        holder.checkedView.setImageResource(node.isChecked() ? R.drawable.dx_chose_slices : R.drawable.dx_unchose_slices);

        // Set on every bind because a recycled row's icon would otherwise toggle the position it
        // was first bound to.
        holder.iconView.setOnClickListener(v -> onIconClick(position, v));

        holder.nameView.setText(node.getName());
        holder.descView.setText(node.getDesc());
        return convertView;
    }

    @Deprecated
    public void addChild(int position, String name, String desc, int type) {
        TreeNode node = visibleNodes.get(position);
        int index = allNodes.indexOf(node);
        TreeNode newNode;
        // type 0 adds a sibling under the same parent, and any other value adds a child of the
        // node. In both cases the id is one more than the largest id in allNodes, e.g. 8 when the
        // largest is 7.
        if (type == 0) {
            newNode = new TreeNode(TreeNodeUtils.maxId(allNodes) + 1, node.getParentId(), name, desc);
            newNode.setParent(node.getParent());
            // 同级
            if (!node.isRoot()) {
                // A root has no parent whose children list could hold the sibling, so a root's
                // sibling is linked only through allNodes and its parent id.
                node.getParent().getChildren().add(newNode);
            }
        } else {
            newNode = new TreeNode(TreeNodeUtils.maxId(allNodes) + 1, node.getId(), name, desc);
            newNode.setParent(node);
            node.getChildren().add(newNode);
        }
        // Inserted into allNodes directly after the target node.
        allNodes.add(index + 1, newNode);
        visibleNodes = TreeNodeUtils.flatten(allNodes);

        notifyDataSetChanged();
    }

    @Deprecated
    public boolean removeNode(int position) {
        TreeNode node = visibleNodes.get(position);
        // Only leaves are removed; a node with children returns false and nothing changes.
        if (!node.isLeaf()) {
            return false;
        }
        if (!node.isRoot()) {
            node.getParent().getChildren().remove(node);
        }
        allNodes.remove(node);
        visibleNodes = TreeNodeUtils.flatten(allNodes);
        notifyDataSetChanged();
        return true;
    }

    public TreeNode replaceData(List<T> data) {
        // 构造展开树
        this.allNodes = TreeNodeUtils.buildTree(data, depth);
        // 找到可见元素，并且由于数据源发生改变，需要重新排版所有元素
        this.visibleNodes = TreeNodeUtils.flatten(allNodes);
        notifyDataSetChanged();
        // Returns one root of the rebuilt tree, or null when no node is a root.
        return allNodes.stream().filter(TreeNode::isRoot).findAny().orElse(null);
    }

    public int getNodeId(int position) {
        // Positions index visibleNodes, so they shift whenever nodes are expanded, collapsed,
        // added or removed.
        return visibleNodes.get(position).getId();
    }

    public String getNodeName(int position) {
        return visibleNodes.get(position).getName();
    }

    public static class ViewHolder {
        public ImageView iconView;
        public ImageView checkedView;
        public TextView nameView;
        public TextView descView;
    }

}
