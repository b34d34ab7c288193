/*
 * Connects the activity_global_dialog layout to typed view fields. inflate builds the view tree,
 * adds it to a parent only when asked, and passes the root to bind. bind finds the title, cancel
 * and confirm text views by ID and stores them with the root LinearLayout, so callers use the
 * fields instead of repeating lookups. If any of the three views is absent, bind throws rather
 * than returning a partly filled binding.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityGlobalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityGlobalDialogBtnCancel;

  @NonNull
  public final TextView activityGlobalDialogBtnConfirm;

  @NonNull
  public final TextView activityGlobalDialogTitle;

  private ActivityGlobalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityGlobalDialogBtnCancel,
      @NonNull TextView activityGlobalDialogBtnConfirm,
      @NonNull TextView activityGlobalDialogTitle) {
    this.rootView = rootView;
    this.activityGlobalDialogBtnCancel = activityGlobalDialogBtnCancel;
    this.activityGlobalDialogBtnConfirm = activityGlobalDialogBtnConfirm;
    this.activityGlobalDialogTitle = activityGlobalDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlobalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // and the optional add below then attaches it explicitly.
    View root = inflater.inflate(R.layout.activity_global_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlobalDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes its ID into id before searching, so breaking out leaves id naming the first
    // view not found, which the exception message then reports.
    missingId: {
      id = R.id.activity_global_dialog_btn_cancel;
      TextView activityGlobalDialogBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityGlobalDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.activity_global_dialog_btn_confirm;
      TextView activityGlobalDialogBtnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityGlobalDialogBtnConfirm == null) {
        break missingId;
      }

      id = R.id.activity_global_dialog_title;
      TextView activityGlobalDialogTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityGlobalDialogTitle == null) {
        break missingId;
      }

      // The root view must be a LinearLayout; any other root type fails this cast.
      return new ActivityGlobalDialogBinding((LinearLayout) rootView,
          activityGlobalDialogBtnCancel, activityGlobalDialogBtnConfirm, activityGlobalDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
