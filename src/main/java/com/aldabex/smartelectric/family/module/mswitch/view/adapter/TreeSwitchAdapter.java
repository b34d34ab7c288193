/*
 * Draws each node of a switch tree as a row whose header, unit and child count depend on the
 * node's depth, and whose action icon depends on ViewMode. In CONTROL mode a switch icon shows the
 * bean's state, and a tap on it goes to the OnSelectListener. In SELECT mode a choose icon goes to
 * the OnControlListener and adds the bean to chosenBeans. Each constructor sets one listener and
 * leaves the other null, so only taps in the matching mode reach a listener.
 */
package com.aldabex.smartelectric.family.module.mswitch.view.adapter;

import icons.SceneIconTable;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import config.AppConfig;

import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.widget.tree.TreeItem;
import com.aldabex.domain.widget.tree.TreeNode;
import com.aldabex.domain.widget.tree.TreeNodeAdapter;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.databinding.ItemTest0Binding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

/**
 * 在需要展开或收缩的条目中添加了按钮的实现方法
 */
public class TreeSwitchAdapter<T extends TreeItem> extends TreeNodeAdapter<T> {
    private static final Logger LOG2 = LoggerFactory.getLogger(TreeSwitchAdapter.class);
    private final LayoutInflater inflater;
    private final Context context2;
    private final ViewMode mode;
    private OnSelectListener selectListener;
    private OnControlListener controlListener;
    /**
     * Holds beans chosen in SELECT mode. Lookups use T's equals and hashCode, and nothing here
     * removes entries, so a bean stays chosen for the adapter's lifetime.
     */
    private final Set<T> chosenBeans = new HashSet<>();

    public TreeSwitchAdapter(ListView mTree,
                             Context context,
                             List<T> mData,
                             int defaultExpandLevel,
                             ViewMode mode,
                             OnSelectListener selectListener) {
        super(mTree, context, mData, defaultExpandLevel);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context2 = context;
        this.selectListener = selectListener;
        this.mode = mode;
    }

    public TreeSwitchAdapter(ListView mTree,
                             Context context,
                             List<T> mData,
                             int defaultExpandLevel,
                             ViewMode mode,
                             OnControlListener controlListener) {
        super(mTree, context, mData, defaultExpandLevel);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context2 = context;
        this.controlListener = controlListener;
        this.mode = mode;
    }

    @Override
    public View getNodeView(TreeNode<T> node, int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not used, so all row state comes
        // from the node, the bean and chosenBeans.
        ItemTest0Binding binding = ItemTest0Binding.inflate(inflater, parent, false);
        binding.tniIndicator.reset();
        binding.tniIndicator.setLevel(node);
        binding.tniIndicator.setLast(node.isLast());
        binding.tniIndicator.setState(node);
        binding.tniIndicator.setStart(node.isStart());
        T bean = node.getBean();
        String unit = "";
        String head = "";
        // Levels 0 to 2 get a header prefix, only levels 0 and 1 get a unit, and level 2 hides the
        // state text. For example, a level 0 node with 4 children shows "4" followed by the vs28
        // text.
        switch (node.getLevel()) {
            case 0:
                head = context.getString(R.string.vs14);
                unit = context2.getString(R.string.vs28);
                break;

            case 1:
                head = context.getString(R.string.vs15);
                unit = context2.getString(R.string.vs12);
                break;

            case 2:
                head = context.getString(R.string.vs16);
                binding.tvState.setVisibility(View.GONE);
                break;
        }
        if (node.getLevel() == 0 || node.getLevel() == 1) {
            binding.txtContent.setText(String.format("%s%s", head, bean.getName()));
            binding.tvState.setText(String.format(Locale.getDefault(),"%d%s", node.getChildCount(), unit));
        } else if (node.getLevel() == 2) {
            binding.txtContent.setText(String.format("%s%s", head, bean.getName()));
        } else {
            // Nodes deeper than level 2 show only the name, with no header or count.
            binding.txtContent.setText(bean.getName());
        }

        // Members always get the first member icon. Others get an icon by iconType modulo the icon
        // count, so with 10 icons, iconType 12 shows icons[2].
        if (AppConfig.isMember()) {
            binding.imgLine.setImageResource(SceneIconTable.memberIcons[0]);
        } else {
            binding.imgLine.setImageResource(SceneIconTable.icons[bean.getIconType()
                    % SceneIconTable.icons.length]);
        }
        binding.tvCode.setText(String.format("ID:%s", bean.getSerialNumber()));
        binding.ivTimeClock.setVisibility(bean.getTimerCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        switch (mode) {
            // switchState is used directly as the index into switchStateIcons, so it must be -1 or
            // a valid index of that array.
            case CONTROL:
                //开关控制选择，状态未知时使用索引2的图标
                binding.ivSwitch.setImageResource(SceneIconTable.switchStateIcons[
                        bean.getSwitchState()
                                != -1 ? bean.getSwitchState() : 0x02]);
                binding.ivSwitch.setOnClickListener(
                        view -> onControlClick(bean, view)
                );

                binding.imgNodeChose.setVisibility(View.GONE);
                break;

            case SELECT:
                // Only the chosen image is set here; otherwise the fresh row keeps the layout's
                // default image.
                if (chosenBeans.contains(bean)) {
                    binding.imgNodeChose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dx_chose_slices));
                }
                binding.imgNodeChose.setOnClickListener(
                        view -> onSelectClick(bean, position, binding, view)
                );
                binding.ivSwitch.setVisibility(View.GONE);
                break;
        }
        return binding.getRoot();
    }

    /**
     * Switch-icon taps go to OnSelectListener, and the cast requires the bean to be a SwitchBean.
     */
    private void onControlClick(T item, View view) {
        if (selectListener != null) {
            selectListener.onSelect((SwitchBean) item);
        }
    }

    /**
     * The chosen image is set only when a listener exists. The choice is remembered so that
     * getNodeView shows it again when it rebuilds the row.
     */
    private void onSelectClick(T bean, int position, ItemTest0Binding binding, View view) {
        if (controlListener != null) {
            controlListener.onControl((SwitchBean) bean, position);
            chosenBeans.add(bean);
            binding.imgNodeChose.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.dx_chose_slices));
        }
    }

    /**
     * CONTROL shows the switch icon and hides the choose icon; SELECT does the reverse.
     */
    public enum ViewMode {CONTROL, SELECT}

    public interface OnSelectListener {
        void onSelect(SwitchBean bean);
    }

    public interface OnControlListener {
        void onControl(SwitchBean bean, int position);
    }
}
