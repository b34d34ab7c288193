/*
 * Binds the activity_timer layout to typed fields, and wraps the view under empty_layout in its
 * own EmptyLayoutBinding instead of holding it as a plain view. The inflate overloads create the
 * root and pass it to bind. bind looks up nine views in a fixed order and builds the nested
 * binding as soon as its view is found. It then either returns an instance with fixed references
 * and the LinearLayout root, or throws naming the first absent id.
 */
package com.aldabex.smartelectric.family.module.timer.databinding;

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
import com.aldabex.smartelectric.family.module.timer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayoutBinding emptyLayout;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancel;

  /**
   * bind casts the view found under img_change to LinearLayout. Changing that element's type in
   * the layout therefore requires changing this field's type as well.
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
  public final TextView tvDevice;

  @NonNull
  public final TextView tvTitle;

  private ActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayoutBinding emptyLayout,
      @NonNull ImageView imgAdd, @NonNull ImageView imgCancel, @NonNull LinearLayout imgChange,
      @NonNull ImageView imgRemove, @NonNull TextView lineName, @NonNull ListView lvTimer,
      @NonNull TextView tvDevice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgAdd = imgAdd;
    this.imgCancel = imgCancel;
    this.imgChange = imgChange;
    this.imgRemove = imgRemove;
    this.lineName = lineName;
    this.lvTimer = lvTimer;
    this.tvDevice = tvDevice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so placing the root into a hierarchy is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the root's layout parameters without adding
    // the root to it. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // A null lookup breaks out of this block with id still set to that lookup's id. The code below
    // the block then reports that id, so the earliest missing view in lookup order is the one
    // named.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built right after the null check above, so a missing empty_layout
      // view is reported here rather than passed on. Anything EmptyLayoutBinding.bind raises
      // surfaces before img_add and the later views are searched.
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

      id = R.id.tv_device;
      TextView tvDevice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all nine views, including the one wrapped by the nested binding, were
      // found.
      return new ActivityTimerBinding((LinearLayout) rootView, binding_emptyLayout, imgAdd,
          imgCancel, imgChange, imgRemove, lineName, lvTimer, tvDevice, tvTitle);
    }
    // Converts the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
