/*
 * Backs a ListView of timing tasks held in a list the caller supplies, which the adapter reads
 * without copying. getView reuses rows through a view holder stored as the row's tag, and shows
 * each task's run time, a repeat label built from its weekday bit mask, and a switch image chosen
 * by its state. Remove and switch taps go to an OnTimingActionListener, and a removeVisibility
 * flag, flipped by toggleRemoveVisibility, shows or hides every row's remove icon.
 */
package com.aldabex.smartelectric.family.module.scene.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldabex.domain.bean.TimingTaskBean;
import com.aldabex.smartelectric.family.module.scene.R;

import io.realm.annotations.Ignore;

import java.util.List;

public class TimingTaskAdapter extends BaseAdapter {
    /**
     * Shared with the caller, so changes made there show once notifyDataSetChanged runs; a null
     * list makes getCount report 0.
     */
    private final List<TimingTaskBean> timingTasks;
    private final OnTimingActionListener listener;
    private final Context context;

    @Ignore
    private  int removeVisibility = View.GONE;
    public TimingTaskAdapter(Context context, List<TimingTaskBean> timingTasks, OnTimingActionListener listener) {
        this.context = context;
        this.timingTasks = timingTasks;
        this.listener = listener;
    }

    private void onRemoveClick(TimingTaskBean task, View v) {
        listener.onDeleteTask(task.id);
    }

    private void onSwitchClick(int position, TimingTaskBean task, View v) {
        // isOpen is true only when the task's state is 0: state 0 sends true, state 1 sends false.
        listener.onSwitchChanged(position, task.state == 0);
    }


    private String formatRepeat(int repeat) {
        // A mask of 0 or of 0x80 alone is shown as the one-time label instead of a list of days.
        if (repeat == 0x0 | repeat == 0x80) {
            return context.getString(R.string.timetask_once);
        }
        else {
            String[] wd = context.getResources().getStringArray(R.array.short_week_day);
            String repeatStr = context.getString(R.string.week);
            StringBuilder sb = new StringBuilder(repeatStr);
            // Bits 0 to 6 each pick the short day name at the same index; for example repeat
            // 0b0000_0101 sets bits 0 and 2 and builds the week prefix followed by wd[0], a comma,
            // wd[2] and a trailing comma.
            for (int i = 0; i < 7; i++) {
                if ((0b0000_0001 << i & repeat) != 0) {
                    sb.append(wd[i]).append(",");
                }
            }
            // Cutting at the last comma drops the trailing one, so the example ends with wd[2];
            // when no bit 0 to 6 is set, the cut falls at index 1 instead.
            repeatStr = sb.substring(0, sb.lastIndexOf(",") != -1 ? sb.lastIndexOf(",") : 1);
            return new StringBuilder(repeatStr).toString();
        }
    }

    public void toggleRemoveVisibility() {
        if (removeVisibility == View.GONE) {
            removeVisibility = View.VISIBLE;
        } else {
            removeVisibility = View.GONE;
        }
        // Redraws every row so each remove icon takes the new visibility.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return timingTasks == null ? 0 : timingTasks.size();
    }

    @Override
    public Object getItem(int position) {
        return timingTasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimingTaskViewHolder viewHolder;
        // A new row is inflated once and its child views are cached in a holder set as the tag; a
        // reused row gets that holder back from its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_timing, null);
            viewHolder = new TimingTaskViewHolder();
            viewHolder.imgRemove = convertView.findViewById(R.id.img_item_remove);
            viewHolder.imgSwitch = convertView.findViewById(R.id.img_switch);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_time);
            viewHolder.tvRepeat = convertView.findViewById(R.id.tv_repet);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = ((TimingTaskViewHolder) convertView.getTag());
        }

        TimingTaskBean task = timingTasks.get(position);

        viewHolder.imgRemove.setVisibility(removeVisibility);
        // Visibility and listeners are set again on each call because a reused row still carries
        // the previous task's values.
        viewHolder.imgRemove.setOnClickListener(v -> onRemoveClick(task, v));

        // State 1 picks one switch image and every other state picks the other.
        viewHolder.imgSwitch.setImageResource(task.state == 1 ? R.drawable.shineng : R.drawable.jinzhi);
        viewHolder.imgSwitch.setOnClickListener(v -> onSwitchClick(position, task, v));

        viewHolder.tvTime.setText(task.runTime);
        // The label comes from formatRepeat applied to the task's weekday bit mask.
        viewHolder.tvRepeat.setText(formatRepeat(task.weekday));

        return convertView;
    }

    public interface OnTimingActionListener {
        void onDeleteTask(String id);

        void onSwitchChanged(int position, boolean isOpen);

    }

    /**
     * Caches a row's child views so a reused row skips findViewById.
     */
    public static class TimingTaskViewHolder {
        public ImageView imgRemove;
        public ImageView imgSwitch;
        public TextView tvTime;
        public TextView tvRepeat;
    }
}
