/*
 * Lists per-switch warning counts in a RecyclerView, falling back to one empty-layout row when the
 * list is empty. setWarns replaces the adapter's own copy of the rows and redraws the list. The
 * count and view type both switch on emptiness, so creation inflates either the placeholder or a
 * warn row. Binding fills the switch name, translated error type, count and switch code only for
 * real rows.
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
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemReportWarnBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import util.ErrTypeNames;

/**
 * 报警报表适配
 */

public class WarnReportAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {

    private final static int VIEW_TYPE_EMPTY = 0;
    private final static int VIEW_TYPE_ITEM = VIEW_TYPE_EMPTY + 1;
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter. setWarns clears it and adds the new rows, so the caller's list is
     * never kept.
     */
    private final List<ReportDetailBean.Warn> warns;

    public WarnReportAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.warns = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setWarns(List<ReportDetailBean.Warn> warns) {
        this.warns.clear();
        this.warns.addAll(warns);
        // A full redraw is required because the row count and view type both change when the list
        // moves between empty and non-empty.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {

        // Skips binding for the placeholder row, which lacks these views.
        if(warns.size() !=0){
            ReportDetailBean.Warn warn = warns.get(position);

            TextView tvLineName = viewHolder.itemView.findViewById(R.id.tv_line_name);
            TextView tvWarnType = viewHolder.itemView.findViewById(R.id.tv_warn_type);
            TextView tvWarnCount = viewHolder.itemView.findViewById(R.id.tv_warn_count);
            TextView tvLineId  =   viewHolder.itemView.findViewById(R.id.tv_line_id);

            Context context = viewHolder.getBinding().getRoot().getContext();
            tvLineName.setText(String.format("%s%s",context.getString(R.string.vs4),warn.getSwitchName()));
            // ErrTypeNames turns the numeric error type into display text, using the context for
            // resources.
            tvWarnType.setText(ErrTypeNames.getErrTypeName(context,warn.getErrType()));
            // The count is formatted as a whole number followed by the vs17 string; for example, 3
            // becomes "3" plus that string.
            tvWarnCount.setText(String.format(Locale.getDefault(), "%d%s", warn.getCount(), context.getString(R.string.vs17)) );
            tvLineId.setText(String.format("%s%s", context.getString(R.string.vs6), warn.getSwitchCode()));
        }


    }

    @Override
    public int getItemCount() {
        // Returns 1 for an empty list so the placeholder shows, otherwise one row per warn.
        return warns.size() !=0 ? warns.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return warns.size() !=0 ? VIEW_TYPE_ITEM : VIEW_TYPE_EMPTY;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding;
        // Type 0 occurs only when warns is empty, and then only at position 0.
        if (viewType == VIEW_TYPE_EMPTY) {
            binding = EmptyLayoutBinding.inflate(inflater, parent, false);
        }
        else {
            binding = ItemReportWarnBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder<>(binding);
    }
}
