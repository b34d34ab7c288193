/*
 * Shows per-switch energy totals in a RecyclerView, with a single empty-layout row when there is
 * nothing to show. setPowers copies the given rows into the adapter's own list and redraws
 * everything. getItemCount and getItemViewType both depend on whether that list is empty, so
 * onCreateViewHolder inflates either the empty layout or a power row. onBindViewHolder fills only
 * the power rows.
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
import com.aldabex.smartelectric.family.module.reportlog.databinding.ItemReportPowerBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 电能报表适配
 */

public class PowerReportAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private final LayoutInflater inflater;
    /**
     * The adapter owns this list. setPowers copies the caller's rows into it rather than keeping
     * the caller's list, so later edits to that list reach the screen only through another
     * setPowers call.
     */
    private final List<ReportDetailBean.Power> powers;
    private final static int VIEW_TYPE_EMPTY = 0;
    /**
     * Derived from VIEW_TYPE_EMPTY, which keeps the two types distinct (0 and 1).
     */
    private final static int VIEW_TYPE_ITEM = VIEW_TYPE_EMPTY + 1;

    public PowerReportAdapter(Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        powers = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setPowers(List<ReportDetailBean.Power> powers) {
        // 清空集合
        this.powers.clear();
        // 添加聚合
        this.powers.addAll(powers);

        // A full redraw is needed because the row count can switch between the single placeholder
        // and the list size, and the view type of every row changes with it.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder viewHolder, int position) {
        // With an empty list, position 0 is the placeholder view, which has none of these text
        // views, so nothing is bound.
        if(powers.size() != 0){
            ReportDetailBean.Power power = powers.get(position);

            TextView tvLineName =   viewHolder.itemView.findViewById(R.id.tv_line_name);
            TextView tvPowerCount =   viewHolder.itemView.findViewById(R.id.tv_power_count);
            TextView tvLineId  =   viewHolder.itemView.findViewById(R.id.tv_line_id);
            Context context = viewHolder.getBinding().getRoot().getContext();
            tvLineName.setText(String.format("%s%s", context.getString(R.string.vs4), power.getSwitchName()));
            // The count is printed with two decimals in the device locale, followed by the vs18
            // string; for example, 12.345 becomes "12.35" (or "12,35" in comma locales).
            tvPowerCount.setText(String.format(Locale.getDefault(),"%.2f%s", power.getCount(), context.getString(R.string.vs18)));
            tvLineId.setText(String.format("%s%s", context.getString(R.string.vs6), power.getSwitchCode()));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one row so the placeholder is drawn: 0 rows gives 1, while 5
        // rows gives 5.
        return powers.size() !=0 ? powers.size() : 1;
    }

    @Override
    public int getItemViewType(int position) {
        return powers.size() != 0 ? VIEW_TYPE_ITEM : VIEW_TYPE_EMPTY;
    }

    /**
     * 封装绑定对象
     */
    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding;
        if (viewType == VIEW_TYPE_EMPTY) {
            binding = EmptyLayoutBinding.inflate(inflater, parent, false);
        }
        else {
            binding = ItemReportPowerBinding.inflate(inflater, parent, false);
        }
        return new BindingViewHolder<>(binding);
    }
}
