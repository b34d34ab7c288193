/*
 * Shows device events in a RecyclerView, one text-only row per event, or a single placeholder row
 * when the list is empty. Callers append batches with addDeviceEvents and empty the list with
 * clearDeviceEvents, and both redraw the whole list. getItemCount, getItemViewType and
 * onBindViewHolder all test whether the list is empty in the same way. An empty list therefore
 * yields one TYPE_EMPTY row, inflated from the shared empty layout, that is never filled.
 */
package com.aldabex.smartelectric.family.module.reportlog.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.DeviceEventBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemLineDeviceBinding;

import java.util.ArrayList;
import java.util.List;

public class DeviceEventAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_ITEM = 1;
  private final LayoutInflater inflater;
  /**
   * Changed only through the two public methods, and each change is followed by a full refresh so
   * the RecyclerView never sees a stale count.
   */
  private final List<DeviceEventBean> events;

  public DeviceEventAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    events = new ArrayList<>();
  }

  /**
   * Appends rather than replaces, so repeated calls add up; call clearDeviceEvents first to show a
   * fresh set. Passing null makes ArrayList.addAll throw.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void addDeviceEvents(List<DeviceEventBean> deviceEvents) {
    events.addAll(deviceEvents);
    notifyDataSetChanged();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void clearDeviceEvents() {
    this.events.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // Reports one row when there is nothing to show: 0 events give a count of 1 for the
    // placeholder, while 3 events give 3.
    return events.size() != 0 ? events.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    // The row type depends on the whole list, not on the position: once any event is held, every
    // row is TYPE_ITEM.
    return events.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    if (events.size() != 0) {
      DeviceEventBean event = events.get(position);
      View itemView = holder.getBinding().getRoot();
      // The bean gets the row's context before any of its text getters are read.
      event.setContext(itemView.getContext());
      TextView tvDeviceTitle = itemView.findViewById(R.id.device_title);
      tvDeviceTitle.setText(event.getCollectorCodeAndName());
      TextView tvDeviceData = itemView.findViewById(R.id.device_data);
      tvDeviceData.setText(event.getCodeAndData());
      TextView tvDeviceSwitch = itemView.findViewById(R.id.device_switch);
      tvDeviceSwitch.setText(event.getSwitchCodeAndName());
      TextView tvDeviceTime = itemView.findViewById(R.id.device_time);
      tvDeviceTime.setText(event.getTime());
    }
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    // Uses the empty layout when nothing is held and the device row layout otherwise. The view
    // gets the parent's layout params but is not attached, since the RecyclerView adds it itself.
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      binding = ItemLineDeviceBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }
}
