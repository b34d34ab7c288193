/*
 * Binds the select_wheel_date layout, which has three WheelView pickers for year, month and day
 * plus cancel and submit buttons under a LinearLayout root. Callers get an instance from inflate,
 * which builds the view tree and hands it to bind, or from bind on a view they inflated
 * themselves. bind resolves each child once into a final field and throws if any is absent, so a
 * partly bound instance never exists.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;
import com.aldabex.domain.frame.greenandroid.wheel.WheelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectWheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button selectWheelCancel;

  @NonNull
  public final WheelView selectWheelDay;

  @NonNull
  public final WheelView selectWheelMonth;

  @NonNull
  public final Button selectWheelSubmit;

  @NonNull
  public final WheelView selectWheelYear;

  private SelectWheelDateBinding(@NonNull LinearLayout rootView,
      @NonNull Button selectWheelCancel, @NonNull WheelView selectWheelDay,
      @NonNull WheelView selectWheelMonth, @NonNull Button selectWheelSubmit,
      @NonNull WheelView selectWheelYear) {
    this.rootView = rootView;
    this.selectWheelCancel = selectWheelCancel;
    this.selectWheelDay = selectWheelDay;
    this.selectWheelMonth = selectWheelMonth;
    this.selectWheelSubmit = selectWheelSubmit;
    this.selectWheelYear = selectWheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the return value the inflated root instead of parent, so bind
    // always receives this layout's own top view.
    View root = inflater.inflate(R.layout.select_wheel_date, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectWheelDateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in a fixed order of cancel, day, month, submit and year. If both day and year
      // are absent, id still holds select_wheel_day when the block exits, so the message names
      // that view only.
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

      // The cast requires the layout's top element to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new SelectWheelDateBinding((LinearLayout) rootView, selectWheelCancel, selectWheelDay,
          selectWheelMonth, selectWheelSubmit, selectWheelYear);
    }
    // This point is reached only through a break, so id always holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
