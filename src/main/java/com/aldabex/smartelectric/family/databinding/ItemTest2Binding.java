/*
 * Binds the item_test2 layout, which has seven ImageView and three TextView children under a
 * LinearLayout root. The static inflate methods inflate the layout and defer to bind. bind
 * resolves the ten children by ID in a fixed order and passes them all to the private constructor,
 * so a binding exists only when the whole set is present. The fields are final and public, so
 * callers reach these views directly through the binding for as long as they keep it.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class ItemTest2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgNodeChose;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView ivAddSubSwitch;

  @NonNull
  public final ImageView ivDelSwitch;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivTimeClock;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView txtContent;

  private ItemTest2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgNodeChose, @NonNull ImageView imgRight,
      @NonNull ImageView ivAddSubSwitch, @NonNull ImageView ivDelSwitch,
      @NonNull ImageView ivSwitch, @NonNull ImageView ivTimeClock, @NonNull TextView tvCode,
      @NonNull TextView tvState, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgNodeChose = imgNodeChose;
    this.imgRight = imgRight;
    this.ivAddSubSwitch = ivAddSubSwitch;
    this.ivDelSwitch = ivDelSwitch;
    this.ivSwitch = ivSwitch;
    this.ivTimeClock = ivTimeClock;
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
  public static ItemTest2Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, and with no parent the inflater creates no layout parameters for
    // it. A container that later adds it with addView(View) gives it that container's default
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test2, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a child is missing, the inflated row is already inside parent when
      // the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTest2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // The ten lookups run in the order the fields are declared, and the first one that returns
    // null ends the block.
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

      id = R.id.iv_addSub_switch;
      ImageView ivAddSubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubSwitch == null) {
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

      id = R.id.iv_timeClock;
      ImageView ivTimeClock = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeClock == null) {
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

      // Arguments follow the constructor's parameter order; swapping two views of the same type
      // here would still compile but bind the wrong view to each field.
      return new ItemTest2Binding((LinearLayout) rootView, imgLine, imgNodeChose, imgRight,
          ivAddSubSwitch, ivDelSwitch, ivSwitch, ivTimeClock, tvCode, tvState, txtContent);
    }
    // For example, if iv_del_switch is missing, four views have been found, id holds
    // R.id.iv_del_switch, and the five later IDs are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
