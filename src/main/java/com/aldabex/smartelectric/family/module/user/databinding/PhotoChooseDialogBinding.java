/*
 * Wraps the inflated photo_choose_dialog layout and exposes its three Button children as typed
 * final fields. Both inflate overloads pass the inflated root to bind, which finds each button by
 * ID in order and throws naming the first ID that is missing.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoChooseDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCamera;

  @NonNull
  public final Button btnImg;

  @NonNull
  public final Button dimiss;

  /**
   * Private; bind is the only way to get an instance.
   */
  private PhotoChooseDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCamera,
      @NonNull Button btnImg, @NonNull Button dimiss) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnImg = btnImg;
    this.dimiss = dimiss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root and still takes layout
    // params from the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoChooseDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id tracks the current lookup, so if btn_camera and btn_img are found but dimiss is not, the
    // exception names dimiss.
    missingId: {
      id = R.id.btn_camera;
      Button btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_img;
      Button btnImg = ViewBindings.findChildViewById(rootView, id);
      if (btnImg == null) {
        break missingId;
      }

      id = R.id.dimiss;
      Button dimiss = ViewBindings.findChildViewById(rootView, id);
      if (dimiss == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PhotoChooseDialogBinding((LinearLayout) rootView, btnCamera, btnImg, dimiss);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
