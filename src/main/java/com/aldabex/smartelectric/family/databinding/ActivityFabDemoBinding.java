/*
 * Gives typed access to a FloatingActionButton and a Toolbar inside one inflated layout whose root
 * is a CoordinatorLayout. inflate inflates the layout and passes its root to bind. bind looks both
 * children up by id in that order and either builds the holder or throws for the first one not
 * found.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.aldabex.smartelectric.family.R;

public final class ActivityFabDemoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabSearch;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFabDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabSearch, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabSearch = fabSearch;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // The root is typed as CoordinatorLayout here, unlike the LinearLayout roots of the other
    // holders in this package.
    return rootView;
  }

  @NonNull
  public static ActivityFabDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFabDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root. A parent, if given, only
    // provides layout params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(2131492919, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFabDemoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the view that is missing.
    missingId: {
      id = R.id.fab_search;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast fails unless the layout's top element is a CoordinatorLayout.
      return new ActivityFabDemoBinding((CoordinatorLayout) rootView, fabSearch, toolbar);
    }
    // Converts the id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
