/*
 * Builds one selectable grid cell per entry of SceneIconTable, pairing each icon with the name at
 * the same index, and draws a check mark on cells that are marked. select stores the index, marks
 * the item and redraws the grid. clearSelection unmarks every item but leaves selectedIndex and
 * the display unchanged, so its effect shows at the next redraw, such as the one select triggers.
 */
package com.aldabex.smartelectric.family.module.mswitch.view.adapter;

import icons.SceneIconTable;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldabex.smartelectric.family.module.mswitch.R;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

public class BreakerAdapter extends BaseAdapter {
    /**
     * 被选中的选项的索引
     */
    private int selectedIndex = -1;

    private final List<BreakerItem> items = new ArrayList<>();

    private final Context context;

    public BreakerAdapter(Context context) {
        this.context = context;
        // Items follow icon order, so item i uses icons[i] and iconNames[i]; iconNames must be at
        // least as long as icons.
        IntStream.range(0, SceneIconTable.icons.length).forEach(i -> addItem(i));
    }

    /**
     * 给Adapter添加数据
     */
    private void addItem(int i) {
        BreakerItem item = new BreakerItem();
        item.selected = false;
        item.iconRes = SceneIconTable.icons[i];
        item.name = SceneIconTable.iconNames[i];
        items.add(item);
    }

    /**
     * 获取被选中选项的索引。
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * 清空选中状态
     */
    public void clearSelection() {
        for (BreakerItem item : items) {
            item.selected = false;
        }
    }

    /**
     * 改变列表某项的选中状态
     *
     * @param position 对应列表的索引位置
     */
    public BreakerItem select(int position) {
        // There are as many items as icons, so the modulo maps any non-negative position into
        // range: with 10 icons, select(12) marks item 2 while selectedIndex holds 12. Earlier
        // marks are kept, so call clearSelection first to keep a single checked item.
        selectedIndex = position;
        //超出范围的索引按图标数量取模
        BreakerItem item = items.get(position % SceneIconTable.icons.length);
        item.selected = true;
        notifyDataSetChanged();
        return item;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BreakerViewHolder holder;
        BreakerItem item = items.get(position);
        // Rows are recycled, and the holder kept in the tag saves repeated findViewById lookups;
        // every view is rebound below, so a reused row shows nothing stale.
        if (convertView == null) {
            holder = new BreakerViewHolder();
            convertView = View.inflate(context, R.layout.item_gv_breaker, null);
            holder.iconView = convertView.findViewById(R.id.iv_picture);
            holder.checkView = convertView.findViewById(R.id.img_chose);
            holder.nameView = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (BreakerViewHolder) convertView.getTag();
        }
        holder.iconView.setImageResource(item.iconRes);
        holder.checkView.setImageResource(items.get(position).selected ? R.drawable.img_chose : R.drawable.img_unchose);
        holder.nameView.setText(item.name);
        return convertView;
    }

    public static class BreakerViewHolder {
        public ImageView iconView;
        public ImageView checkView;
        public TextView nameView;
    }

    /**
     * Adapter basic element
     */
    public static class BreakerItem {
        //选中
        public boolean selected;
        //图标
        public int iconRes;
        //名称
        public String name;
    }
}
