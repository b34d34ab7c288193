/*
 * Binds the tree node row layout of the home page to its views. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up four required children by id and wraps them
 * with the RelativeLayout root. A missing child stops binding with an exception that names that
 * child's id.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Item layout for home page, including binding classes with root layout, using {@link #getRoot()} method to get root layout
 */
public final class ItemTreeNodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivChecked;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    /**
     * The constructor is private, so instances come only from bind, which checks that every view
     * exists.
     */
    private ItemTreeNodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivChecked, @NonNull ImageView ivIcon,
                                @NonNull TextView tvDesc, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivChecked = ivChecked;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attaching, so the root's layout params are not taken
        // from any parent.
        return inflate(inflater, null, false);
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static ItemTreeNodeBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Inflation always passes false, and attaching is done by hand afterwards; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_tree_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout file to view
     */
    @NonNull
    public static ItemTreeNodeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception below can name the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.iv_checked;
            ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivChecked != null) {
                id = R.id.iv_icon;
                ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                    if (tvDesc != null) {
                        id = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(rootView, id);
                        if (tvName != null) {
                            // The root is cast to RelativeLayout, so a layout with a different
                            // root type throws ClassCastException here.
                            return new ItemTreeNodeBinding((RelativeLayout) rootView, ivChecked, ivIcon, tvDesc, tvName);
                        }
                    }
                }
            }
        }
        // Reached after the first missing view. Its id is turned into a resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
