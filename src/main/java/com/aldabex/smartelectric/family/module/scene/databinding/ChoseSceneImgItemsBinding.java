/*
 * Holds typed references to the two image views of the chose_scene_img_items layout, under a
 * LinearLayout root. inflate builds the tree and calls bind, which returns an instance only when
 * both views are found and otherwise throws a NullPointerException naming the missing id.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChoseSceneImgItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChose;

  @NonNull
  public final ImageView imgScene;

  private ChoseSceneImgItemsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChose,
      @NonNull ImageView imgScene) {
    this.rootView = rootView;
    this.imgChose = imgChose;
    this.imgScene = imgScene;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoseSceneImgItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoseSceneImgItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating against parent, so the returned root is always the
    // item view itself; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.chose_scene_img_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoseSceneImgItemsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // img_chose is checked first, so if both views are missing the message names img_chose, not
    // img_scene.
    missingId: {
      id = R.id.img_chose;
      ImageView imgChose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChose == null) {
        break missingId;
      }

      id = R.id.img_scene;
      ImageView imgScene = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgScene == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new ChoseSceneImgItemsBinding((LinearLayout) rootView, imgChose, imgScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
