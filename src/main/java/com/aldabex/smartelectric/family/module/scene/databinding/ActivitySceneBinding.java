/*
 * Gives typed access to the activity_scene layout: a RecyclerView, four ImageViews, a TextView and
 * a nested EmptyLayoutBinding for the empty_layout child. inflate creates the layout and passes
 * the root to bind, which resolves each child in order and throws naming the first absent id. The
 * nested binding is built from the empty_layout view during that same pass, so callers reach its
 * views through emptyLayout rather than through a raw View.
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
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.databinding.EmptyLayoutBinding;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding over the empty_layout view, not the view itself.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgRemove;

  @NonNull
  public final ImageView imgSceneLog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView typeYaokong;

  private ActivitySceneBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgAdd,
      @NonNull ImageView imgCancel, @NonNull ImageView imgRemove, @NonNull ImageView imgSceneLog,
      @NonNull RecyclerView recyclerView, @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgAdd = imgAdd;
    this.imgCancel = imgCancel;
    this.imgRemove = imgRemove;
    this.imgSceneLog = imgSceneLog;
    this.recyclerView = recyclerView;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the layout's own root. parent, if given, only
    // shapes the layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View because only EmptyLayoutBinding.bind needs it. If it is missing,
      // the code breaks out before that bind is attempted.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it runs even when a later id turns out to be
      // missing and the whole call still throws.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_remove;
      ImageView imgRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgRemove == null) {
        break missingId;
      }

      id = R.id.img_scene_log;
      ImageView imgSceneLog = ViewBindings.findChildViewById(rootView, id);
      if (imgSceneLog == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // Casting to LinearLayout here means a root of another type throws ClassCastException even
      // after every child resolved.
      return new ActivitySceneBinding((LinearLayout) rootView, binding_emptyLayout, imgAdd,
          imgCancel, imgRemove, imgSceneLog, recyclerView, typeYaokong);
    }
    // id holds the last id tried. For example, it is R.id.img_remove when img_add and img_cancel
    // resolved but img_remove did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
