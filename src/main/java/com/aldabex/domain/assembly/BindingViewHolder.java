package com.aldabex.domain.assembly;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder implementation for a view binding
 *
 * @param <T> The view binding class
 */
public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    /**
     * Despite the Nullable annotation, a null binding throws NullPointerException here.
     */
    public BindingViewHolder(@Nullable T binding) {
        super(Objects.requireNonNull(binding).getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }

}
