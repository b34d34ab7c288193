/*
 * Holds typed references to the views in the item_tree_switch layout: a LinearLayout root, eight
 * ImageViews and three TextViews. The inflate methods build the layout and pass it to bind. bind
 * looks up every child by id and creates the holder only when all eleven are found. Callers then
 * read the public final fields or call getRoot.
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

import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTreeSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgNodeChose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivAddSwitch;

  @NonNull
  public final ImageView ivDelSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtContent;

  /**
   * Private constructor, reached only from bind after every lookup has succeeded, so none of the
   * stored views is null.
   */
  private ItemTreeSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgNodeChose, @NonNull ImageView imgRight, @NonNull ImageView ivAddSwitch,
      @NonNull ImageView ivDelSwitch, @NonNull ImageView ivSwitch, @NonNull ImageView ivTimeClock,
      @NonNull ImageView toggleIcon, @NonNull TextView tvCode, @NonNull TextView tvState,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgNodeChose = imgNodeChose;
    this.imgRight = imgRight;
    this.ivAddSwitch = ivAddSwitch;
    this.ivDelSwitch = ivDelSwitch;
    this.ivSwitch = ivSwitch;
    this.ivTimeClock = ivTimeClock;
    this.toggleIcon = toggleIcon;
    this.tvCode = tvCode;
    this.tvState = tvState;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. The view is attached by
    // hand below, and only when asked. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_tree_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeSwitchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out before the constructor call, and id still holds
    // the id that was not found.
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_node_chose;
      ImageView imgNodeChose = ViewBindings.findChildViewById(rootView, id);
      if (imgNodeChose == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.iv_add_switch;
      ImageView ivAddSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSwitch == null) {
        break missingId;
      }

      id = R.id.iv_del_switch;
      ImageView ivDelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSwitch == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_time_clock;
      ImageView ivTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeClock == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemTreeSwitchBinding((LinearLayout) rootView, imgLine, imgNodeChose, imgRight,
          ivAddSwitch, ivDelSwitch, ivSwitch, ivTimeClock, toggleIcon, tvCode, tvState, txtContent);
    }
    // Runs only after a break. getResourceName turns the numeric id into its resource name, so the
    // exception message names the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
