/*
 * An append-only list of log lines, shown one per row in a RecyclerView; no line is ever removed
 * or changed.
 */
package com.aldabex.smartelectric.family.module.bulfi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.smartelectric.family.module.bulfi.databinding.BlufiMessageItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The log of one BluFi session: what was asked and what the device answered, oldest first.
 */
public class MessageAdapter extends RecyclerView.Adapter<BindingViewHolder<BlufiMessageItemBinding>> {

    private final Context context;
    private final List<String> messages = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Each line goes at the end and only that row is announced. BlufiActivity.show posts these
     * calls to the UI thread, as RecyclerView adapters require, and then scrolls to the new last
     * position.
     */
    public void add(String message) {
        messages.add(message);
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public BindingViewHolder<BlufiMessageItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(BlufiMessageItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<BlufiMessageItemBinding> holder, int position) {
        // Rows hold plain text, so binding just sets the line at that position.
        holder.getBinding().text1.setText(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
