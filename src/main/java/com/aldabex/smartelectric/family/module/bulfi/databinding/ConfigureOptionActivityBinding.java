/*
 * Inflates or wraps the configure_option_activity layout, holding its LinearLayout root and one
 * ImageView. inflate hands the new view to bind, which finds img_cancel below the root or throws
 * with its resource name.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class ConfigureOptionActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Private; bind calls it only once img_cancel was found, so neither field is null.
   */
  private ConfigureOptionActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureOptionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureOptionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only. The next step attaches when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.configure_option_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureOptionActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.img_cancel;
      // A view with this id that is not an ImageView fails with ClassCastException rather than
      // reaching the null check.
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of the wrong type fails only once
      // img_cancel was found.
      return new ConfigureOptionActivityBinding((LinearLayout) rootView, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
