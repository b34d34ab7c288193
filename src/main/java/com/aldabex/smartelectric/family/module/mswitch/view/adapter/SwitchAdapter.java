/*
 * Shows SwitchBean rows in a grid, with a header, a unit, a child count, a serial number and a
 * timer icon chosen by the adapter's fixed SwitchMode. setRightVisibility and setSortVisibility
 * toggle the delete and sort icons for all rows at once, and a row's delete icon passes its bean
 * to the registered OnSwitchClickListener. A drag moves beans in the list through onItemMoved, and
 * saveOrder then sends the list order, by switch ID, to SwitchRepository. Rows read the list by
 * position; clear, removeSwitch and setSwitches call notifyDataSetChanged, but onItemMoved does
 * not.
 */
package com.aldabex.smartelectric.family.module.mswitch.view.adapter;

import callback.ResultCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.switches.SwitchRepository;

import com.huxq17.handygridview.scrollrunner.OnItemMovedListener;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.aldabex.domain.bean.SwitchBean;
import com.aldabex.domain.library.widget.ToastUtils;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.view.SwitchMode;

import io.realm.annotations.Ignore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Grid adapter for switches shown in a single, fixed SwitchMode. Drag reordering goes through
 * onItemMoved, and saveOrder persists the result.
 */
public class SwitchAdapter extends BaseAdapter implements OnItemMovedListener {
    private static final Logger logger = LoggerFactory.getLogger(SwitchAdapter.class);

    /**
     * onItemMoved is a remove plus an insert by index. get(position) walks the list, so lookups grow
     * linearly with size.
     */
    private final List<SwitchBean> switches = new LinkedList<>();
    private final Context context;
    private final SwitchMode type;
    /**
     * Both hold View visibility constants that apply to every row; they start as GONE, so delete
     * and sort icons stay hidden until the setters below change them.
     */
    @Ignore
    private int rightVisibility = View.GONE;
    @Ignore
    private int sortVisibility = View.GONE;
    /**
     * Stays null until setListener is called, and delete taps do nothing until then.
     */
    private OnSwitchClickListener listener;
    /**
     * Taken from the parent on the first getView call; later calls keep that first value.
     */
    private GridView gridView;

    /**
     * 构造器
     *
     * @param context 上下文
     * @param data    数据
     */
    public SwitchAdapter(Context context, List<SwitchBean> data, SwitchMode type) {
        this.context = context;
        // Copies the elements into the adapter's own list, so adding to or removing from data
        // later does not change the grid.
        this.switches.addAll(data);
        this.type = type;
    }

    /**
     * Called from a row's delete button with the bean bound to that row; nothing happens when no
     * listener is set.
     */
    private void onItemClick(SwitchBean item, View view) {
        if (listener != null) {
            listener.onSwitchClick(item);
        }
    }

    private static boolean matchesId(int id, SwitchBean Switch) {
        return Switch.getSwitchID() == id;
    }


    /**
     * Only position -1 counts as fixed, so every real grid position can be dragged.
     */
    @Override
    public boolean isFixed(int fromPosition) {
        return fromPosition == -1;
    }

    /**
     * The target index applies to the list after removal. [A,B,C] with onItemMoved(0,2) gives [B,C,A].
     * The grid is not redrawn by this call.
     */
    @Override
    public void onItemMoved(int original, int target) {
        SwitchBean item = switches.remove(original);
        switches.add(target, item);

    }


    /**
     * 清空Adapter数据
     */
    public void clear() {
        switches.clear();
        notifyDataSetChanged();
    }

    /**
     * 获取子开关
     *
     * @param id 开关id
     * @return list
     */
    public List<SwitchBean> getChildren(int id) {
        // Returns the children of the first switch with a matching ID, or null when none matches,
        // so callers must check for null.
        for (SwitchBean Switch : switches) {
            if (Switch.getSwitchID() == id) {
                return Switch.getChild();
            }
        }
        return null;
    }

    @Override
    public SwitchBean getItem(int position) {
        return switches.get(position);
    }

    @Override
    public int getCount() {
        return switches.size();
    }

    @Override
    public long getItemId(int position) {
        // Row IDs are switch IDs, not positions, so a switch keeps its ID after a drag.
        return switches.get(position).getSwitchID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast requires the adapter to be attached to a GridView.
        if (gridView == null) {
            gridView = (GridView) parent;
        }

        SwitchViewHolder holder;
        // Inflates and binds a holder only for a new row; recycled rows reuse the holder from
        // their tag, and every value below is set again on each call.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_test1, parent, false);
            holder = new SwitchViewHolder();

            SwitchViewHolder.setLayoutShowArea(holder, convertView.findViewById(R.id.layout_showArea));

            SwitchViewHolder.setLineImage(holder, convertView.findViewById(R.id.img_line));

            SwitchViewHolder.setNameText(holder, convertView.findViewById(R.id.txt_content));

            SwitchViewHolder.setStateText(holder, convertView.findViewById(R.id.tv_state));

            SwitchViewHolder.setCodeText(holder, convertView.findViewById(R.id.tv_code));

            SwitchViewHolder.setTimerIcon(holder, convertView.findViewById(R.id.iv_time_clock));

            SwitchViewHolder.setRightArrow(holder, convertView.findViewById(R.id.img_right));

            SwitchViewHolder.setDeleteButton(holder, convertView.findViewById(R.id.iv_del_switch));

            SwitchViewHolder.setSortIcon(holder, convertView.findViewById(R.id.img_node_sort));

            convertView.setTag(holder);
        } else {
            holder = (SwitchViewHolder) convertView.getTag();
        }
        // The position tag is set again on each bind because a recycled row may have shown another
        // position before.
        SwitchViewHolder.getLayoutShowArea(holder).setTag(position);

        SwitchBean item = getItem(position);

        SwitchViewHolder.getLineImage(holder).setImageResource(item.getIconRes());

        String header;
        String unit;
        // type never changes for an adapter, so a view hidden in one branch, such as the state
        // text for ZHIXIAN, never has to be shown again on a recycled row. In ZHUXIAN and FENXIAN
        // the arrow hides while sort icons are visible, so the two never show together. ZHIXIAN
        // uses INVISIBLE, which keeps the arrow's space.
        switch (type) {
            case ZHUXIAN:
                header = context.getString(R.string.vs14);
                unit = context.getString(R.string.vs28);
                SwitchViewHolder.getRightArrow(holder).setVisibility(sortVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case FENXIAN:
                header = context.getString(R.string.vs15);
                unit = context.getString(R.string.vs12);
                SwitchViewHolder.getRightArrow(holder).setVisibility(sortVisibility == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case ZHIXIAN:
                header = context.getString(R.string.vs16);
                unit = "";
                SwitchViewHolder.getRightArrow(holder).setVisibility(View.INVISIBLE);
                SwitchViewHolder.getStateText(holder).setVisibility(View.GONE);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        // The header text is put directly before the name, with no separator.
        SwitchViewHolder.getNameText(holder).setText(String.format("%s%s", header, item.getName()));
        // Shows the child count followed by the unit; for example, 3 children in FENXIAN give "3"
        // and then the vs12 text. getChild must not return null. For ZHIXIAN this text is still
        // set, though it is hidden.
        SwitchViewHolder.getStateText(holder).setText(String.format(Locale.getDefault(),"%s%s", item.getChild().size(), unit));
        //id
        SwitchViewHolder.getCodeText(holder).setText(String.format("ID:%s", item.getSerialNumber()));
        //计时
        SwitchViewHolder.getTimerIcon(holder).setVisibility(item.getTimerCount() > 0 ? View.VISIBLE : View.INVISIBLE);

        // Delete icons follow rightVisibility for all rows at once.
        SwitchViewHolder.getDeleteButton(holder).setVisibility(rightVisibility);

        // The listener is attached again on every bind, so a recycled row reports the bean it now
        // shows and not the one it was created for.
        SwitchViewHolder.getDeleteButton(holder).setOnClickListener(view -> onItemClick(item, view));

        SwitchViewHolder.getSortIcon(holder).setVisibility(sortVisibility);

        return convertView;
    }

    /**
     * 删除目标开关
     *
     * @param id 目标开关id
     */
    public void removeSwitch(int id) {
        // Removes every switch with this ID, not just the first one.
        switches.removeIf(Switch -> matchesId(id, Switch));
        notifyDataSetChanged();
    }

    /**
     * 初始化开关数据
     */
    public void setSwitches(List<SwitchBean> data) {
        // A null list leaves the current switches as they are instead of clearing them.
        if (data == null) {
            return;
        }
        switches.clear();
        switches.addAll(data);
        notifyDataSetChanged();
    }

    public void setListener(OnSwitchClickListener listener) {
        this.listener = listener;
    }

    /**
     * 删除ImageView可视化控制
     *
     * @param visibility 显示出来
     */
    public void setRightVisibility(int visibility) {
        // Takes a View visibility constant and redraws all rows so each delete icon picks it up.
        this.rightVisibility = visibility;
        notifyDataSetChanged();
    }

    /**
     * 排序ImageView可视化控制
     *
     * @param visibility 显示出来
     */
    public void setSortVisibility(int visibility) {
        // Besides the sort icons, this also controls the arrow in ZHUXIAN and FENXIAN rows, which
        // is hidden while the sort icons are visible.
        this.sortVisibility = visibility;
        notifyDataSetChanged();
    }

    /**
     * Sends the current order with indices from 0. Switches with ids 7 then 3 give
     * [{order:0,switchID:7},{order:1,switchID:3}]. Neither callback result changes the adapter; a
     * failure is shown.
     */
    public void saveOrder() {
        JSONArray array = new JSONArray();

        // order is the position in the list at the moment of the call, so a drag counts only after
        // it has gone through onItemMoved.
        for (int i = 0; i < switches.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("order", i);
            object.put("switchID", switches.get(i).getSwitchID());
            array.add(object);
        }
        SwitchRepository.getInstance(context).setSwitchOrder(
                array, new ResultCallback<Void>() {
                    @Override
                    public void onError(int code, String error) {
                        // Logs the code and message, then shows the message in a centred error
                        // toast.
                        logger.error("Saving switch order failed, code {}: {}", code, error);
                        ToastUtils.showCenterErrorToast(context, error);
                    }

                    @Override
                    public void onSuccess(Void data) {
                    }
                });
    }

    /**
     * Receives the bean of the row whose delete icon was tapped.
     */
    public interface OnSwitchClickListener{
        void onSwitchClick(SwitchBean Switch);
    }

    /**
     * Holds one row's views. The constructor is private, so only SwitchAdapter creates holders,
     * and each static accessor reads or sets a field of the holder passed in.
     */
    public static class SwitchViewHolder {
        private LinearLayout layoutShowArea;
        private ImageView lineImage;
        private TextView nameText;
        private TextView stateText;
        private TextView codeText;
        private ImageView timerIcon;
        private ImageView rightArrow;
        private ImageView deleteButton;
        private ImageView sortIcon;

        private SwitchViewHolder() {
        }

        public static LinearLayout getLayoutShowArea(SwitchViewHolder holder) {
            return holder.layoutShowArea;
        }

        /**
         * Each setter returns the same view it stores.
         */
        public static LinearLayout setLayoutShowArea(SwitchViewHolder holder, LinearLayout layoutShowArea) {
            holder.layoutShowArea = layoutShowArea;
            return layoutShowArea;
        }

        public static ImageView getLineImage(SwitchViewHolder holder) {
            return holder.lineImage;
        }

        public static ImageView setLineImage(SwitchViewHolder holder, ImageView lineImage) {
            holder.lineImage = lineImage;
            return lineImage;
        }

        public static TextView getNameText(SwitchViewHolder holder) {
            return holder.nameText;
        }

        public static TextView setNameText(SwitchViewHolder holder, TextView nameText) {
            holder.nameText = nameText;
            return nameText;
        }

        public static TextView getStateText(SwitchViewHolder holder) {
            return holder.stateText;
        }

        public static TextView setStateText(SwitchViewHolder holder, TextView stateText) {
            holder.stateText = stateText;
            return stateText;
        }

        public static TextView getCodeText(SwitchViewHolder holder) {
            return holder.codeText;
        }

        public static TextView setCodeText(SwitchViewHolder holder, TextView codeText) {
            holder.codeText = codeText;
            return codeText;
        }

        public static ImageView getTimerIcon(SwitchViewHolder holder) {
            return holder.timerIcon;
        }

        public static ImageView setTimerIcon(SwitchViewHolder holder, ImageView timerIcon) {
            holder.timerIcon = timerIcon;
            return timerIcon;
        }

        public static ImageView getRightArrow(SwitchViewHolder holder) {
            return holder.rightArrow;
        }

        public static ImageView setRightArrow(SwitchViewHolder holder, ImageView rightArrow) {
            holder.rightArrow = rightArrow;
            return rightArrow;
        }

        public static ImageView getDeleteButton(SwitchViewHolder holder) {
            return holder.deleteButton;
        }

        public static ImageView setDeleteButton(SwitchViewHolder holder, ImageView deleteButton) {
            holder.deleteButton = deleteButton;
            return deleteButton;
        }

        public static ImageView getSortIcon(SwitchViewHolder holder) {
            return holder.sortIcon;
        }

        public static ImageView setSortIcon(SwitchViewHolder holder, ImageView sortIcon) {
            holder.sortIcon = sortIcon;
            return sortIcon;
        }
    }
}
