/*
 * Holds typed references to the thirteen required views of the activity_timing_task_edit layout
 * under a LinearLayout root: eight check boxes, an image view, two SuperTextView widgets, a
 * TimePicker and a text view. Callers get an instance from inflate or bind and read widgets from
 * its public final fields. bind checks the views in declaration order and throws a
 * NullPointerException naming the first one not found, so a returned instance never holds a null
 * field.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimingTaskEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight check boxes cbDay0 to cbDay7 are bound independently, each to its own id cb_day0 to
   * cb_day7; nothing here links them.
   */
  @NonNull
  public final CheckBox cbDay0;

  @NonNull
  public final CheckBox cbDay1;

  @NonNull
  public final CheckBox cbDay2;

  @NonNull
  public final CheckBox cbDay3;

  @NonNull
  public final CheckBox cbDay4;

  @NonNull
  public final CheckBox cbDay5;

  @NonNull
  public final CheckBox cbDay6;

  @NonNull
  public final CheckBox cbDay7;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final SuperTextView stOk;

  @NonNull
  public final SuperTextView stQuxiao;

  /**
   * Typed as the platform TimePicker, so the view with id time_picker must be one or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView txtSwitchState;

  /**
   * Arguments follow the same order as the fields and as the lookups in bind; the call in bind
   * must pass them in exactly this order.
   */
  private ActivityTimingTaskEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDay0,
      @NonNull CheckBox cbDay1, @NonNull CheckBox cbDay2, @NonNull CheckBox cbDay3,
      @NonNull CheckBox cbDay4, @NonNull CheckBox cbDay5, @NonNull CheckBox cbDay6,
      @NonNull CheckBox cbDay7, @NonNull ImageView ivCheck, @NonNull SuperTextView stOk,
      @NonNull SuperTextView stQuxiao, @NonNull TimePicker timePicker,
      @NonNull TextView txtSwitchState) {
    this.rootView = rootView;
    this.cbDay0 = cbDay0;
    this.cbDay1 = cbDay1;
    this.cbDay2 = cbDay2;
    this.cbDay3 = cbDay3;
    this.cbDay4 = cbDay4;
    this.cbDay5 = cbDay5;
    this.cbDay6 = cbDay6;
    this.cbDay7 = cbDay7;
    this.ivCheck = ivCheck;
    this.stOk = stOk;
    this.stQuxiao = stQuxiao;
    this.timePicker = timePicker;
    this.txtSwitchState = txtSwitchState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the inflater applies no layout params from a container to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root but attaching happens below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timing_task_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingTaskEditBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block early skips the constructor and falls through to the exception.
    missingId: {
      id = R.id.cb_day0;
      CheckBox cbDay0 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay0 == null) {
        break missingId;
      }

      id = R.id.cb_day1;
      CheckBox cbDay1 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay1 == null) {
        break missingId;
      }

      id = R.id.cb_day2;
      CheckBox cbDay2 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay2 == null) {
        break missingId;
      }

      id = R.id.cb_day3;
      CheckBox cbDay3 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay3 == null) {
        break missingId;
      }

      id = R.id.cb_day4;
      CheckBox cbDay4 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay4 == null) {
        break missingId;
      }

      id = R.id.cb_day5;
      CheckBox cbDay5 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay5 == null) {
        break missingId;
      }

      id = R.id.cb_day6;
      CheckBox cbDay6 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay6 == null) {
        break missingId;
      }

      id = R.id.cb_day7;
      CheckBox cbDay7 = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (cbDay7 == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.st_ok;
      SuperTextView stOk = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stOk == null) {
        break missingId;
      }

      id = R.id.st_quxiao;
      SuperTextView stQuxiao = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stQuxiao == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = (TimePicker) ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txt_switch_state;
      TextView txtSwitchState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityTimingTaskEditBinding((LinearLayout) rootView, cbDay0, cbDay1, cbDay2,
          cbDay3, cbDay4, cbDay5, cbDay6, cbDay7, ivCheck, stOk, stQuxiao, timePicker,
          txtSwitchState);
    }
    // Example: if cb_day0 to cb_day2 are found and cb_day3 is not, the lookups stop there, id is
    // R.id.cb_day3, and getResourceName turns it into the full name, in the form
    // package:id/cb_day3, that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
