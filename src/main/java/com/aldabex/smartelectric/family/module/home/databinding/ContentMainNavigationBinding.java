/*
 * Binds the main navigation content layout to its views. Its inflate overloads inflate the layout
 * and pass the root to bind, which finds the bottom navigation bar, two floating buttons and the
 * view pager by id. Any missing view causes an exception. The root RelativeLayout is exposed both
 * through getRoot and as rightDrawerHost. AppBarMainNavigationBinding reaches this class through
 * its nested bind call.
 */
package com.aldabex.smartelectric.family.module.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.aldabex.smartelectric.family.module.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.markormesher.android_fab.FloatingActionButton;

/**
 * Binding class of the main navigation content layout. Use the {@link #getRoot()} method to get the root layout
 */
public final class ContentMainNavigationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomNavigationView bottomNavigationView;

    @NonNull
    public final FloatingActionButton fabAdd;

    @NonNull
    public final FloatingActionButton fabEnt;

    /**
     * This is the root view itself, not a separate child.
     */
    @NonNull
    public final RelativeLayout rightDrawerHost;

    @NonNull
    public final ViewPager vpList;

    private ContentMainNavigationBinding(@NonNull RelativeLayout rootView, @NonNull BottomNavigationView bottomNavigationView,
                                         @NonNull FloatingActionButton fabAdd, @NonNull FloatingActionButton fabEnt,
                                         @NonNull RelativeLayout rightDrawerHost, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.fabAdd = fabAdd;
        this.fabEnt = fabEnt;
        this.rightDrawerHost = rightDrawerHost;
        // The ViewPager parameter is stored under the field name vpList.
        this.vpList = viewPager;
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
    public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument form does not attach, so the caller is responsible for placing the root
        // in a hierarchy.
        return inflate(inflater, null, false);
    }

    /**
     * A static method is available to get the binding object for inflating layout files
     */
    @NonNull
    public static ContentMainNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The layout is always inflated detached, then added to the parent only when requested;
        // that case requires a non-null parent.
        View root = inflater.inflate(R.layout.content_main_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the layout file to view
     */
    @NonNull
    public static ContentMainNavigationBinding bind(@NonNull View rootView) {
        // The id is updated before each lookup, so when a view is missing the exception names it.
        int id;
        missingId:
        {
            id = R.id.bottomNavigationView;
            BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (bottomNavigationView != null) {
                id = R.id.fabAdd;
                FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
                if (fabAdd != null) {
                    id = R.id.fabEnt;
                    FloatingActionButton fabEnt = ViewBindings.findChildViewById(rootView, id);
                    if (fabEnt != null) {
                        // This needs no lookup, since the root is cast directly; a root that is
                        // not a RelativeLayout throws ClassCastException.
                        RelativeLayout rightDrawerHost = (RelativeLayout) rootView;

                        id = R.id.vp_list;
                        ViewPager vpList = ViewBindings.findChildViewById(rootView, id);
                        if (vpList != null) {
                            return new ContentMainNavigationBinding((RelativeLayout) rootView, bottomNavigationView, fabAdd, fabEnt,
                                    rightDrawerHost, vpList);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message reports the resource name of the
        // id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
