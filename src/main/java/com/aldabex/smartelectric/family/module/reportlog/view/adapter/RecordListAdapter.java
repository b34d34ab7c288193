/*
 * Renders record beans as rows of code, description, name and time text in a RecyclerView. When no
 * records are held, it falls back to one placeholder row built from the shared empty layout.
 * Records are appended in batches through addRecords and removed all at once through clearRecords.
 * Each call refreshes every visible row.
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
import com.aldabex.domain.bean.RecordBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemLineAlarmBinding;

import java.util.ArrayList;
import java.util.List;

public class RecordListAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_ITEM = 1;

  private final List<RecordBean> records;
  private final LayoutInflater inflater;

  public RecordListAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    records = new ArrayList<>();
  }

  /**
   * Appends to what is already held; to show a fresh set, call clearRecords first.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void addRecords(List<RecordBean> recordBeans) {
    records.addAll(recordBeans);
    notifyDataSetChanged();
  }

  @SuppressLint("NotifyDataSetChanged")
  public void clearRecords() {
    this.records.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    // With zero records the count is 1, not 0, so the RecyclerView creates the placeholder row
    // instead of showing nothing.
    return records.size() != 0 ? records.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return records.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    // This test matches the one in getItemViewType, so only holders with the record row layout
    // reach the findViewById calls below.
    if (records.size() != 0) {
      RecordBean record = records.get(position);
      TextView tvCode = holder.itemView.findViewById(R.id.tv_code);
      // Prefixes the code with "ID:", so a code of 42 is shown as "ID:42".
      tvCode.setText(String.format("ID:%s", record.code));
      TextView tvState = holder.itemView.findViewById(R.id.tv_state);
      tvState.setText(record.desc);
      TextView tvTitle = holder.itemView.findViewById(R.id.tv_title);
      tvTitle.setText(record.name);
      TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
      tvTime.setText(record.time);
    }
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      binding = ItemLineAlarmBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }
}
