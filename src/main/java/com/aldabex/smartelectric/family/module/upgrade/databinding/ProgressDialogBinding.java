/*
 * Binds the progress_dialog layout: a FrameLayout root with a message text and a ProgressBar. bind
 * finds both by id, or throws NullPointerException naming the first one missing.
 */
package com.aldabex.smartelectric.family.module.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.upgrade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding class for the progress_dialog layout file.
 */
public final class ProgressDialogBinding implements ViewBinding {
  /**
   * The root {@link FrameLayout} view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view mapped to id {@code R.id.message}.
   */
  @NonNull
  public final TextView message;

  /**
   * The view mapped to id {@code android.R.id.progress}.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ProgressDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.message = message;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation means bind gets the layout root; addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The bar uses the platform id android.R.id.progress, not this module's R, so the layout
      // must give it that id, and a missing bar is reported under the android package.
      id = android.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ProgressDialogBinding((FrameLayout) rootView, message, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
