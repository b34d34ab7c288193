/*
 * Serves a tree as ListView rows: the item list is flattened once into allNodes, and the adapter
 * shows only the rows that filterVisibleNodes keeps. A tap toggles that node's expansion and
 * recomputes visibleNodes from allNodes, so expansion state lives in the nodes and the visible
 * list is always derived from them. setData rebuilds everything, updateSwitchStates edits beans in
 * place, and subclasses draw each row through getNodeView.
 */
package com.aldabex.domain.widget.tree;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.aldabex.domain.bean.SwitchBean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.List;

/**
 * 简单的树形ListView适配器
 * 不需要刻意去处理图标
 * 不需要关心层级
 */

public abstract class TreeNodeAdapter<T extends TreeItem> extends BaseAdapter {

    private static final Logger LOG = LoggerFactory.getLogger(TreeNodeAdapter.class);
    /**
     * 上下文对象
     */
    public Context context;

    /**
     * 压平后的全部节点集合
     */
    private List<TreeNode<T>> allNodes;

    /**
     * 经过过滤后的可见节点集合
     */
    private List<TreeNode<T>> visibleNodes;

    /**
     * 展开级别，0代表不展开，1则展开一级节点，以此类推
     */
    private final int EX_LEVEL;

    /**
     * 初始化Adapter
     *
     * @param mDataContentListView 数据显示所用的ListView
     * @param context              上下文Context
     * @param data                 传入用户自定义的列表，Adapter会背格式化为树形结果，进而展开为可见节点集合。一般要求T继承自TreeItem。
     * @param exLevel              展开级别
     */
    public TreeNodeAdapter(ListView mDataContentListView, Context context, List<T> data, int exLevel) {
        this.context = context;
        this.EX_LEVEL = exLevel;
        // The item click listener registered just below replaces any listener the ListView already
        // had; the position it passes indexes visibleNodes.
        allNodes = TreeBuilder.flattenTree(data, exLevel);
        visibleNodes = TreeBuilder.filterVisibleNodes(allNodes);

        //给列表设置点击监听
        mDataContentListView.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    /**
     * 展开或折叠position对应的TreeNode
     *
     * @param position item对应的position
     */
    private void toggleNode(int position) {
        TreeNode<T> node = visibleNodes.get(position);

        if (node == null) {
            return;
        }

        //点击树节点时，如果树节点是叶子节点，不需要重新刷新列表
        if (node.isLeaf()) {
            return;
        }

        //展开或者是折叠树节点
        node.setExpanded(!node.isExpanded());
        // Refiltering the whole flattened list is enough because child rows already sit right
        // after their parent in allNodes.
        visibleNodes = TreeBuilder.filterVisibleNodes(allNodes);

        //刷新Adapter的数据集合
        notifyDataSetChanged();
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toggleNode(position);
    }

    /**
     * 重新设置数据，用于及时刷新树结构
     */
    public void setData(List<T> data) {
        // Rebuilding creates new nodes, so any expansion the user toggled goes back to EX_LEVEL.
        allNodes = TreeBuilder.flattenTree(data, EX_LEVEL);
        visibleNodes = TreeBuilder.filterVisibleNodes(allNodes);
        notifyDataSetChanged();
    }

    /**
     * 按序列号更新各级节点的开关状态
     *
     * @param data 需要修改开关状态数据
     */
    public void updateSwitchStates(List<T> data) {
        // Each incoming item is matched by serial number against every node's bean, that bean's
        // getChild list and each child's own getChild list, so states up to two levels below a
        // bean change; every match is set, not just the first. The incoming serial number and each
        // getChild result are dereferenced, so they must be non-null.
        for (T newBean : data) {
            for (TreeNode<T> oldTreeNode : allNodes) {
                if (newBean.getSerialNumber().equals(oldTreeNode.getBean().getSerialNumber())) {
                    oldTreeNode.getBean().setSwitchState(newBean.getSwitchState());
                }
                for (SwitchBean oldBean : oldTreeNode.getBean().getChild()) {
                    if (newBean.getSerialNumber().equals(oldBean.getSerialNumber())) {
                        oldBean.setSwitchState(newBean.getSwitchState());
                    }
                    for (SwitchBean oldBean2 : oldBean.getChild()) {
                        if (newBean.getSerialNumber().equals(oldBean2.getSerialNumber())) {
                            oldBean2.setSwitchState(newBean.getSwitchState());
                        }
                    }
                }
            }
        }
        // Switch states do not affect visibility, but the list is refreshed so rows redraw with
        // the new states.
        visibleNodes = TreeBuilder.filterVisibleNodes(allNodes);
        notifyDataSetChanged();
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
        // The id is the row position, so a node's id changes as rows above it expand or collapse.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getNodeView(visibleNodes.get(position), position, convertView, parent);
    }

    /**
     * Subclasses build the row for one visible node; position indexes the visible rows.
     */
    public abstract View getNodeView(TreeNode<T> contentModelTreeNode, int position, View contentView, ViewGroup parent);
}
