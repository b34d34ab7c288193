/*
 * Compares two lists for DiffUtil. Elements of the same runtime class count as the same item, and
 * elements with equal hashCode values count as unchanged content. Both lists are held by reference
 * and read by position, so they must stay unchanged while a diff runs.
 */
package com.aldabex.smartelectric.family.module.collector.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

@Deprecated
public class ListDiffCallback<T> extends DiffUtil.Callback {

    private final List<T> oldList;
    private final List<T> newList;

    public ListDiffCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).hashCode() == newList.get(newItemPosition).hashCode();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).getClass().equals(newList.get(newItemPosition).getClass());
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
