/*
 * Binds R.layout.activity_maintain, whose root LinearLayout also serves as outLayout. bind first
 * resolves the empty_layout view and wraps it in an EmptyLayoutBinding. It then finds the
 * HandyGridView, four ImageViews and two TextViews by id, and builds the holder only if none is
 * missing.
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

public final class ActivityMaintainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the empty_layout view rather than the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final HandyGridView gridTips;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivAddChildSwitch;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ImageView ivSwitchRemoveToggle;

  /**
   * Same object as the root returned by getRoot, stored as a field under its own name.
   */
  @NonNull
  public final LinearLayout outLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeYaokong;

  private ActivityMaintainBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull HandyGridView gridTips,
      @NonNull ImageView imgCancel, @NonNull ImageView ivAddChildSwitch,
      @NonNull ImageView ivChangeMode, @NonNull ImageView ivSwitchRemoveToggle,
      @NonNull LinearLayout outLayout, @NonNull TextView tvTitle, @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.gridTips = gridTips;
    this.imgCancel = imgCancel;
    this.ivAddChildSwitch = ivAddChildSwitch;
    this.ivChangeMode = ivChangeMode;
    this.ivSwitchRemoveToggle = ivSwitchRemoveToggle;
    this.outLayout = outLayout;
    this.tvTitle = tvTitle;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_maintain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in field order, so no later views are searched once one is
   * missing.
   */
  @NonNull
  public static ActivityMaintainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Fetched as a plain View, since it is handed to EmptyLayoutBinding.bind instead of being
      // stored directly.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before grid_tips and the rest are searched, so whatever EmptyLayoutBinding.bind does
      // with this view happens even if a later lookup fails.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.grid_tips;
      // Cast to the handygridview library's HandyGridView, so grid_tips must be that class.
      HandyGridView gridTips = (HandyGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridTips == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_add_child_switch;
      ImageView ivAddChildSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddChildSwitch == null) {
        break missingId;
      }

      id = R.id.iv_change_mode;
      ImageView ivChangeMode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChangeMode == null) {
        break missingId;
      }

      id = R.id.iv_switch_remove_toggle;
      ImageView ivSwitchRemoveToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchRemoveToggle == null) {
        break missingId;
      }

      // Taken from rootView itself rather than looked up, so it needs no null check and leaves id
      // unchanged; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout outLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and again as outLayout, so getRoot() and outLayout
      // return the same view.
      return new ActivityMaintainBinding((LinearLayout) rootView, binding_emptyLayout, gridTips,
          imgCancel, ivAddChildSwitch, ivChangeMode, ivSwitchRemoveToggle, outLayout, tvTitle,
          typeYaokong);
    }
    // id here is the last one tried, for example tv_title if every view up to
    // iv_switch_remove_toggle was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
