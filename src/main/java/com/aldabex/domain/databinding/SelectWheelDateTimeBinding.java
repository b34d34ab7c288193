/*
 * Binds the select_wheel_date_time layout, which has five WheelView pickers for year, month, day,
 * hour and minute, a title TextView, and cancel and submit buttons under a LinearLayout root.
 * inflate builds the tree and delegates to bind, and bind may also be called on a view inflated
 * elsewhere. Every field is final and set once by the private constructor, which is reached only
 * after all eight lookups succeed, so an instance never has a null view.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;
import com.aldabex.domain.frame.greenandroid.wheel.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectWheelDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectWheelCancel;

  @NonNull
  public final WheelView selectWheelDay;

  @NonNull
  public final WheelView selectWheelHour;

  @NonNull
  public final WheelView selectWheelMinute;

  @NonNull
  public final WheelView selectWheelMonth;

  @NonNull
  public final Button selectWheelSubmit;

  @NonNull
  public final WheelView selectWheelYear;

  @NonNull
  public final TextView wheelDateTimeTitle;

  private SelectWheelDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectWheelCancel, @NonNull WheelView selectWheelDay,
      @NonNull WheelView selectWheelHour, @NonNull WheelView selectWheelMinute,
      @NonNull WheelView selectWheelMonth, @NonNull Button selectWheelSubmit,
      @NonNull WheelView selectWheelYear, @NonNull TextView wheelDateTimeTitle) {
    this.rootView = rootView;
    this.selectWheelCancel = selectWheelCancel;
    this.selectWheelDay = selectWheelDay;
    this.selectWheelHour = selectWheelHour;
    this.selectWheelMinute = selectWheelMinute;
    this.selectWheelMonth = selectWheelMonth;
    this.selectWheelSubmit = selectWheelSubmit;
    this.selectWheelYear = selectWheelYear;
    this.wheelDateTimeTitle = wheelDateTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWheelDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWheelDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not parent, and bind casts
    // and searches the right view.
    View root = inflater.inflate(R.layout.select_wheel_date_time, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWheelDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The order is cancel, day, hour, minute, month, submit, year, then title. For example, if
      // minute and title are both absent, the block exits at the fourth lookup with id set to
      // select_wheel_minute, and the title is never checked.
      id = R.id.select_wheel_cancel;
      Button selectWheelCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelCancel == null) {
        break missingId;
      }

      id = R.id.select_wheel_day;
      WheelView selectWheelDay = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelDay == null) {
        break missingId;
      }

      id = R.id.select_wheel_hour;
      WheelView selectWheelHour = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelHour == null) {
        break missingId;
      }

      id = R.id.select_wheel_minute;
      WheelView selectWheelMinute = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelMinute == null) {
        break missingId;
      }

      id = R.id.select_wheel_month;
      WheelView selectWheelMonth = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelMonth == null) {
        break missingId;
      }

      id = R.id.select_wheel_submit;
      Button selectWheelSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelSubmit == null) {
        break missingId;
      }

      id = R.id.select_wheel_year;
      WheelView selectWheelYear = (WheelView) ViewBindings.findChildViewById(rootView, id);
      if (selectWheelYear == null) {
        break missingId;
      }

      // The title is checked last, so it is reported missing only when all seven controls before
      // it were found.
      id = R.id.wheel_date_time_title;
      TextView wheelDateTimeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wheelDateTimeTitle == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout top element; another type throws ClassCastException.
      return new SelectWheelDateTimeBinding((LinearLayout) rootView, selectWheelCancel,
          selectWheelDay, selectWheelHour, selectWheelMinute, selectWheelMonth, selectWheelSubmit,
          selectWheelYear, wheelDateTimeTitle);
    }
    // Only a break reaches here, so id is always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
