/*
 * Binds the alert_dialog_progress layout: a LinearLayout root holding a cancel text, a
 * ProgressBar, and number and percent texts. bind looks up all four by id and builds the object
 * only when each is found. Otherwise it throws NullPointerException naming the first missing view
 * in lookup order.
 */
package com.aldabex.smartelectric.family.module.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.upgrade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding class for the alert_dialog_progress layout file.
 */
public final class AlertDialogProgressBinding implements ViewBinding {
  /**
   * The root {@link LinearLayout} view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view mapped to id {@code R.id.cancel_dialog}.
   */
  @NonNull
  public final TextView cancelDialog;

  /**
   * The view mapped to id {@code R.id.progress}.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * The view mapped to id {@code R.id.progress_number}.
   */
  @NonNull
  public final TextView progressNumber;

  /**
   * The view mapped to id {@code R.id.progress_percent}.
   */
  @NonNull
  public final TextView progressPercent;

  /**
   * Private; bind is the only caller, and it calls only after all four lookups succeed.
   */
  private AlertDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelDialog, @NonNull ProgressBar progress,
      @NonNull TextView progressNumber, @NonNull TextView progressPercent) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.progress = progress;
    this.progressNumber = progressNumber;
    this.progressPercent = progressPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps root as the layout root for bind; the manual addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProgressBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the error can report it.
    int id;
    missingId: {
      // The order is cancel_dialog, progress, progress_number, progress_percent; if progress and
      // progress_percent are both missing, the message names progress.
      id = R.id.cancel_dialog;
      TextView cancelDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_number;
      TextView progressNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressNumber == null) {
        break missingId;
      }

      id = R.id.progress_percent;
      TextView progressPercent = ViewBindings.findChildViewById(rootView, id);
      if (progressPercent == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException on any other root type.
      return new AlertDialogProgressBinding((LinearLayout) rootView, cancelDialog, progress,
          progressNumber, progressPercent);
    }
    // The resource name comes in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
