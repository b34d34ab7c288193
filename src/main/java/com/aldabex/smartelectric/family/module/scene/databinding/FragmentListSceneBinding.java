/*
 * Holds typed references to the views of the fragment_list_scene layout, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind. bind finds seven required
 * views below the root, including a RecyclerView, a SwipeRefreshLayout and a StatusLayout, and
 * returns an instance only if every lookup succeeds. A missing view ends bind with a
 * NullPointerException naming its id.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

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
import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentListSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included empty layout; its children are read through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSceneLog;

  @NonNull
  public final StatusLayout networkStatusHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshlayout;

  @NonNull
  public final TextView tvEntName;

  private FragmentListSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgRemove,
      @NonNull ImageView imgSceneLog, @NonNull StatusLayout networkStatusHint,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshlayout,
      @NonNull TextView tvEntName) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgRemove = imgRemove;
    this.imgSceneLog = imgSceneLog;
    this.networkStatusHint = networkStatusHint;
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
  public static FragmentListSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned view the layout's
    // root even when attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_list_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups search the views below rootView, so nesting depth does not matter; the first view
    // not found breaks out and skips the constructor.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Bound right after its root is found, before the remaining lookups.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_scene_log;
      ImageView imgSceneLog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSceneLog == null) {
        break missingId;
      }

      id = R.id.network_status_hint;
      // Cast to StatusLayout; a different widget under network_status_hint throws
      // ClassCastException instead of reaching the missing-view message.
      StatusLayout networkStatusHint = (StatusLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkStatusHint == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshlayout;
      SwipeRefreshLayout refreshlayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshlayout == null) {
        break missingId;
      }

      id = R.id.tv_ent_name;
      TextView tvEntName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEntName == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, matching the field type.
      return new FragmentListSceneBinding((ConstraintLayout) rootView, binding_emptyLayout,
          imgRemove, imgSceneLog, networkStatusHint, recyclerView, refreshlayout, tvEntName);
    }
    // Example: if empty_layout and img_remove are found but img_scene_log is not, id is
    // R.id.img_scene_log and the message ends with package:id/img_scene_log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
