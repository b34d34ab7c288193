/*
 * Gives typed access to the fragment_report_1month layout: an empty-state include and one
 * RecyclerView under a ConstraintLayout root. The inflate overloads create the tree and delegate
 * to bind, which needs both views and otherwise throws a NullPointerException naming the missing
 * id.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.reportlog.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReport1monthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    /**
     * Field name follows the report_list_1 id; the 3- and 6-month bindings use report_list_3 and
     * report_list_6 instead.
     */
    @NonNull
    public final RecyclerView reportList1;

    private FragmentReport1monthBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull RecyclerView reportList1) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.reportList1 = reportList1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentReport1monthBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no layout params come from the root's XML attributes and the view is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentReport1monthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true the root is added by hand, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_report_1month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentReport1monthBinding bind(@NonNull View rootView) {
        int id;
        // empty_layout is checked first, so if both views are missing the message names
        // empty_layout.
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.report_list_1;
            RecyclerView reportList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (reportList1 == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout as layout root.
            return new FragmentReport1monthBinding((ConstraintLayout) rootView, binding_emptyLayout,
                    reportList1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
