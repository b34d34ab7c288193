/*
 * Wraps the inflated item_ent_member layout and exposes five child views as typed final fields,
 * among them a nested LinearLayout and a CircleImageView. Inflation always goes through bind. bind
 * looks up each child by ID in a fixed order and constructs the binding only when every lookup
 * succeeds; otherwise it throws with the resource name of the first ID not found.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.widget.CircleImageView;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEntMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemRemove;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemRole;

  @NonNull
  public final ImageView ivFunc;

  @NonNull
  public final CircleImageView userHeadImg;

  /**
   * Private; only bind calls it, with every view already checked non-null.
   */
  private ItemEntMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemRemove,
      @NonNull TextView itemName, @NonNull LinearLayout itemRole, @NonNull ImageView ivFunc,
      @NonNull CircleImageView userHeadImg) {
    this.rootView = rootView;
    this.imgItemRemove = imgItemRemove;
    this.itemName = itemName;
    this.itemRole = itemRole;
    this.ivFunc = ivFunc;
    this.userHeadImg = userHeadImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's own root view. The explicit addView
    // below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ent_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label marks the single failure exit: any break jumps past the return with id still
    // naming the view being sought. For example, a missing item_role after img_item_remove and
    // item_name succeed is reported as item_role.
    missingId: {
      id = R.id.img_item_remove;
      ImageView imgItemRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgItemRemove == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_role;
      LinearLayout itemRole = ViewBindings.findChildViewById(rootView, id);
      if (itemRole == null) {
        break missingId;
      }

      id = R.id.iv_func;
      ImageView ivFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivFunc == null) {
        break missingId;
      }

      id = R.id.user_head_img;
      // findChildViewById searches beneath rootView, not rootView itself, so the root cannot
      // supply any of these IDs.
      CircleImageView userHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImg == null) {
        break missingId;
      }

      return new ItemEntMemberBinding((LinearLayout) rootView, imgItemRemove, itemName, itemRole,
          ivFunc, userHeadImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
