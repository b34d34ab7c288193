/*
 * Gives typed access to the five views of the activity_message_box layout: a frame container, a
 * cancel image, a toolbar, a setting image and a title text. The inflate overloads create the tree
 * and pass it to bind, which looks each view up under a LinearLayout root and builds the binding
 * only when all are found; the fields are final, so a binding always holds the views of the one
 * tree it was made from.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.reportlog.R;

public final class ActivityMessageBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerMsgBox;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final ImageView optSetting;

  @NonNull
  public final TextView tvTitle;

  private ActivityMessageBoxBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout containerMsgBox, @NonNull ImageView imgCancel,
      @NonNull Toolbar llImgCancel, @NonNull ImageView optSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerMsgBox = containerMsgBox;
    this.imgCancel = imgCancel;
    this.llImgCancel = llImgCancel;
    this.optSetting = optSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind was given, not a copy or a new view.
    return rootView;
  }

  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached and attached afterwards only when asked; a null parent
   * with attachToParent true fails at addView.
   */
  @NonNull
  public static ActivityMessageBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_message_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first absent view, or ClassCastException when rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ActivityMessageBoxBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Lookups run in a fixed order, container_msg_box, img_cancel, ll_img_cancel, opt_setting,
    // tv_title, and stop at the first miss; if opt_setting and tv_title are both absent, the
    // message names opt_setting.
    missingId: {
      id = R.id.container_msg_box;
      FrameLayout containerMsgBox = ViewBindings.findChildViewById(rootView, id);
      if (containerMsgBox == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_img_cancel;
      Toolbar llImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (llImgCancel == null) {
        break missingId;
      }

      id = R.id.opt_setting;
      ImageView optSetting = ViewBindings.findChildViewById(rootView, id);
      if (optSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityMessageBoxBinding((LinearLayout) rootView, containerMsgBox, imgCancel,
          llImgCancel, optSetting, tvTitle);
    }
    // id still holds the failed lookup's id here, since the success path returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
