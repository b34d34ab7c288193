/*
 * Binds the activity_time_task_edit layout to typed fields, so callers reach its views without
 * searching by id each time. Callers either inflate the layout through an inflate overload, which
 * hands the new root to bind, or pass an existing root to bind directly. bind looks up sixteen
 * child views in a fixed order. It either returns an instance holding all of them plus the
 * LinearLayout root, or throws naming the first id it could not find. Every field is final and set
 * once, so a binding never changes which views it refers to.
 */
package com.aldabex.smartelectric.family.module.timer.databinding;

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
import com.aldabex.smartelectric.family.module.timer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimeTaskEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final ImageView ivTips;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final SuperTextView stOk;

  @NonNull
  public final SuperTextView stQuxiao;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final TextView tvCaozuo;

  @NonNull
  public final TextView txtSwitchState;

  /**
   * Private, so only bind can build an instance, and it does so only after every lookup has
   * returned a view.
   */
  private ActivityTimeTaskEditBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDay0,
      @NonNull CheckBox cbDay1, @NonNull CheckBox cbDay2, @NonNull CheckBox cbDay3,
      @NonNull CheckBox cbDay4, @NonNull CheckBox cbDay5, @NonNull CheckBox cbDay6,
      @NonNull CheckBox cbDay7, @NonNull ImageView ivCheck, @NonNull ImageView ivTips,
      @NonNull ImageView ivUpload, @NonNull SuperTextView stOk, @NonNull SuperTextView stQuxiao,
      @NonNull TimePicker timePicker, @NonNull TextView tvCaozuo, @NonNull TextView txtSwitchState) {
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
    this.ivTips = ivTips;
    this.ivUpload = ivUpload;
    this.stOk = stOk;
    this.stQuxiao = stQuxiao;
    this.timePicker = timePicker;
    this.tvCaozuo = tvCaozuo;
    this.txtSwitchState = txtSwitchState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeTaskEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is inflated standalone and the caller must
    // place getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeTaskEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater even when attaching, so parent here only supplies layout
    // parameters for the root. The actual attaching is the addView below, and bind then runs on
    // the same root either way.
    View root = inflater.inflate(R.layout.activity_time_task_edit, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeTaskEditBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this labeled block.
    // Leaving the block this way is the only route to the throw below, so id then names the exact
    // view that was missing. Lookups follow field order, so when several views are absent only the
    // earliest one is reported.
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

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      ImageView ivUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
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

      id = R.id.tv_caozuo;
      TextView tvCaozuo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCaozuo == null) {
        break missingId;
      }

      id = R.id.txt_switch_state;
      TextView txtSwitchState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchState == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. A failed cast on any of them would
      // already have thrown a ClassCastException above.
      return new ActivityTimeTaskEditBinding((LinearLayout) rootView, cbDay0, cbDay1, cbDay2,
          cbDay3, cbDay4, cbDay5, cbDay6, cbDay7, ivCheck, ivTips, ivUpload, stOk, stQuxiao,
          timePicker, tvCaozuo, txtSwitchState);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps the NonNull contract that callers
    // of bind rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
