/*
 * Shows a list of collectors. Each row holds a title and a set of selectable switch boxes, and the
 * user can pick switches and flip a per-switch command value. refreshData rebuilds dictList from a
 * switch list, grouping switches by collector name and restoring selection and command value from
 * an earlier selection. getView binds each row, and populateChildren inflates one box per switch.
 * A box click goes through updateSelection, which redraws boxes in place and writes the selected
 * flag back into the bean. A click on the command icon changes cmdData and rebuilds every row.
 * getSelectedSwitches reads the beans back out, so callers see the beans, not the views.
 */
package com.aldabex.domain.widget.multiple;

import config.AppConfig;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.aldabex.domain.R;
import com.aldabex.domain.bean.CollectorBean;
import com.aldabex.domain.bean.SwitchInfoBean;
import com.aldabex.domain.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Lombok generates getters and setters for the styling fields, so they can be changed after
 * construction; new values apply only to rows and boxes drawn afterwards.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class MultipleChoiceAdapter extends BaseAdapter {
    private static final Logger LOG = LoggerFactory.getLogger(MultipleChoiceAdapter.class);

    private final Activity context;

    /**
     * refreshData clears and refills this same list object, so the list handed to the constructor
     * is changed in place.
     */
    private final List<MultipleChoiceBean> dictList;

    /**
     * 圆角弧度
     **/
    private int radius = 12;
    /**
     * 框线条宽度 px
     **/
    private int strokeWidth = 2;
    /**
     * 选中状态标题颜色，和框颜色一致
     */
    private int choiceColor;
    /**
     * 未选中状态标题颜色
     **/
    private int unChoiceColor;
    /**
     * 每个框的宽度 绝对值
     **/
    private int boxWidth;
    /**
     * 每个框的高度 绝对值
     **/
    private int boxHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    /**
     * 开关标题字号
     **/
    private int boxTextSize = 13;
    /**
     * 采集器标题字号
     **/
    private int titleSize = 14;
    /**
     * 是否只能单选
     **/
    private boolean isSingle = true;
    /**
     * 是否不显示控制数据
     **/
    private boolean isHideCmdData;

    public MultipleChoiceAdapter(Activity context, List<MultipleChoiceBean> dictList) {
        this.context = context;
        this.dictList = dictList;
        choiceColor = ContextCompat.getColor(context, R.color.colorPrimary);
        unChoiceColor = ContextCompat.getColor(context, R.color.black);
    }

    /**
     * 根据属性长度动态生成child
     *
     * @param childDatas child
     */
    private void populateChildren(List<MultipleChoiceBean.Children> childDatas, MultipleChoiceChildLayout layout) {
        // getView recycles rows, so the old boxes must be dropped before new ones are added;
        // otherwise a reused row would also show the previous collector's switches.
        layout.removeAllViewsInLayout();
        for (int i = 0; i < childDatas.size(); i++) {
            //获取子节点布局
            LinearLayout childLayout = (LinearLayout) View.inflate(context, R.layout.item_flowlayout_bill, null);
            CheckBox checkBox = childLayout.findViewById(R.id.cb_sf);
            TextView textView = childLayout.findViewById(R.id.switch_name);
            //开关图标
            ImageView icon = childLayout.findViewById(R.id.switch_icon);
            //待操作状态
            ImageView toState = childLayout.findViewById(R.id.to_be_state);
            GradientDrawable drawableBox = new GradientDrawable();
            // 绘制圆角矩形
            drawableBox.setCornerRadius(radius);
            //设置大小
            drawableBox.setSize(boxWidth, boxHeight);
            //绑定字段
            MultipleChoiceBean.Children childBean = childDatas.get(i);
            textView.setText(String.format("%s", childBean.getValue()));
            //字号
            textView.setTextSize(boxTextSize);
            textView.setTextColor(childBean.isSelected() ? choiceColor : unChoiceColor);
            if (childBean.isSelected()) {
                //图标
                applyChildState(icon, checkBox, childBean.getIconRes(), true);
                checkBox.setChecked(true);
                childBean.setSelected(true);
                //边框颜色
                drawableBox.setStroke(strokeWidth, choiceColor);
                //待操作状态显示
                toState.setVisibility(View.VISIBLE);
            } else {
                //图标
                applyChildState(icon, checkBox, childBean.getIconRes(), false);
                //设置checked
                checkBox.setChecked(false);
                childBean.setSelected(false);
                //边框颜色
                drawableBox.setStroke(strokeWidth, unChoiceColor);
                //待操作状态显示
                toState.setVisibility(View.GONE);
            }
            // Hiding command data overrides the visibility set above, so the command icon stays
            // gone even for selected boxes.
            if (isHideCmdData) {
                toState.setVisibility(View.GONE);
            }
            // A cmdData of 0 picks one icon, and every other value picks the second.
            toState.setImageDrawable(childBean.getCmdData() == 0 ? ResourcesCompat.getDrawable(context.getResources(), R.drawable.yk_kaizha, null) :
                    ResourcesCompat.getDrawable(context.getResources(), R.drawable.yk_hezha, null));

            // Toggles cmdData between 0 and 1, with any nonzero value becoming 0. It then rebuilds
            // every row through getView, so this icon is redrawn from the bean.
            toState.setOnClickListener(v -> {
                if (childBean.getCmdData() == 0) {
                    childBean.setCmdData(1);
                } else {
                    childBean.setCmdData(0);
                }
                // 更新 UI
                notifyDataSetChanged();
            });

            childLayout.setBackground(drawableBox);
            // Copies the loop index for the click lambdas; updateSelection relies on a box's
            // position in the layout matching its index in childDatas.
            int childIndex = i;
            // 为 LinearLayout 设置点击事件
            childLayout.setOnClickListener(v -> onItemClick(layout, childIndex, childDatas, v));

            // 为 CheckBox 设置点击事件
            checkBox.setOnClickListener(v -> onCheckBoxClick(layout, childIndex, childDatas, v));

            layout.addView(childLayout);
        }
    }

    /**
     * Sets the switch icon and the check box's right-hand drawable for one box; in enterprise
     * configuration one shared icon replaces the switch's own. Unselected boxes get the icon
     * passed through DrawableUtils.tint, and selected boxes get it as loaded.
     */
    private void applyChildState(ImageView switchIcon, CheckBox cbSf, int iconRes, boolean state) {
        Drawable stateIcon;
        if (AppConfig.isEnterprise()) {
            iconRes = R.drawable.linepic_ent;
        }
        stateIcon = ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
        if (state) {
            Drawable mCheckedDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.dx_chose_slices, null);
            // 设置选中状态 drawable
            switchIcon.setImageDrawable(stateIcon);
            cbSf.setCompoundDrawablesWithIntrinsicBounds(null, null, mCheckedDrawable, null);
        } else {
            Drawable mUnCheckedDrawable = ResourcesCompat.getDrawable(context.getResources(), R.drawable.dx_unchose_slices, null);
            //设置未选中状态 drawable
            switchIcon.setImageDrawable(DrawableUtils.tint(switchIcon.getContext(), Objects.requireNonNull(stateIcon)));
            cbSf.setCompoundDrawablesWithIntrinsicBounds(null, null, mUnCheckedDrawable, null);
        }
    }

    /**
     * Returns the cmdData of the last entry whose switch ID matches, or 0 when none matches;
     * switchId must be non-null, since equals is called on it.
     */
    private int findCmdData(List<SwitchInfoBean> selectedSwitch, String switchId) {
        AtomicInteger cmdData = new AtomicInteger(0);
        selectedSwitch.forEach(e -> {
            if (switchId.equals(e.getSwitchID())) {
                cmdData.set(e.getCmdData());
            }
        });
        return cmdData.get();
    }

    /**
     * Returns true when any entry has a matching switch ID; like findCmdData, it scans the whole
     * list without stopping early.
     */
    private boolean containsSwitch(List<SwitchInfoBean> selectedSwitch, String switchId) {
        AtomicBoolean selected = new AtomicBoolean(false);
        selectedSwitch.forEach(e -> {
            if (switchId.equals(e.getSwitchID())) {
                selected.set(true);
            }
        });
        return selected.get();
    }

    /**
     * Clicks on the box and on its check box share this path, so both toggle selection the same
     * way.
     */
    private void onItemClick(MultipleChoiceChildLayout view, int index, List<MultipleChoiceBean.Children> childDatas, View v) {
        // 点击 LinearLayout 时更新选中状态
        updateSelection(view, index, childDatas);
    }

    private void onCheckBoxClick(MultipleChoiceChildLayout view, int index, List<MultipleChoiceBean.Children> childDatas, View v) {
        // 点击 CheckBox 时更新选中状态
        updateSelection(view, index, childDatas);
    }

    /**
     * 选中
     *
     * @param view       view
     * @param index      index
     * @param childDatas childDatas
     */
    private void updateSelection(MultipleChoiceChildLayout view, int index, List<MultipleChoiceBean.Children> childDatas) {
        //循环列表，刷新选择背景色状态
        for (int i = 0; i < view.getChildCount(); i++) {
            // Walks every box in the row, not just the clicked one, because single mode must also
            // clear the others; box i is paired with childDatas entry i.
            LinearLayout childLayout = (LinearLayout) view.getChildAt(i);
            CheckBox cbSf = childLayout.findViewById(R.id.cb_sf);
            ImageView switchIcon = childLayout.findViewById(R.id.switch_icon);
            TextView switchName = childLayout.findViewById(R.id.switch_name);
            //待操作状态
            ImageView toState = childLayout.findViewById(R.id.to_be_state);
            GradientDrawable drawableBox = new GradientDrawable();
            // 绘制圆角矩形
            drawableBox.setCornerRadius(radius);
            drawableBox.setSize(boxWidth, boxHeight);
            // In single mode every selected flag is cleared first, so the check below sees the
            // clicked box as unselected and always selects it. Clicking an already selected box
            // therefore keeps it selected.
            if (isSingle) {
                //单选处理
                cbSf.setChecked(false);
                childDatas.get(i).setSelected(false);
            }
            // The clicked box gets a new icon, border and background; in single mode every other
            // box is also redrawn as unselected.
            if (index == i || isSingle) {
                // Multi mode, index 2: box 2 turns off if it was selected and on if not, and boxes
                // 0 and 1 are left untouched. Single mode, index 1 of 3: boxes 0 and 2 take this
                // branch and are drawn unselected, while box 1 takes the else branch.
                if (index != i || childDatas.get(i).isSelected()) {
                    applyChildState(switchIcon, cbSf, childDatas.get(i).getIconRes(), false);
                    //设置checked
                    cbSf.setChecked(false);
                    childDatas.get(i).setSelected(false);
                    //边框颜色
                    drawableBox.setStroke(strokeWidth, unChoiceColor);
                    switchName.setTextColor(unChoiceColor);
                    //待操作状态显示
                    toState.setVisibility(View.GONE);
                } else {
                    applyChildState(switchIcon, cbSf, childDatas.get(i).getIconRes(), true);
                    //设置checked
                    cbSf.setChecked(true);
                    childDatas.get(i).setSelected(true);
                    //边框颜色
                    drawableBox.setStroke(strokeWidth, choiceColor);
                    switchName.setTextColor(choiceColor);
                    //待操作状态显示
                    toState.setVisibility(View.VISIBLE);
                }
                // As in populateChildren, hiding command data overrides the command icon shown for
                // a selected box.
                if (isHideCmdData) {
                    toState.setVisibility(View.GONE);
                }
                childLayout.setBackground(drawableBox);
            }
        }
    }

    @Override
    public int getCount() {
        return dictList.size();
    }

    @Override
    public Object getItem(int position) {
        return dictList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the ID, so IDs are not stable across refreshData calls that
        // regroup or reorder collectors.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated once and its holder stored as the tag; recycled rows reuse the
        // holder's views instead of looking them up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_listview_property, null);
            holder = new ViewHolder();
            holder.titleView = convertView.findViewById(R.id.tv_type_name);
            holder.layout = convertView.findViewById(R.id.layout_property);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //属性
        MultipleChoiceBean model = dictList.get(position);
        // The title reads "[code] name", for example "[C01] Pump" for code C01 and name Pump.
        holder.titleView.setText(String.format("[%s] %s", model.getCollectorCode(), model.getCollectorName()));
        holder.titleView.setTextSize(titleSize);
        // 填充每个 model 的子属性
        populateChildren(model.getChildren(), holder.layout);

        return convertView;
    }

    /**
     * Caches the title and box container of one row; each instance lives in its row view's tag.
     */
    @NoArgsConstructor
    public static class ViewHolder {
        private TextView titleView;
        private MultipleChoiceChildLayout layout;
    }


    /**
     * Builds a new SwitchInfoBean for each selected switch, in collector order and then switch
     * order. The collector carries only the device name, not the code, and cmdData is copied as it
     * stands.
     */
    public List<SwitchInfoBean> getSelectedSwitches() {
        List<SwitchInfoBean> switches = new ArrayList<>();
        for (MultipleChoiceBean device : dictList) {
            for (MultipleChoiceBean.Children child : device.getChildren()) {
                if (child.isSelected()) {
                    SwitchInfoBean switchInfoBean = new SwitchInfoBean();
                    switchInfoBean.setSwitchID(child.getId());
                    switchInfoBean.setName(child.getValue());
                    switchInfoBean.setCollector(CollectorBean.builder().deviceName(device.getCollectorName()).build());
                    switchInfoBean.setCmdData(child.getCmdData());
                    switches.add(switchInfoBean);
                }
            }
        }
        return switches;
    }

    /**
     * refreshData
     *
     * @param selectedSwitch 当前选中
     * @param switchList     变更数据
     */
    public void refreshData(List<SwitchInfoBean> selectedSwitch, List<SwitchInfoBean> switchList) {
        // Clearing first means only switches in switchList appear afterwards, and the grouping
        // lookup below needs dictList to start empty.
        dictList.clear();
        for (SwitchInfoBean switchInfo : switchList) {
            // Each switch needs a collector with a non-null device name, since equals is called on
            // that name.
            String deviceName = switchInfo.getCollector().getDeviceName();
            String deviceCode = switchInfo.getCollector().getCode();
            AtomicReference<MultipleChoiceBean> parent = new AtomicReference<>();
            // Groups by collector name alone, so switches whose collectors share a name land in
            // one group, which keeps the code of the first such switch. Example: switches A, B and
            // C on collectors X, Y and X give groups X [A, C] and Y [B].
            for (MultipleChoiceBean bean : dictList) {
                if (deviceName.equals(bean.getCollectorName())) {
                    parent.set(bean);
                }
            }
            MultipleChoiceBean.Children children = new MultipleChoiceBean.Children();
            children.setId(switchInfo.getSwitchID());
            children.setValue(switchInfo.getName());
            children.setIconRes(switchInfo.getIconRes());
            // Selection and command value are restored by switch ID from selectedSwitch; a switch
            // absent from it starts unselected with cmdData 0.
            children.setSelected(containsSwitch(selectedSwitch, switchInfo.getSwitchID()));
            children.setCmdData(findCmdData(selectedSwitch, switchInfo.getSwitchID()));
            if (parent.get() != null) {
                parent.get().getChildren().add(children);
            } else {
                MultipleChoiceBean values = new MultipleChoiceBean();
                values.setCollectorName(deviceName);
                values.setCollectorCode(deviceCode);
                List<MultipleChoiceBean.Children> childrenList = new ArrayList<>();
                childrenList.add(children);
                values.setChildren(childrenList);
                dictList.add(values);
            }
        }
        notifyDataSetChanged();
    }
}
