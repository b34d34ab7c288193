/*
 * Binds the item_timer_switch layout, exposing two ImageView and two TextView children of its
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind finds each child
 * by ID and throws on the first one missing; otherwise it returns a binding whose getRoot() gives
 * back that same root view.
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

public final class ItemTimerSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemTimerSwitchBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLine,
      @NonNull ImageView imgRight, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgLine = imgLine;
    this.imgRight = imgRight;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimerSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimerSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the inflated item itself rather than
    // parent. Attachment, when requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timer_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimerSwitchBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.img_line;
      ImageView imgLine = ViewBindings.findChildViewById(rootView, id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found, so a missing
      // child is reported before any ClassCastException.
      return new ItemTimerSwitchBinding((LinearLayout) rootView, imgLine, imgRight, tvCode, tvName);
    }
    // For example, with tv_code absent, id is R.id.tv_code here and tv_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
