/*
 * Gives typed access to the views of the activity_log_detail layout. Both inflate overloads build
 * the view tree and hand it to bind, which looks up the cancel image and the list under a
 * LinearLayout root and fails at once if either is absent.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.reportlog.R;

public final class ActivityLogDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ListView listLogs;

  private ActivityLogDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull ListView listLogs) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.listLogs = listLogs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root gets the parent's layout params, but attaches only
   * through addView below; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a LinearLayout.
   */
  @NonNull
  public static ActivityLogDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the view that was not
    // found, e.g. list_logs when only the list is absent.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.list_logs;
      ListView listLogs = ViewBindings.findChildViewById(rootView, id);
      if (listLogs == null) {
        break missingId;
      }

      return new ActivityLogDetailBinding((LinearLayout) rootView, imgCancel, listLogs);
    }
    // getResourceName turns the numeric id back into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
