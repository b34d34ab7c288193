/*
 * Lists the alarm entries of a report detail in a RecyclerView. Each row shows a line name, alarm
 * description, count and line code, with string resources resolved from the row's context used as
 * prefixes or a suffix. setAlarms swaps in a new list and redraws everything. An empty list
 * produces exactly one TYPE_EMPTY row from the shared empty layout, and binding is skipped for it.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.ReportDetailBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemReportAlarmBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ReportAlarmAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_ITEM = 1;
  private final List<ReportDetailBean.Alarm> alarms;
  private final LayoutInflater inflater;

  public ReportAlarmAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    alarms = new ArrayList<>();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setAlarms(List<ReportDetailBean.Alarm> alarmBeans) {
    alarms.clear();
    alarms.addAll(alarmBeans);
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    if (alarms.size() != 0) {
      // The position is used directly as the list index, because the placeholder row appears only
      // when there are no alarms.
      ReportDetailBean.Alarm alarm = alarms.get(position);

      // Strings are resolved through the row's own context, so they use that view's resources.
      Context context = holder.getBinding().getRoot().getContext();
      TextView tvLineName = holder.itemView.findViewById(R.id.tv_line_name);
      // The vs4 text is placed directly before the switch name, with no separator added here.
      tvLineName.setText(String.format("%s%s", context.getString(R.string.vs4), alarm.getSwitchName()));
      TextView tvAlarmType = holder.itemView.findViewById(R.id.tv_alarm_type);
      tvAlarmType.setText(alarm.getDesc());
      TextView tvAlarmCount = holder.itemView.findViewById(R.id.tv_alarm_count);
      // The count comes first, formatted with the default locale, and the vs17 text follows it; a
      // count of 3 yields "3" followed by that text.
      tvAlarmCount.setText(String.format(Locale.getDefault(), "%d%s", alarm.getCount(), context.getString(R.string.vs17)));
      TextView tvLineId = holder.itemView.findViewById(R.id.tv_line_id);
      // The vs6 text is joined directly to the switch code.
      tvLineId.setText(String.format("%s%s", context.getString(R.string.vs6), alarm.getSwitchCode()));
    }
  }

  @Override
  public int getItemCount() {
    // Zero alarms still count as one item, so the placeholder can be shown.
    return alarms.size() != 0 ? alarms.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return alarms.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      binding = ItemReportAlarmBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }
}
