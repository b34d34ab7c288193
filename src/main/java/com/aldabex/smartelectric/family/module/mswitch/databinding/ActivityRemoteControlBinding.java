/*
 * Binds R.layout.activity_remote_control. bind wraps the empty_layout view in an
 * EmptyLayoutBinding, then finds the imgCancel ImageView, the lvRemoteController ListView and two
 * TextViews by id. It returns a holder rooted at a LinearLayout only when all of them are present.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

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
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRemoteControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the empty_layout view, created inside bind before the other lookups.
   */
  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ListView lvRemoteController;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView typeYaokong;

  private ActivityRemoteControlBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayoutBinding emptyLayout, @NonNull ImageView imgCancel,
      @NonNull ListView lvRemoteController, @NonNull TextView tvTitle,
      @NonNull TextView typeYaokong) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgCancel = imgCancel;
    this.lvRemoteController = lvRemoteController;
    this.tvTitle = tvTitle;
    this.typeYaokong = typeYaokong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated without attaching, so parent only informs layout params. addView attaches the root
   * afterwards when asked, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityRemoteControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_remote_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteControlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Kept as a View because only EmptyLayoutBinding.bind uses it; a null here breaks out with
      // id set to empty_layout.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapping happens as soon as the view is found, so it comes before the img_cancel,
      // lv_remote_controller, tv_title and type_yaokong lookups.
      EmptyLayoutBinding binding_emptyLayout = EmptyLayoutBinding.bind(emptyLayout);

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lv_remote_controller;
      // The view must be a ListView in the layout, or this cast throws instead of breaking out.
      ListView lvRemoteController = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvRemoteController == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw empty_layout view, together with the four found
      // views and the cast root.
      return new ActivityRemoteControlBinding((LinearLayout) rootView, binding_emptyLayout,
          imgCancel, lvRemoteController, tvTitle, typeYaokong);
    }
    // With lv_remote_controller absent, id holds R.id.lv_remote_controller here, and its name ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
