/*
 * Binds the item_report_power layout to a holder of its views. inflate turns the layout resource
 * into views and hands the root to bind. bind finds the four TextViews by ID and returns an object
 * that exposes them, together with the LinearLayout root, as final fields. A layout without one of
 * the expected IDs makes bind throw instead of returning a partial binding.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.reportlog.R;

/**
 * View binding for the layout item_report_power.
 */
public final class ItemReportPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineId;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvPowerCount;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemReportPowerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineId,
      @NonNull TextView tvLineName, @NonNull TextView tvPowerCount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvLineId = tvLineId;
    this.tvLineName = tvLineName;
    this.tvPowerCount = tvPowerCount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not left to the inflater. Passing false here and calling addView below keeps
    // the return value the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_report_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportPowerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_line_id, tv_line_name, tv_power_count, tv_time. That order
    // decides which ID the exception names when several are absent: only the earliest one is
    // reported.
    missingId: {
      id = R.id.tv_line_id;
      TextView tvLineId = ViewBindings.findChildViewById(rootView, id);
      if (tvLineId == null) {
        break missingId;
      }

      id = R.id.tv_line_name;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tv_power_count;
      TextView tvPowerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemReportPowerBinding((LinearLayout) rootView, tvLineId, tvLineName, tvPowerCount,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
