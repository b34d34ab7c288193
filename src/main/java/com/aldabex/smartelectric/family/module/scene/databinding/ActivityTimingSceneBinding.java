/*
 * Holds typed references to the eight required views of the activity_timing_scene layout under a
 * LinearLayout root. The inflate overloads create the tree and pass it to bind. bind finds each
 * view by id below the root, casts it to the declared type and, once all are found, calls the
 * private constructor. If a view is absent the result is a NullPointerException naming that id,
 * not a partly filled instance.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimingSceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as LinearLayout despite its prefix; bind casts the view with id img_change to
   * LinearLayout, so any other widget type there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout imgChange;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final ListView lvTimer;

  @NonNull
  public final TextView tvTitle;

  private ActivityTimingSceneBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCancel, @NonNull LinearLayout imgChange, @NonNull ImageView imgRemove,
      @NonNull TextView lineName, @NonNull ListView lvTimer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgAdd = imgAdd;
    this.imgCancel = imgCancel;
    this.imgChange = imgChange;
    this.imgRemove = imgRemove;
    this.lineName = lineName;
    this.lvTimer = lvTimer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false, then adding explicitly, keeps the return value
    // the inflated root whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.activity_timing_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingSceneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view ends the block, skipping every later
    // lookup and the constructor.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_add;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_change;
      LinearLayout imgChange = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.lv_timer;
      ListView lvTimer = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvTimer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout, matching getRoot's return
      // type.
      return new ActivityTimingSceneBinding((LinearLayout) rootView, binding_emptyLayout, imgAdd,
          imgCancel, imgChange, imgRemove, lineName, lvTimer, tvTitle);
    }
    // Example: with empty_layout, img_add and img_cancel present but img_change absent, id is
    // R.id.img_change and the exception text becomes "Missing required view with ID: " followed by
    // package:id/img_change.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
