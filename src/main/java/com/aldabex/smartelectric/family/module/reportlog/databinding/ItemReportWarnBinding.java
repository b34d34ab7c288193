/*
 * Binds the item_report_warn layout to a holder of its views. There are five TextViews under a
 * LinearLayout root. The inflate overloads create the views from the layout resource and feed the
 * root to bind. bind checks each required child ID in turn and throws on the first one absent.
 * Otherwise it returns a binding whose fields point straight at the found views.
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
 * View binding for the layout item_report_warn.
 */
public final class ItemReportWarnBinding implements ViewBinding {
  /**
   * The inflated LinearLayout. getRoot returns it as the view to place in a container, while the
   * TextView fields reach into its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLineId;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarnCount;

  @NonNull
  public final TextView tvWarnType;

  private ItemReportWarnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLineId,
      @NonNull TextView tvLineName, @NonNull TextView tvTime, @NonNull TextView tvWarnCount,
      @NonNull TextView tvWarnType) {
    this.rootView = rootView;
    this.tvLineId = tvLineId;
    this.tvLineName = tvLineName;
    this.tvTime = tvTime;
    this.tvWarnCount = tvWarnCount;
    this.tvWarnType = tvWarnType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done explicitly
    // below. A true attachToParent together with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_report_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportWarnBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every search, so on a break it names exactly the view that was not
    // found. For example, if the first three views resolve and tv_warn_count does not, the message
    // ends with tv_warn_count's resource name, and tv_warn_type is never looked up.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warn_count;
      TextView tvWarnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnCount == null) {
        break missingId;
      }

      id = R.id.tv_warn_type;
      TextView tvWarnType = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnType == null) {
        break missingId;
      }

      // Built only after all five views resolved; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemReportWarnBinding((LinearLayout) rootView, tvLineId, tvLineName, tvTime,
          tvWarnCount, tvWarnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
