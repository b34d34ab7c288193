/*
 * Wraps the inflated fragment_ent_member layout and exposes its views as typed final fields, one
 * of them a nested binding for an included layout. Both inflate overloads pass the inflated root
 * to bind. bind checks each child by ID in a fixed order and constructs the binding only when all
 * five are found; otherwise it throws naming the first missing ID.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEntMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built over the included empty_layout view, not the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvEntName;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private FragmentEntMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgRemove,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshlayout,
      @NonNull TextView tvEntName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgRemove = imgRemove;
    this.recyclerView = recyclerView;
    this.refreshlayout = refreshlayout;
    this.tvEntName = tvEntName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEntMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEntMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but attaching separately keeps the returned view as the layout's own root
    // and still gives it layout params from the parent. The parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ent_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEntMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break reports exactly that view. For
    // instance, if empty_layout and img_remove are found but recycler_view is absent, the message
    // names recycler_view.
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View because its typed wrapper is built next by
      // EmptyLayoutBinding.bind, before the remaining lookups run.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SwipeRefreshLayout refreshlayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = ViewBindings.findChildViewById(rootView, id);
      if (tvEntName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentEntMemberBinding((ConstraintLayout) rootView, binding_emptyLayout,
          imgRemove, recyclerView, refreshlayout, tvEntName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
