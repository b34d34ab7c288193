/*
 * Shows a list of time ranges with their prices in a RecyclerView and reports taps by position.
 * Callers fill the list either with setItems, which rebinds everything, or with updateItems, which
 * uses DiffUtil to animate only what changed. Each row shows the time range as HTML, the default
 * locale's currency symbol, and the price with two decimals. The adapter owns its own copy of the
 * list, and getItem reads from that copy.
 */
package com.aldabex.smartelectric.family.module.energy.view.adapater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import model.TimePriceItem;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.smartelectric.family.module.energy.R;
import com.aldabex.smartelectric.family.module.energy.databinding.ItemTimePriceBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBinding;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TimePriceAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private static final Logger logger = LoggerFactory.getLogger(TimePriceAdapter.class);
    /**
     * Callers' lists are copied into this list, so later changes to their lists do not reach the
     * adapter.
     */
    private final List<TimePriceItem> items = new ArrayList<>();// 价格项目
    private final LayoutInflater inflater;// 布局填充
    /**
     * Always two decimals: a price of 1.5 shows as "1.50", and 12 shows as "12.00".
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("0.00");// 格式化小数位
    private final String currencySymbol;// 根据用户地区，获取当地货币符号
    /**
     * Holds only the binding inflated most recently; rows read their own binding from the holder
     * instead.
     */
    private ItemTimePriceBinding binding;// 布局绑定
    private OnItemClickListener listener;// 项目点击监听器

    public TimePriceAdapter(Context context) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Worked out once per adapter, so a locale change after construction does not update the
        // symbol shown.
        this.currencySymbol = currencySymbol();
    }

    /**
     * The symbol of the default locale's currency. Currency.getInstance throws
     * IllegalArgumentException when the locale has no supported country; no symbol is shown there.
     */
    public static String currencySymbol() {
        try {
            return Currency.getInstance(Locale.getDefault()).getSymbol();
        } catch (IllegalArgumentException e) {
            logger.warn("no currency for locale " + Locale.getDefault());
            return "";
        }
    }

    /**
     * The view argument is unused; the listener receives only the position, and a tap is dropped
     * when no listener is set.
     */
    private void dispatchItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<TimePriceItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Rows with the same time range count as the same item, and they are redrawn only when their
     * price differs as a double. For example, changing the price of one range from 0.5 to 0.6
     * updates only that row.
     */
    public void updateItems(List<TimePriceItem> items) {
        DiffUtil.Callback diff = new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return TimePriceAdapter.this.items.size();
            }

            @Override
            public int getNewListSize() {
                return items.size();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return TimePriceAdapter.this.items.get(oldItemPosition).getPrice().doubleValue() == items.get(newItemPosition).getPrice().doubleValue();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return TimePriceAdapter.this.items.get(oldItemPosition).getTimeRange().equals(items.get(newItemPosition).getTimeRange());
            }
        };
        // The diff must be calculated before the list is cleared, because the callback reads the
        // old entries from this.items. The true argument also detects moved rows.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diff, true);
        this.items.clear();
        this.items.addAll(items);
        // Updates are dispatched only after the new entries are in place, so the rebinds they
        // cause read the new data.
        result.dispatchUpdatesTo(this);
    }

    public TimePriceItem getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        TimePriceItem item = this.items.get(position);
        Context context = holder.getBinding().getRoot().getContext();
        // 使用当前holder自己的布局绑定
        ItemTimePriceBinding binding = (ItemTimePriceBinding) holder.getBinding();
        binding.txtContent.setTextColor(ContextCompat.getColor(context, R.color.contents_text));
        // The time range string is parsed as HTML, so markup in it is rendered rather than shown
        // as text.
        binding.txtContent.setText(Html.fromHtml(item.getTimeRange(), Html.FROM_HTML_MODE_LEGACY));
        binding.symbol.setText(this.currencySymbol);
        binding.txtState.setTextColor(ContextCompat.getColor(context, R.color.text_content));
        binding.txtState.setText(this.decimalFormat.format(item.getPrice()));
        // The listener is given the position as it was when this row was bound.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored; every row uses the same layout.
        this.binding = ItemTimePriceBinding.inflate(inflater, parent, false);
        return new BindingViewHolder<>(binding);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is recycled only for the same
        // position.
        return position;
    }

    @FunctionalInterface
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
