/*
 * Binds the views of the activity_watt_hour_meter layout to typed final fields, so callers reach
 * them without doing their own lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an existing root straight to bind. bind looks up fourteen child views
 * by id in a fixed order and builds an instance only when every one is found. Otherwise it throws,
 * naming the first id that is missing. The root must be a LinearLayout, because bind casts it to
 * that type.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWattHourMeterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child found under the matching id in bind; none can be null,
   * since bind throws before construction if any lookup fails.
   */
  @NonNull
  public final RelativeLayout dayMonth;

  @NonNull
  public final LinearLayout hourHour;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ListView lvStatement;

  @NonNull
  public final TabLayout tabDayMonth;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateEe;

  @NonNull
  public final TextView tvDateSs;

  @NonNull
  public final TextView tvElectricCharge;

  @NonNull
  public final TextView tvElectricChargeUnit;

  @NonNull
  public final TextView tvElectricQuantity;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private ActivityWattHourMeterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dayMonth, @NonNull LinearLayout hourHour,
      @NonNull ImageView imgCancel, @NonNull ImageView ivAdd, @NonNull ImageView ivMinus,
      @NonNull ListView lvStatement, @NonNull TabLayout tabDayMonth, @NonNull TextView tvDate,
      @NonNull TextView tvDateEe, @NonNull TextView tvDateSs, @NonNull TextView tvElectricCharge,
      @NonNull TextView tvElectricChargeUnit, @NonNull TextView tvElectricQuantity,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dayMonth = dayMonth;
    this.hourHour = hourHour;
    this.imgCancel = imgCancel;
    this.ivAdd = ivAdd;
    this.ivMinus = ivMinus;
    this.lvStatement = lvStatement;
    this.tabDayMonth = tabDayMonth;
    this.tvDate = tvDate;
    this.tvDateEe = tvDateEe;
    this.tvDateSs = tvDateSs;
    this.tvElectricCharge = tvElectricCharge;
    this.tvElectricChargeUnit = tvElectricChargeUnit;
    this.tvElectricQuantity = tvElectricQuantity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWattHourMeterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated with no parent to resolve its root
    // layout params against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWattHourMeterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here and the parent only supplies layout params; attaching through
    // addView instead keeps the returned view the layout's own root. LayoutInflater would return
    // the parent when attaching, and bind would then cast the parent.
    View root = inflater.inflate(R.layout.activity_watt_hour_meter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWattHourMeterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if both day_month and tv_title are missing, the exception
      // names day_month only.
      id = R.id.day_month;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view has the id; the cast throws ClassCastException if the view found has another
      // type.
      RelativeLayout dayMonth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dayMonth == null) {
        break missingId;
      }

      id = R.id.hour_hour;
      LinearLayout hourHour = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hourHour == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView ivMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.lv_statement;
      ListView lvStatement = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvStatement == null) {
        break missingId;
      }

      id = R.id.tab_day_month;
      TabLayout tabDayMonth = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabDayMonth == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_ee;
      TextView tvDateEe = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateEe == null) {
        break missingId;
      }

      id = R.id.tv_date_ss;
      TextView tvDateSs = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDateSs == null) {
        break missingId;
      }

      id = R.id.tv_electric_charge;
      TextView tvElectricCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectricCharge == null) {
        break missingId;
      }

      id = R.id.tv_electric_charge_unit;
      TextView tvElectricChargeUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectricChargeUnit == null) {
        break missingId;
      }

      id = R.id.tv_electric_quantity;
      TextView tvElectricQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvElectricQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ActivityWattHourMeterBinding((LinearLayout) rootView, dayMonth, hourHour,
          imgCancel, ivAdd, ivMinus, lvStatement, tabDayMonth, tvDate, tvDateEe, tvDateSs,
          tvElectricCharge, tvElectricChargeUnit, tvElectricQuantity, tvTitle);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a package:type/entry string ending in, for example,
    // id/tv_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
