/*
 * Gives typed access to the fragment_message_log layout, whose root is a FrameLayout holding an
 * empty-state include, a ListView of logs and a SmartRefreshLayout. The inflate overloads create
 * the tree and delegate to bind. bind resolves the three views in order and stops at the first
 * missing one with a NullPointerException naming its id. A successful bind leaves every public
 * field non-null.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMessageLogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    /**
     * A ListView, unlike the RecyclerView used by the line alarm and device event screens, so it
     * takes a ListAdapter.
     */
    @NonNull
    public final ListView listLogs;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentMessageLogBinding(@NonNull FrameLayout rootView,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull ListView listLogs,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.listLogs = listLogs;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMessageLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root itself is returned; attaching, when asked,
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_message_log, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageLogBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported: with both list_logs and
        // smart_refreshLayout missing, only list_logs appears in the message.
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.list_logs;
            ListView listLogs = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (listLogs == null) {
                break missingId;
            }

            id = R.id.smart_refreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root cast requires a FrameLayout at the top of the layout.
            return new FragmentMessageLogBinding((FrameLayout) rootView, binding_emptyLayout,
                    listLogs, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
