/*
 * Inflates or binds the side menu layout: a LinearLayout root holding an included empty-state
 * layout and a ListView for tree nodes. bind finds the included view and wraps it in its own
 * EmptyLayoutBinding, then finds the list. If either is absent, it throws with the resource name
 * of the first missing ID.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the right_side_menu layout.
 */
public final class RightSideMenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included layout, so the included layout's children are reached
     * through this object rather than directly.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final ListView lvTreeNode;

    /**
     * Same object as the root: bind assigns the root view here instead of looking up a child.
     */
    @NonNull
    public final LinearLayout rightSide;

    private RightSideMenuBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyLayoutBinding emptyLayout, @NonNull ListView lvTreeNode,
            @NonNull LinearLayout rightSide) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.lvTreeNode = lvTreeNode;
        this.rightSide = rightSide;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RightSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RightSideMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout params; the view is added
        // explicitly below when requested.
        View root = inflater.inflate(R.layout.right_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RightSideMenuBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.empty_layout;
            View emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            // Runs only after the included view is found and before the list lookup, so
            // empty_layout is always checked first.
            EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

            id = R.id.lv_tree_node;
            ListView lvTreeNode = (ListView) ViewBindings.findChildViewById(rootView, id);
            if (lvTreeNode == null) {
                break missingId;
            }

            LinearLayout rightSide = (LinearLayout) rootView;

            return new RightSideMenuBinding((LinearLayout) rootView, binding_emptyLayout,
                    lvTreeNode, rightSide);
        }
        // id holds whichever lookup broke out: empty_layout if the include is absent, otherwise
        // lv_tree_node.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
