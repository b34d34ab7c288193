/*
 * Gives typed access to the activity_security_log layout's cancel image, tab strip, title text and
 * view pager. The inflate overloads create the view tree and bind looks up each of the four views
 * under a LinearLayout root, returning a binding only when all are found. Any coupling of the tabs
 * to the pager is left to the code that uses the binding.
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

public final class ActivitySecurityLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TabLayout tabAlarm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viweImportInfor;

  private ActivitySecurityLogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TabLayout tabAlarm, @NonNull TextView tvTitle, @NonNull ViewPager viweImportInfor) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.tabAlarm = tabAlarm;
    this.tvTitle = tvTitle;
    this.viweImportInfor = viweImportInfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root given to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySecurityLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached against parent so the root's layout params fit it; addView then attaches it,
   * which fails if parent is null.
   */
  @NonNull
  public static ActivitySecurityLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_security_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing view, or ClassCastException if rootView
   * is not a LinearLayout.
   */
  @NonNull
  public static ActivitySecurityLogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported.
    int id;
    // Searches go img_cancel, tab_alarm, tv_title, viwe_import_infor, and the first miss exits
    // with id still on it; if tab_alarm is absent, the later ids are never checked.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.tab_alarm;
      TabLayout tabAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tabAlarm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viwe_import_infor;
      ViewPager viweImportInfor = ViewBindings.findChildViewById(rootView, id);
      if (viweImportInfor == null) {
        break missingId;
      }

      return new ActivitySecurityLogBinding((LinearLayout) rootView, imgCancel, tabAlarm, tvTitle,
          viweImportInfor);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
