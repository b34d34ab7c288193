/*
 * Inflates or binds a layout whose LinearLayout root holds two EditText fields, one for a node's
 * description and one for its name. Both inflate overloads end in bind, which finds each child by
 * ID and builds the binding only once all of them are found.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the layout_tree_node_add layout.
 */
public final class LayoutTreeNodeAddBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind gets it by casting the view passed in, so that view must
     * be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText tvNodeAddDesc;

    @NonNull
    public final EditText tvNodeAddName;

    private LayoutTreeNodeAddBinding(@NonNull LinearLayout rootView,
            @NonNull EditText tvNodeAddDesc, @NonNull EditText tvNodeAddName) {
        this.rootView = rootView;
        this.tvNodeAddDesc = tvNodeAddDesc;
        this.tvNodeAddName = tvNodeAddName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTreeNodeAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the returned root is detached and the caller must add getRoot() to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTreeNodeAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the parent only supplies layout params; the view
        // is added by hand below when asked, before bind runs.
        View root = inflater.inflate(R.layout.layout_tree_node_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTreeNodeAddBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup jump straight to the error path, with id still
        // holding the ID that was not found.
        missingId: {
            id = R.id.tv_node_add_desc;
            EditText tvNodeAddDesc = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvNodeAddDesc == null) {
                break missingId;
            }

            id = R.id.tv_node_add_name;
            EditText tvNodeAddName = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvNodeAddName == null) {
                break missingId;
            }

            return new LayoutTreeNodeAddBinding((LinearLayout) rootView, tvNodeAddDesc,
                    tvNodeAddName);
        }
        // Reached only through a break, so id names the missing child, e.g. the name field when
        // only the description was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
