/*
 * Gives typed access to the activity_report_detail layout's cancel image, tab strip, report title
 * text and view pager. The inflate overloads build the view tree and pass it to bind, which needs
 * all four views under a LinearLayout root and throws otherwise. Nothing here connects the tabs to
 * the pager; the binding only holds the references.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.aldabex.smartelectric.family.module.reportlog.R;

public final class ActivityReportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TabLayout tabReport;

  @NonNull
  public final TextView tvReportTitle;

  @NonNull
  public final ViewPager vpReport;

  private ActivityReportDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TabLayout tabReport, @NonNull TextView tvReportTitle, @NonNull ViewPager vpReport) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tabReport = tabReport;
    this.tvReportTitle = tvReportTitle;
    this.vpReport = vpReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params; attaching is done by addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException on the first absent view and with ClassCastException if
   * rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Views are checked in the order img_cancel, tab_report, tv_report_title, vp_report; id tracks
    // the current one, so a missing tv_report_title is reported even if vp_report is also absent.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tab_report;
      TabLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tv_report_title;
      TextView tvReportTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTitle == null) {
        break missingId;
      }

      id = R.id.vp_report;
      ViewPager vpReport = ViewBindings.findChildViewById(rootView, id);
      if (vpReport == null) {
        break missingId;
      }

      return new ActivityReportDetailBinding((LinearLayout) rootView, imgCancel, tabReport,
          tvReportTitle, vpReport);
    }
    // Only the break path gets here; the error text is the fixed prefix joined to the resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
