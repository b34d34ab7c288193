/*
 * Inflates or binds the navigation header layout and exposes its root, a CircleImageView and a
 * TextView as final fields. Both inflate overloads end in bind, which finds the two children by ID
 * and, if one is absent, throws with the resource name of the first missing ID.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.widget.CircleImageView;
import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the nav_header_main_navigation layout.
 */
public final class NavHeaderMainNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this is the same object
     * getRoot() returns.
     */
    @NonNull
    public final LinearLayout userEdit;

    @NonNull
    public final CircleImageView userHeadimg;

    @NonNull
    public final TextView userName;

    private NavHeaderMainNavigationBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout userEdit, @NonNull CircleImageView userHeadimg,
            @NonNull TextView userName) {
        this.rootView = rootView;
        this.userEdit = userEdit;
        this.userHeadimg = userHeadimg;
        this.userName = userName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives no parent, so the returned root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the view is attached explicitly after
        // inflation when attachToParent is true.
        View root = inflater.inflate(R.layout.nav_header_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMainNavigationBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Taken from the root without a lookup, so it can never trigger the missing-ID error;
            // the cast needs the layout's root to be a LinearLayout.
            LinearLayout userEdit = (LinearLayout) rootView;

            id = R.id.user_headimg;
            CircleImageView userHeadimg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (userHeadimg == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            return new NavHeaderMainNavigationBinding((LinearLayout) rootView, userEdit,
                    userHeadimg, userName);
        }
        // Only a break reaches here, so id is the first child not found; user_headimg is checked
        // before user_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
