/*
 * Holds typed references to the views of the activity_ke_fu layout: an included empty-state
 * layout, a cancel image, a send image and a RecyclerView. bind checks the four ids in that order
 * and wraps the included layout in EmptyLayoutBinding. It throws a NullPointerException naming the
 * first id that has no view. Both inflate methods inflate the layout and then pass the root to
 * bind.
 */
package com.aldabex.smartelectric.family.module.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.customer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityKeFuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as the included layout's binding, not as a View.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivSendWenti;

  @NonNull
  public final RecyclerView listTiwen;

  private ActivityKeFuBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel,
      @NonNull ImageView ivSendWenti, @NonNull RecyclerView listTiwen) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.ivSendWenti = ivSendWenti;
    this.listTiwen = listTiwen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params. When attachToParent is true the root is
   * added afterwards, so a parent is then required.
   */
  @NonNull
  public static ActivityKeFuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ke_fu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeFuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_send_wenti;
      ImageView ivSendWenti = ViewBindings.findChildViewById(rootView, id);
      if (ivSendWenti == null) {
        break missingId;
      }

      id = R.id.list_tiwen;
      RecyclerView listTiwen = ViewBindings.findChildViewById(rootView, id);
      if (listTiwen == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, the layout's root type; any other root type throws
      // ClassCastException.
      return new ActivityKeFuBinding((LinearLayout) rootView, binding_emptyLayout, imgCancel,
          ivSendWenti, listTiwen);
    }
    // id still holds the value set just before the failed lookup, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
