package com.aldabex.smartelectric.family.module.mswitch.view.adapter;

import android.view.View;

import com.huxq17.handygridview.listener.OnItemCapturedListener;

public class SwitchDragCallback implements OnItemCapturedListener {
    public SwitchAdapter adapter;

    public SwitchDragCallback(SwitchAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Undoes the scale from onItemCaptured and saves the order after every drag, even one that ends
     * where it began.
     */
    @Override
    public void onItemReleased(View itemView, int position) {
        itemView.setScaleX(1);
        itemView.setScaleY(1);
        adapter.saveOrder();
    }

    @Override
    public void onItemCaptured(View itemView, int position) {
        // Enlarges the dragged row by 20% while it moves.
        itemView.setScaleX(1.2f);
        itemView.setScaleY(1.2f);
    }
}
