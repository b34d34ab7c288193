/*
 * Displays report entries in a RecyclerView as a type label and a start-to-end day range, and
 * forwards taps on a row to an optional ReportClickListener. setReports replaces the held list and
 * refreshes all rows. An empty list is shown as one placeholder row from the shared empty layout.
 * The listener is read only when a tap happens, so setOnItemClickListener may be called before or
 * after rows are bound.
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
import com.aldabex.domain.bean.ReportBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemLineReportBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
  private static final int TYPE_EMPTY = 0;
  private static final int TYPE_ITEM = 1;
  private final List<ReportBean> reports;
  private final LayoutInflater inflater;
  /**
   * Null until setOnItemClickListener is called; taps that arrive while it is null are dropped.
   */
  private ReportClickListener listener;

  public ReportAdapter(Context context) {
    this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    reports = new ArrayList<>();
  }

  /**
   * Hands the tapped report to the listener, if one is set at the moment of the tap.
   */
  private void dispatchClick(ReportBean report, View itemView) {
    if (null != listener) {
      listener.onItemClick(report);
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  public void setReports(List<ReportBean> reportBeans) {
    reports.clear();
    reports.addAll(reportBeans);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return reports.size() != 0 ? reports.size() : 1;
  }

  @Override
  public int getItemViewType(int position) {
    return reports.size() != 0 ? TYPE_ITEM : TYPE_EMPTY;
  }

  @Override
  public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
    if (reports.size() != 0) {
      ReportBean report = reports.get(position);
      Context context = holder.getBinding().getRoot().getContext();
      TextView tvType = holder.itemView.findViewById(R.id.tv_type);
      // A timeType of 1 picks the vs88 string and any other value picks vs137.
      tvType.setText(context.getString(report.timeType == 1 ? R.string.vs88 : R.string.vs137));
      TextView tvTime = holder.itemView.findViewById(R.id.tv_time);
      // Joins the two days with a spaced dash, so startDay x and endDay y give "x - y".
      tvTime.setText(String.format("%s - %s", report.startDay, report.endDay));
      // Set again on every bind, so a recycled row reports the report bound to it last;
      // placeholder rows never get a click listener.
      holder.itemView.setOnClickListener(view -> dispatchClick(report, view));
    }
  }

  @NonNull
  @Override
  public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ViewBinding binding;
    if (viewType == TYPE_EMPTY) {
      binding = EmptyLayoutBinding.inflate(inflater, parent, false);
    } else {
      binding = ItemLineReportBinding.inflate(inflater, parent, false);
    }

    return new BindingViewHolder<>(binding);
  }

  public void setOnItemClickListener(ReportClickListener listener) {
    this.listener = listener;
  }

  /**
   * Callback that receives the ReportBean of the tapped row.
   */
  public interface ReportClickListener {
    void onItemClick(ReportBean report);
  }
}
