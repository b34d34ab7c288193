package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The main navigation bar of the project is also the binding class of the root layout. Use the {@link #getRoot()} method to get the root layout
 */
public final class ActivityMainNavigationBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final AppBarMainNavigationBinding include;

    @NonNull
    public final NavigationView navView;

    private ActivityMainNavigationBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
                                          @NonNull AppBarMainNavigationBinding include, @NonNull NavigationView navView) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.include = include;
        this.navView = navView;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static ActivityMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated unattached so the parent only supplies layout params; attachToParent with a
        // null parent throws NullPointerException on addView.
        View root = inflater.inflate(R.layout.activity_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout file to view
     */
    @NonNull
    public static ActivityMainNavigationBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The root itself is the drawer, so drawerLayout and getRoot return the same view; a
            // non-DrawerLayout root throws ClassCastException.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.include;
            // findChildViewById searches below the root only.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include != null) {
                // The included toolbar layout is bound recursively; a view missing there throws
                // with that layout's ID.
                AppBarMainNavigationBinding binding_include = AppBarMainNavigationBinding.bind(include);

                id = R.id.nav_view;
                NavigationView navView = ViewBindings.findChildViewById(rootView, id);
                if (navView != null) {
                    return new ActivityMainNavigationBinding((DrawerLayout) rootView, drawerLayout, binding_include, navView);
                }
            }
        }
        // Reached only when a lookup returns null; id still holds that lookup's ID, so the message
        // names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
