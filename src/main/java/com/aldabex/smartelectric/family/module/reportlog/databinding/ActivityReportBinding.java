/*
 * Gives typed access to the activity_report layout's cancel image, tab strip, title text and view
 * pager. inflate builds the view tree and bind looks up all four views under a LinearLayout root,
 * returning a binding only when each is present. The tab strip and the pager are only handed out;
 * any link between them is left to the caller.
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

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TabLayout tabReportList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpReportList;

  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TabLayout tabReportList, @NonNull TextView tvTitle,
      @NonNull ViewPager vpReportList) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tabReportList = tabReportList;
    this.tvTitle = tvTitle;
    this.vpReportList = vpReportList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent for its layout params but never lets the inflater attach; attaching
   * happens via addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A NullPointerException names the first missing view; a root that is not a LinearLayout gives
   * ClassCastException at the cast.
   */
  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // id is set just before each search, so on a miss it names that view; with tab_report_list and
    // vp_report_list both absent, only tab_report_list is reported because it is checked first.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tab_report_list;
      TabLayout tabReportList = ViewBindings.findChildViewById(rootView, id);
      if (tabReportList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_report_list;
      ViewPager vpReportList = ViewBindings.findChildViewById(rootView, id);
      if (vpReportList == null) {
        break missingId;
      }

      return new ActivityReportBinding((LinearLayout) rootView, imgCancel, tabReportList, tvTitle,
          vpReportList);
    }
    // Reached only through a break, never after a successful lookup of all four views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
