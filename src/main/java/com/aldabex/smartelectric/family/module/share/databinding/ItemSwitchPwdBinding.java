/*
 * Wraps the item_switch_pwd layout, a row for one password entry, in typed view references. The
 * inflate overloads inflate the layout without attaching it, add it to the parent only when asked,
 * and then delegate to bind. bind resolves eight child views by id in a fixed order and returns a
 * holder only when all of them exist. Otherwise it throws a NullPointerException naming the first
 * missing id. The fields are public and final, so callers read the child views straight from the
 * returned object.
 */
package com.aldabex.smartelectric.family.module.share.databinding;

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

import com.aldabex.smartelectric.family.module.share.R;

public final class ItemSwitchPwdBinding implements ViewBinding {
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
  public final TextView tvPwd;

  @NonNull
  public final TextView tvSwPwd;

  @NonNull
  public final TextView txtContent;

  /**
   * Reached only through bind, which has already checked every argument for null.
   */
  private ItemSwitchPwdBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgNodeChose, @NonNull ImageView imgRight,
      @NonNull ImageView ivAddSubSwitch, @NonNull ImageView ivDelSwitch, @NonNull TextView tvPwd,
      @NonNull TextView tvSwPwd, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgNodeChose = imgNodeChose;
    this.imgRight = imgRight;
    this.ivAddSubSwitch = ivAddSubSwitch;
    this.ivDelSwitch = ivDelSwitch;
    this.tvPwd = tvPwd;
    this.tvSwPwd = tvSwPwd;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row itself; attaching is done by hand
    // on the next lines.
    View root = inflater.inflate(R.layout.item_switch_pwd, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwitchPwdBinding bind(@NonNull View rootView) {
    // Look up each child view in turn; the first missing one ends the search.
    int id;
    // A break from any check below skips the return, so control reaches the exception with id set
    // to the view that failed.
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

      id = R.id.iv_add_sub_switch;
      ImageView ivAddSubSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubSwitch == null) {
        break missingId;
      }

      id = R.id.iv_del_switch;
      ImageView ivDelSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDelSwitch == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_sw_pwd;
      TextView tvSwPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSwPwd == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout in the layout file, or this cast fails.
      return new ItemSwitchPwdBinding((LinearLayout) rootView, imgLine, imgNodeChose, imgRight,
          ivAddSubSwitch, ivDelSwitch, tvPwd, tvSwPwd, txtContent);
    }
    // Converts the int id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
