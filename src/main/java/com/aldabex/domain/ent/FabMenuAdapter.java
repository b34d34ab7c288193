package com.aldabex.domain.ent;

import android.content.Context;

import com.aldabex.domain.R;

import java.util.function.IntConsumer;

import uk.co.markormesher.android_fab.SpeedDialMenuAdapter;
import uk.co.markormesher.android_fab.SpeedDialMenuItem;

/**
 * The home screen's add menu for the page shown: 0 collectors (add collector, add logic
 * collector), 1 collectors for an administrator (add collector), 2 scenes (add scene), 3 members
 * (add member). The listener gets the action of the tapped item: its index on the collector
 * pages, the menu type on the others.
 */
public class FabMenuAdapter extends SpeedDialMenuAdapter {
    private static final int[][] LABELS = {
            {R.string.fab_add_collector, R.string.fab_add_logic_collector},
            {R.string.fab_add_collector},
            {R.string.fab_add_scene},
            {R.string.fab_add_member}};

    private final Context context;
    private final int type;
    private IntConsumer listener;

    public FabMenuAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public FabMenuAdapter setOnItemClickListener(IntConsumer listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getCount() {
        return LABELS[type].length;
    }

    @Override
    public SpeedDialMenuItem getMenuItem(Context context, int position) {
        return new SpeedDialMenuItem(context, R.drawable.fab_item, this.context.getString(LABELS[type][position]));
    }

    @Override
    public boolean onMenuItemClick(int position) {
        if (listener != null) {
            listener.accept(type >= 2 ? type : position);
        }
        return true;
    }
}
