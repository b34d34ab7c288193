/*
 * Holds typed references to the six views of the item_scene layout under a LinearLayout root: two
 * image views and four text views. inflate builds the tree and calls bind. bind looks each view up
 * by id in declaration order, then either returns a fully set instance or throws a
 * NullPointerException naming the first missing id.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgItemRemove;

  @NonNull
  public final ImageView imgSceneRes;

  /**
   * Typed as TextView despite its prefix, as is imgZhixing; bind casts the views with ids
   * img_timer_btn and img_zhixing to TextView.
   */
  @NonNull
  public final TextView imgTimerBtn;

  @NonNull
  public final TextView imgZhixing;

  @NonNull
  public final TextView textScenline;

  @NonNull
  public final TextView textScenname;

  /**
   * Private, so instances come only from bind after every view is null-checked.
   */
  private ItemSceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgItemRemove,
      @NonNull ImageView imgSceneRes, @NonNull TextView imgTimerBtn, @NonNull TextView imgZhixing,
      @NonNull TextView textScenline, @NonNull TextView textScenname) {
    this.rootView = rootView;
    this.imgItemRemove = imgItemRemove;
    this.imgSceneRes = imgSceneRes;
    this.imgTimerBtn = imgTimerBtn;
    this.imgZhixing = imgZhixing;
    this.textScenline = textScenline;
    this.textScenname = textScenname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params to the root while attaching is done below; passing
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first missing view breaks out here, skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.img_item_remove;
      ImageView imgItemRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgItemRemove == null) {
        break missingId;
      }

      id = R.id.img_scene_res;
      ImageView imgSceneRes = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSceneRes == null) {
        break missingId;
      }

      id = R.id.img_timer_btn;
      TextView imgTimerBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgTimerBtn == null) {
        break missingId;
      }

      id = R.id.img_zhixing;
      TextView imgZhixing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imgZhixing == null) {
        break missingId;
      }

      id = R.id.text_scenline;
      TextView textScenline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textScenline == null) {
        break missingId;
      }

      id = R.id.text_scenname;
      TextView textScenname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textScenname == null) {
        break missingId;
      }

      // Only reached when all six views are found; the cast requires the root to be a
      // LinearLayout.
      return new ItemSceneBinding((LinearLayout) rootView, imgItemRemove, imgSceneRes, imgTimerBtn,
          imgZhixing, textScenline, textScenname);
    }
    // Example: if img_item_remove, img_scene_res and img_timer_btn are found but img_zhixing is
    // not, the message names package:id/img_zhixing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
