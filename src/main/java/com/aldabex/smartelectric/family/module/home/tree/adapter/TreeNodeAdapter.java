/*
 * Shows a tree as a flat ListView. The constructor builds allNodes from the data with
 * TreeNodeUtils.buildTree and derives visibleNodes from it with flatten. Every position the
 * adapter receives is an index into visibleNodes. Subclasses build each row's view, and getView
 * then indents that view by the node's depth. A row tap runs the optional callback, checks only
 * that node and redraws, while toggleNode flips a node's expansion and re-flattens.
 */
package com.aldabex.smartelectric.family.module.home.tree.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import model.TreeNode;
import util.TreeNodeUtils;

public abstract class TreeNodeAdapter<T> extends BaseAdapter implements
        AdapterView.OnItemClickListener {

    private static final Logger LOG = LoggerFactory.getLogger(TreeNodeAdapter.class);
    public Context context;
    public ListView listView;

    /**
     * Full node list; any change here must be followed by a fresh flatten into visibleNodes, which
     * getCount, getItem and getView read.
     */
    public List<TreeNode> allNodes;
    public List<TreeNode> visibleNodes;
    private ItemClickCallback listener;
    public LayoutInflater inflater;

    public TreeNodeAdapter(Context context, ListView listView, List<T> data, int maxLevel) {
        this.context = context;
        this.listView = listView;
        inflater = LayoutInflater.from(context);
        // 构造展开树
        this.allNodes = TreeNodeUtils.buildTree(data, maxLevel);

        // 找到可见元素
        this.visibleNodes = TreeNodeUtils.flatten(allNodes);

        // Registers itself on the list, so row clicks reach onItemClick without further setup.
        this.listView.setOnItemClickListener(this);
    }

    private static void clearSelected(TreeNode t) {
        t.setChecked(false);
    }

    public abstract View createNodeView(TreeNode node, int position, View convertView, ViewGroup parent);

    public void toggleNode(int position) {
        // 修改节点展开状态并更新 listView
        TreeNode node = visibleNodes.get(position);
        if (node == null) {
            return;
        }
        // Leaves have nothing to expand, so the list is left unchanged and is not redrawn.
        if (node.isLeaf()) {
            return;
        }
        node.setExpanded(!node.isExpanded());

        // Re-derives the visible rows from the whole tree so the new expansion state shows in the
        // redraw.
        visibleNodes = TreeNodeUtils.flatten(allNodes);

        notifyDataSetChanged();
    }

    public void selectNode(int position) {
        // 只保留当前位置的节点为选中状态
        allNodes.forEach(TreeNodeAdapter::clearSelected);
        visibleNodes.get(position).setChecked(true);
    }
    //==============================================================================================
    // listener for click
    //==============================================================================================

    public void setListener(ItemClickCallback listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return visibleNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return visibleNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TreeNode node = visibleNodes.get(position);

        View v = createNodeView(node, position, convertView, parent);
        // Indents by 30 pixels per depth level, e.g. depth 2 gives a 60 pixel left padding; the
        // other sides are reset to 3 on every call, recycled views included.
        v.setPadding(node.getDepth() * 30, 3, 3, 3);
        return v;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The callback runs before the selection changes, so it still sees the node's previous
        // checked state.
        if (listener != null) {
            // 调用回调
            listener.onNodeClick(visibleNodes.get(position), position);
        }
        selectNode(position);
        notifyDataSetChanged();
    }

    public interface ItemClickCallback {
        void onNodeClick(TreeNode node, int position);
    }
}
