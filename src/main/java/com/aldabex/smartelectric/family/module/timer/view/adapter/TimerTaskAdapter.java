/*
 * Shows a list of timed tasks, one row per TimeTask, with its time, on/off state, switch icon,
 * upload marker and repeat days decoded from a weekday bitmask. Row taps go out through
 * ActionListener: the switch and the edit area report the row position, and the remove button
 * reports the task id. A single deleteVisibility flag, flipped by toggleDeleteVisibility, shows or
 * hides every row's remove button. While the buttons are shown, switch and edit taps do nothing.
 */
package com.aldabex.smartelectric.family.module.timer.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aldabex.domain.bean.TimeTask;
import com.aldabex.smartelectric.family.module.timer.R;

import java.util.List;

public class TimerTaskAdapter extends BaseAdapter {
    /**
     * Holds only GONE or VISIBLE; every getView reads it for the remove button, and the switch and
     * edit click guards read it too.
     */
    private int deleteVisibility = View.GONE;

    private final Context context;
    private final List<TimeTask> tasks;
    private final ActionListener listener;

    public TimerTaskAdapter(Context context, List<TimeTask> tasks, ActionListener listener) {
        this.context = context;
        this.tasks = tasks;
        this.listener = listener;
    }

    /**
     * Unlike the switch and edit handlers, this fires whether or not delete mode is on.
     */
    private void onRemoveClicked(TimeTask task, View view) {
        listener.onDelete(task.taskId);
    }

    private void onSwitchClicked(int position, TimeTask task, View view) {
        if (listener!=null&&deleteVisibility != View.VISIBLE) {
            // Sends the requested new state, the opposite of the current one: enable 0 gives true
            // and enable 1 gives false.
            listener.onSwitch(position, task.enable == 0);
        }
    }

    private void onEditClicked(int position, View view) {
        if (listener!=null&&deleteVisibility != View.VISIBLE) {
            listener.onEdit(position);
        }
    }

    /**
     * Bits 0 to 6 pick entries 0 to 6 of short_week_day, which must hold at least seven; bit 7 is
     * never listed. A value of 0, or bit 7 alone, means a single run. For example, 0b0000101 lists
     * entries 0 and 2, giving the week prefix, entry 0, a comma, then entry 2. 0b10000011 lists
     * entries 0 and 1, because it is neither 0 nor 128.
     */
    private String formatRepeat(int repeatDays) {
        //单次执行
        if (repeatDays == 0b00000000 | repeatDays == 0b10000000) {
            return context.getString(R.string.timetask_once);
        }
        String[] weekDay = context.getResources().getStringArray(R.array.short_week_day);
        StringBuilder stringBuilder = new StringBuilder(context.getString(R.string.week));
        for (int i = 0; i < 7; i++) {
            int day = 1 << i;
            int result = day & repeatDays;
            if (result != 0) {
                stringBuilder.append(weekDay[i]).append(",");
            }
        }
        // Cuts off the trailing comma that the loop leaves after the last day.
        int index = stringBuilder.lastIndexOf(",");
        stringBuilder = new StringBuilder(stringBuilder.substring(0, index != -1 ? index : 1));
        return stringBuilder.toString();
    }

    /**
     * A null list counts as empty, so the adapter can be built before the data arrives.
     */
    @Override
    public int getCount() {
        if (tasks == null) {
            return 0;
        }
        return tasks.size();
    }

    @Override
    public Object getItem(int i) {
        return tasks.get(i);
    }

    /**
     * The row position doubles as the id, so ids change when tasks are inserted or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimerTaskAdapter.ViewHolder holder;
        View view;
        // A fresh row caches its child views in a ViewHolder stored as its tag; a recycled row
        // reads them back.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_timer, null);
            holder = new ViewHolder();
            holder.removeButton = view.findViewById(R.id.img_item_remove);
            holder.switchImage = view.findViewById(R.id.img_switch);
            holder.uploadIcon=view.findViewById(R.id.img_zhuliu);
            holder.stateText = view.findViewById(R.id.tv_state);
            holder.timeText = view.findViewById(R.id.tv_time);
            holder.repeatText = view.findViewById(R.id.tv_repet);
            holder.editLayout = view.findViewById(R.id.ll_edit);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        TimeTask task = tasks.get(position);
        // Every property and listener is set again on each bind, because a recycled row still
        // carries the previous task's state and click closures.
        holder.removeButton.setVisibility(deleteVisibility);
        holder.removeButton.setOnClickListener((item) -> {
            onRemoveClicked(task, item);
        });
        // INVISIBLE rather than GONE keeps the icon's space in the layout when upload is not 1.
        holder.uploadIcon.setVisibility(task.upload==1?View.VISIBLE:View.INVISIBLE);
        holder.switchImage.setImageResource(task.enable == 1 ? R.drawable.shineng : R.drawable.jinzhi);
        holder.switchImage.setOnClickListener((item) -> onSwitchClicked(position, task, item));
        holder.stateText.setText(task.switchState == 1 ? context.getString(R.string.vs74) : context.getString(R.string.vs75));
        holder.timeText.setText(task.time);
        holder.repeatText.setText(formatRepeat(task.repeatState));
        // The position is captured per bind, so an edit tap reports the row's current position.
        holder.editLayout.setOnClickListener((item) -> onEditClicked(position, item));
        return view;
    }

    /**
     * 切换删除视图的显示和隐藏
     */
    public void toggleDeleteVisibility() {
        if (this.deleteVisibility == View.GONE) {
            this.deleteVisibility = View.VISIBLE;
        } else {
            this.deleteVisibility = View.GONE;
        }
        // Rebinds the visible rows so each remove button picks up the new visibility.
        notifyDataSetChanged();
    }

    /**
     * Holds the child views looked up once per inflated row.
     */
    public static class ViewHolder {
        public ImageView removeButton;
        public ImageView switchImage;
        public ImageView uploadIcon;
        public TextView stateText;
        public TextView timeText;
        public TextView repeatText;
        public LinearLayout editLayout;
    }

    public interface ActionListener {
        /**
         * 开关事件
         *
         * @param position
         * @param isEnable true为开启
         */
        void onSwitch(int position, boolean isEnable);

        /**
         * 编辑事件
         *
         * @param position
         */
        void onEdit(int position);

        /**
         * Receives the task's id rather than its position.
         */
        void onDelete(String taskId);
    }
}
