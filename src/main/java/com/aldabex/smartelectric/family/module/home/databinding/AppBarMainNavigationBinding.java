/*
 * Binds the app bar layout of the home screen to its views. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up five required child views by id in a fixed
 * order. The main content view is itself bound through ContentMainNavigationBinding, so a failure
 * there surfaces from this bind. The finished object exposes the views as final fields and returns
 * the CoordinatorLayout root.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aldabex.domain.widget.CircleImageView;
import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The application home toolbar bar is also the binding class of the root layout. Use the {@link #getRoot()} method to get the root layout
 */
public final class AppBarMainNavigationBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Nested binding for the main content; its fields give access to the views inside that
     * section.
     */
    @NonNull
    public final ContentMainNavigationBinding mainContent;

    @NonNull
    public final ImageView pointMore;

    @NonNull
    public final ImageView rring;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CircleImageView userHeadimgSmall;

    private AppBarMainNavigationBinding(@NonNull CoordinatorLayout rootView, @NonNull ContentMainNavigationBinding mainContent,
                                        @NonNull ImageView pointMore, @NonNull ImageView rring, @NonNull Toolbar toolbar,
                                        @NonNull CircleImageView userHeadimgSmall) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.pointMore = pointMore;
        this.rring = rring;
        this.toolbar = toolbar;
        this.userHeadimgSmall = userHeadimgSmall;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static AppBarMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater never attaches the view; attaching is done by hand below. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.app_bar_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout file to view
     */
    @NonNull
    public static AppBarMainNavigationBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so the exception names the first missing one.
        int id;
        missingId:
        {
            id = R.id.main_content;
            View mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent != null) {
                // This nested bind throws its own exception if a view in the content section is
                // missing.
                ContentMainNavigationBinding binding_mainContent = ContentMainNavigationBinding.bind(mainContent);

                id = R.id.point_more;
                ImageView pointMore = ViewBindings.findChildViewById(rootView, id);
                if (pointMore != null) {
                    id = R.id.rring;
                    ImageView rring = ViewBindings.findChildViewById(rootView, id);
                    if (rring != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.user_headimg_small;
                            CircleImageView userHeadimgSmall = ViewBindings.findChildViewById(rootView, id);
                            if (userHeadimgSmall != null) {
                                // The root must be a CoordinatorLayout, or this cast throws
                                // ClassCastException.
                                return new AppBarMainNavigationBinding((CoordinatorLayout) rootView, binding_mainContent, pointMore,
                                        rring, toolbar, userHeadimgSmall);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. The message holds the resource name of the last id
        // tried.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
