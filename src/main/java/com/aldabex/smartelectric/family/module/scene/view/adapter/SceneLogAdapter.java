/*
 * Shows scene log entries in a RecyclerView, with one empty-layout placeholder row when there are
 * none. The entry list only grows through addLogs and is emptied through clearLogs, each of which
 * redraws the whole list. Item count, view type and binding all switch on whether the list is
 * empty, and a log row is filled by looking up its three text views for name, source text and
 * time.
 */
package com.aldabex.smartelectric.family.module.scene.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.assembly.BindingViewHolder;
import com.aldabex.domain.bean.SceneLogBean;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.scene.R;
import com.aldabex.smartelectric.family.module.scene.databinding.ItemSceneLogBinding;

import java.util.ArrayList;
import java.util.List;

public class SceneLogAdapter extends RecyclerView.Adapter<BindingViewHolder<ViewBinding>> {

    /**
     * Type codes compared only for equality; onCreateViewHolder treats anything other than
     * VIEW_TYPE_EMPTY as an item.
     */
    private static final int VIEW_TYPE_EMPTY = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    private final List<SceneLogBean> logs;
    private final LayoutInflater inflater;

    public SceneLogAdapter(Context context) {
        this.inflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.logs = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void addLogs(List<SceneLogBean> logs) {
        this.logs.addAll(logs);
        this.notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearLogs() {
        this.logs.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list reports one row so the placeholder shows: 0 logs give 1, 5 logs give 5.
        if (logs.size() != 0) {
            return logs.size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (logs.size() != 0) {
            return VIEW_TYPE_ITEM;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, int position) {
        // The placeholder row is left as inflated; only log rows are filled.
        if (logs.size() != 0) {
            // Formatting with "%s" turns a null name or source text into the text "null" rather
            // than handing null to setText; the time is set as it is.
            SceneLogBean log = logs.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(String.format("%s", log.getSceneName()));
            ((TextView) holder.itemView.findViewById(R.id.tv_state)).setText(String.format("%s", log.getSourceText()));
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(log.getTime());
        }
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewBinding binding;
        switch (viewType) {
            case VIEW_TYPE_EMPTY:
                binding = EmptyLayoutBinding.inflate(inflater, parent, false);
                break;
            // Any type other than the empty one gets the log item layout.
            default:
                binding = ItemSceneLogBinding.inflate(inflater, parent, false);
                break;
        }

        return new BindingViewHolder<ViewBinding>(binding);
    }
}
