/*
 * View binding for the activity_curve layout. inflate creates the view tree and passes it to bind,
 * which looks up every required child by id and keeps typed references in final fields. The root
 * must be a LinearLayout. The first child that cannot be found aborts binding with a
 * NullPointerException that names its resource.
 */
package com.aldabex.smartelectric.family.module.curve.databinding;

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
import com.aldabex.smartelectric.family.module.curve.R;

public final class ActivityCurveBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView curLine;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout imgChange;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final TabLayout tabDayMonth;

  @NonNull
  public final TabLayout tlCurve;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager vpCurve;

  /**
   * Private, so instances only come from bind, after every lookup has succeeded.
   */
  private ActivityCurveBinding(@NonNull LinearLayout rootView, @NonNull TextView curLine,
      @NonNull ImageView imgCancel, @NonNull LinearLayout imgChange, @NonNull ImageView ivAdd,
      @NonNull ImageView ivMinus, @NonNull TabLayout tabDayMonth, @NonNull TabLayout tlCurve,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull ViewPager vpCurve) {
    this.rootView = rootView;
    this.curLine = curLine;
    this.imgCancel = imgCancel;
    this.imgChange = imgChange;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.tabDayMonth = tabDayMonth;
    this.tlCurve = tlCurve;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.vpCurve = vpCurve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not generate LayoutParams from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view explicitly, so the parent is used only
    // for LayoutParams. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_curve, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block works as a goto. id is set before each lookup, so a break leaves it holding
   * the id that was missing. Lookups run in field order, so the first absent view is the one
   * reported.
   */
  @NonNull
  public static ActivityCurveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cur_line;
      TextView curLine = ViewBindings.findChildViewById(rootView, id);
      if (curLine == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_change;
      LinearLayout imgChange = ViewBindings.findChildViewById(rootView, id);
      if (imgChange == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.tab_day_month;
      TabLayout tabDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tabDayMonth == null) {
        break missingId;
      }

      id = R.id.tl_curve;
      TabLayout tlCurve = ViewBindings.findChildViewById(rootView, id);
      if (tlCurve == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_curve;
      ViewPager vpCurve = ViewBindings.findChildViewById(rootView, id);
      if (vpCurve == null) {
        break missingId;
      }

      // Casts the root, so a layout whose top view is not a LinearLayout throws ClassCastException
      // here.
      return new ActivityCurveBinding((LinearLayout) rootView, curLine, imgCancel, imgChange,
          ivAdd, ivMinus, tabDayMonth, tlCurve, tvDate, tvTitle, vpCurve);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
