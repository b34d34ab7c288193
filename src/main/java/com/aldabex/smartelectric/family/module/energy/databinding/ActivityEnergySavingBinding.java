/*
 * Holds typed references to the views of the activity_energy_saving layout: a LinearLayout root,
 * nine TextViews, one ImageView and one LinearLayout. inflate builds the tree and calls bind,
 * which finds each child by id in a fixed order; when all are found it returns the binding, and
 * otherwise it throws an exception naming the first missing id, so a layout change that drops or
 * renames any of these ids fails when the screen is bound rather than later on.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityEnergySavingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectorName;

  @NonNull
  public final TextView dianxiangCode;

  @NonNull
  public final TextView hbjsVal;

  @NonNull
  public final ImageView imgCancel;

  /**
   * imgChange is bound as a LinearLayout, not an ImageView, so the layout must declare that id on
   * a LinearLayout.
   */
  @NonNull
  public final LinearLayout imgChange;

  @NonNull
  public final TextView lineName;

  @NonNull
  public final TextView tbjsVal;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvLastYearMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ydlVal;

  private ActivityEnergySavingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectorName, @NonNull TextView dianxiangCode, @NonNull TextView hbjsVal,
      @NonNull ImageView imgCancel, @NonNull LinearLayout imgChange, @NonNull TextView lineName,
      @NonNull TextView tbjsVal, @NonNull TextView tvLastMonth, @NonNull TextView tvLastYearMonth,
      @NonNull TextView tvTitle, @NonNull TextView ydlVal) {
    this.rootView = rootView;
    this.collectorName = collectorName;
    this.dianxiangCode = dianxiangCode;
    this.hbjsVal = hbjsVal;
    this.imgCancel = imgCancel;
    this.imgChange = imgChange;
    this.lineName = lineName;
    this.tbjsVal = tbjsVal;
    this.tvLastMonth = tvLastMonth;
    this.tvLastYearMonth = tvLastYearMonth;
    this.tvTitle = tvTitle;
    this.ydlVal = ydlVal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergySavingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergySavingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_energy_saving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergySavingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the error path knows which one failed.
      id = R.id.collector_name;
      TextView collectorName = ViewBindings.findChildViewById(rootView, id);
      if (collectorName == null) {
        break missingId;
      }

      id = R.id.dianxiang_code;
      TextView dianxiangCode = ViewBindings.findChildViewById(rootView, id);
      if (dianxiangCode == null) {
        break missingId;
      }

      id = R.id.hbjs_val;
      TextView hbjsVal = ViewBindings.findChildViewById(rootView, id);
      if (hbjsVal == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_change;
      // This lookup yields a LinearLayout; a different view type under this id would fail to
      // assign.
      LinearLayout imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.line_name;
      TextView lineName = ViewBindings.findChildViewById(rootView, id);
      if (lineName == null) {
        break missingId;
      }

      id = R.id.tbjs_val;
      TextView tbjsVal = ViewBindings.findChildViewById(rootView, id);
      if (tbjsVal == null) {
        break missingId;
      }

      id = R.id.tv_lastMonth;
      TextView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_lastYearMonth;
      TextView tvLastYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ydl_val;
      TextView ydlVal = ViewBindings.findChildViewById(rootView, id);
      if (ydlVal == null) {
        break missingId;
      }

      // The root view itself is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivityEnergySavingBinding((LinearLayout) rootView, collectorName, dianxiangCode,
          hbjsVal, imgCancel, imgChange, lineName, tbjsVal, tvLastMonth, tvLastYearMonth, tvTitle,
          ydlVal);
    }
    // Converts the id that failed into its resource name for the message, e.g. a missing tv_title
    // is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
