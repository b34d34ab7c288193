/*
 * Lists count choices as rows, each with a text and a chosen or unchosen image, and marks the row
 * whose index equals selectedPosition. The starting selection comes from the constructor.
 * setSelectedPosition only stores the new index, so the rows change only after a rebind, such as
 * the notifyDataSetChanged in setItems. Tapping a row sends its position to the listener.
 */
package com.aldabex.smartelectric.family.module.collector.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.smartelectric.family.module.collector.R;
import com.aldabex.smartelectric.family.module.collector.databinding.SetCountsItemsBinding;
import com.aldabex.smartelectric.family.module.collector.view.CollectorAttrSetActivity;

import java.util.ArrayList;
import java.util.List;

public class CountsAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {
    private final LayoutInflater inflater;
    private final List<CollectorAttrSetActivity.CountItem> items;
    /**
     * Index of the marked row; a value outside 0 to size-1 leaves every row unselected.
     */
    private int selectedPosition;
    private OnCountClickListener clickListener;

    public CountsAdapter(Context context,int selectedPosition) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedPosition = selectedPosition;
        items = new ArrayList<>();
    }

    public interface OnCountClickListener {
        void onCountClick(int position);
    }

    private void dispatchItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onCountClick(position);
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<CollectorAttrSetActivity.CountItem> list) {
        // Copies the elements, so later changes to the caller's list are not shown until setItems
        // is called again.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder,int position) {
        CollectorAttrSetActivity.CountItem item = items.get(position);
        View itemView = holder.getBinding().getRoot();
        // Writes the flag into the item itself on every bind; for example, with selectedPosition 2
        // the item at index 2 gets false and draws dx_chose_slices, while every other item gets
        // true.
        item.setUnselected(selectedPosition != position);

        TextView countsTxt = holder.itemView.findViewById(R.id.text_counts);
        ImageView imgSelect = holder.itemView.findViewById(R.id.img_select);
        countsTxt.setText(item.getText());
        imgSelect.setImageDrawable(item.isUnselected() ?
                ContextCompat.getDrawable(itemView.getContext(),R.drawable.dx_unchose_slices) :
                ContextCompat.getDrawable(itemView.getContext(),R.drawable.dx_chose_slices));

        // The position captured at bind time is the value the listener receives.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        SetCountsItemsBinding ITEM_BINDING = SetCountsItemsBinding.inflate(inflater,parent,false);
        return new BindingViewHolder<>(ITEM_BINDING);
    }
    public void setOnCountClickListener(OnCountClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
