/*
 * Renders each node of a report tree as a ListView row. The TreeNodeAdapter base class supplies
 * the nodes and calls getNodeView for every visible row. Each row shows the node's indicator
 * state, a name whose prefix depends on the tree level, an icon, a quantity and a charge.
 */
package com.aldabex.smartelectric.family.module.energy.view.adapater;

import icons.SceneIconTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.aldabex.domain.widget.tree.TreeItem;
import com.aldabex.domain.widget.tree.TreeNode;
import com.aldabex.domain.widget.tree.TreeNodeAdapter;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ItemLvStatementBinding;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 报表树形列表适配器
 */
public class StatementTreeAdapter<T extends TreeItem> extends TreeNodeAdapter<T> {
    private static final Logger logger = LoggerFactory.getLogger(StatementTreeAdapter.class);
    private final LayoutInflater inflater;

    public StatementTreeAdapter(ListView treeView, Context context, List<T> all, int spanCount) {
        super(treeView, context, all, spanCount);
        // The inflater is fetched once here and reused for every row.
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // TODO 优化适配器，不要总重新拿binding
    @Override
    public View getNodeView(TreeNode<T> treeNode, int i, View view, ViewGroup viewGroup) {
        // The view argument is never reused, so every call builds a new row and returns its root.
        ItemLvStatementBinding binding = ItemLvStatementBinding.inflate(inflater, viewGroup, false);
        // 先重置树指示器，再设置传进来的节点状态
        binding.tniIndicator.reset();
        binding.tniIndicator.setLevel(treeNode);
        binding.tniIndicator.setLast(treeNode.isLast());
        binding.tniIndicator.setState(treeNode);
        binding.tniIndicator.setStart(treeNode.isStart());
        // 根据对应层级设置不同的名称
        switch (treeNode.getLevel()) {
            case 0:
                binding.tvName.setText(String.format("%s%s", context.getString(R.string.vs14), treeNode.getBean().getName()));
                break;
            case 1:
                binding.tvName.setText(String.format("%s%s", context.getString(R.string.vs15), treeNode.getBean().getName()));
                break;
            case 2:
                binding.tvName.setText(String.format("%s%s", context.getString(R.string.vs16), treeNode.getBean().getName()));
                break;
            default:
                binding.tvName.setText(treeNode.getBean().getName());
        }
        // ICON
        binding.ivPicture.setImageResource(SceneIconTable.icons[treeNode.getBean().getIconType() % SceneIconTable.icons.length]);
        // Quantity and charge are shown as String.valueOf gives them, with no number formatting,
        // unlike the two-decimal prices in TimePriceAdapter.
        binding.tvQuantity.setText(String.valueOf(treeNode.getBean().getShowValue()));
        binding.tvCharge.setText(String.valueOf(treeNode.getBean().getShowPrice()));
        return binding.getRoot();
    }
}
