/*
 * Wraps the views of the fragment_maintain layout. inflate builds the tree and hands its root to
 * bind, which finds each required child by id in a fixed order and stores them in one holder. The
 * empty_layout child is not kept as a plain view but wrapped in its own EmptyLayoutBinding, so its
 * inner views are reached through that nested binding.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huxq17.handygridview.HandyGridView;
import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final HandyGridView gridTips;

  @NonNull
  public final ImageView ivAddChildSwitch;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ImageView ivSwitchRemoveToggle;

  /**
   * The same object as rootView, not a separate child: bind assigns the cast root to it, so
   * getRoot and outLayout always return one view.
   */
  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final TextView tvTitle;

  private FragmentMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull HandyGridView gridTips,
      @NonNull ImageView ivAddChildSwitch, @NonNull ImageView ivChangeMode,
      @NonNull ImageView ivSwitchRemoveToggle, @NonNull LinearLayout outLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gridTips = gridTips;
    this.ivAddChildSwitch = ivAddChildSwitch;
    this.ivChangeMode = ivChangeMode;
    this.ivSwitchRemoveToggle = ivSwitchRemoveToggle;
    this.outLayout = outLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaintainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found view before the remaining lookups, so it is
      // built even if a later id turns out to be missing and bind then throws.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.grid_tips;
      HandyGridView gridTips = ViewBindings.findChildViewById(rootView, id);
      if (gridTips == null) {
        break missingId;
      }

      id = R.id.iv_add_child_switch;
      ImageView ivAddChildSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddChildSwitch == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.iv_switch_remove_toggle;
      ImageView ivSwitchRemoveToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRemoveToggle == null) {
        break missingId;
      }

      // No lookup happens for outLayout, so it can never be the missing id; the cast needs a
      // LinearLayout root and throws ClassCastException otherwise.
      LinearLayout outLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentMaintainBinding((LinearLayout) rootView, binding_emptyLayout, gridTips,
          ivAddChildSwitch, ivChangeMode, ivSwitchRemoveToggle, outLayout, tvTitle);
    }
    // id holds whichever lookup broke out; for example, a missing tv_title is reported only after
    // all five earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
