/*
 * Wraps the item_share layout in typed view references for a share-list row. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the given parent
 * themselves, and then pass the root to bind. bind looks up ten child views by id under that root.
 * If all ten are present it builds a holder whose public final fields give callers direct access
 * to each view, and getRoot returns the root as a LinearLayout. The first id that cannot be found
 * stops the lookup and raises a NullPointerException naming that resource.
 */
package com.aldabex.smartelectric.family.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.widget.CircleImageView;
import com.aldabex.smartelectric.family.module.share.R;
import com.aldabex.smartelectric.family.module.share.widget.ExpandLayout;

/**
 * Instances can only come from bind, so every field refers to a view that was actually found under
 * the root.
 */
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ExpandLayout layoutSwitchList;

  @NonNull
  public final LinearLayout llToggle;

  @NonNull
  public final ImageView spLine;

  @NonNull
  public final ListView switchList;

  @NonNull
  public final ImageView toggleIcon;

  @NonNull
  public final LinearLayout toggleLll;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final CircleImageView userHeadimg;

  /**
   * Private so that the not-null guarantee on each field rests on the checks in bind.
   */
  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivSwitch, @NonNull ExpandLayout layoutSwitchList,
      @NonNull LinearLayout llToggle, @NonNull ImageView spLine, @NonNull ListView switchList,
      @NonNull ImageView toggleIcon, @NonNull LinearLayout toggleLll,
      @NonNull TextView txtContent, @NonNull CircleImageView userHeadimg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivSwitch = ivSwitch;
    this.layoutSwitchList = layoutSwitchList;
    this.llToggle = llToggle;
    this.spLine = spLine;
    this.switchList = switchList;
    this.toggleIcon = toggleIcon;
    this.toggleLll = toggleLll;
    this.txtContent = txtContent;
    this.userHeadimg = userHeadimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own root
    // rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one ends the search.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the throw, with
    // id still holding the resource that was missing.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.layout_switch_list;
      ExpandLayout layoutSwitchList = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchList == null) {
        break missingId;
      }

      id = R.id.ll_toggle;
      LinearLayout llToggle = ViewBindings.findChildViewById(rootView, id);
      if (llToggle == null) {
        break missingId;
      }

      id = R.id.sp_line;
      ImageView spLine = ViewBindings.findChildViewById(rootView, id);
      if (spLine == null) {
        break missingId;
      }

      id = R.id.switch_list;
      ListView switchList = ViewBindings.findChildViewById(rootView, id);
      if (switchList == null) {
        break missingId;
      }

      id = R.id.toggle_icon;
      ImageView toggleIcon = ViewBindings.findChildViewById(rootView, id);
      if (toggleIcon == null) {
        break missingId;
      }

      id = R.id.toggle_lll;
      LinearLayout toggleLll = ViewBindings.findChildViewById(rootView, id);
      if (toggleLll == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.user_headimg;
      CircleImageView userHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadimg == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemShareBinding((LinearLayout) rootView, ivDelete, ivSwitch, layoutSwitchList,
          llToggle, spLine, switchList, toggleIcon, toggleLll, txtContent, userHeadimg);
    }
    // Turns the numeric id into its full resource name so the exception message says which view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
