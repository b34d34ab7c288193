/*
 * Wraps the views of the fragment_setting_dl1 layout, whose root is a FrameLayout. inflate builds
 * the tree and hands the root to bind, which finds eleven required children by id and stores them
 * with the root. Besides platform widgets, the holder carries a RangeSeekBar from the jaygoo
 * library and this module's AmountViewInt. If the layout declares a different class under one of
 * these ids, the assignment from findChildViewById fails with a ClassCastException.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.RangeSeekBar;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.widget.AmountViewInt;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingDl1Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot hands callers the frame directly; bind casts the root to this
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmountViewInt amountViewLdl;

  @NonNull
  public final EditText etGl1;

  @NonNull
  public final EditText etGl2;

  @NonNull
  public final ImageView ivBhsn;

  @NonNull
  public final ImageView ivZjsn;

  @NonNull
  public final LinearLayout llLdl;

  @NonNull
  public final LinearLayout llZjTime;

  @NonNull
  public final RangeSeekBar seekBarLdl;

  @NonNull
  public final ImageView select1;

  @NonNull
  public final ImageView select2;

  @NonNull
  public final TextView tvZjTime;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private FragmentSettingDl1Binding(@NonNull FrameLayout rootView,
      @NonNull AmountViewInt amountViewLdl, @NonNull EditText etGl1, @NonNull EditText etGl2,
      @NonNull ImageView ivBhsn, @NonNull ImageView ivZjsn, @NonNull LinearLayout llLdl,
      @NonNull LinearLayout llZjTime, @NonNull RangeSeekBar seekBarLdl,
      @NonNull ImageView select1, @NonNull ImageView select2, @NonNull TextView tvZjTime) {
    this.rootView = rootView;
    this.amountViewLdl = amountViewLdl;
    this.etGl1 = etGl1;
    this.etGl2 = etGl2;
    this.ivBhsn = ivBhsn;
    this.ivZjsn = ivZjsn;
    this.llLdl = llLdl;
    this.llZjTime = llZjTime;
    this.seekBarLdl = seekBarLdl;
    this.select1 = select1;
    this.select2 = select2;
    this.tvZjTime = tvZjTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDl1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are dropped and the caller must attach the
    // result itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDl1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the layout root itself; with true it would
    // return the parent, and bind would search and cast the parent instead of this layout.
    View root = inflater.inflate(R.layout.fragment_setting_dl1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order from amount_view_ldl to tv_zj_time. Each id is written to id
   * before its search, so when one returns null the break leaves id on that view. Example: without
   * select2, the error names select2 after nine successful lookups.
   */
  @NonNull
  public static FragmentSettingDl1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.amount_view_ldl;
      AmountViewInt amountViewLdl = ViewBindings.findChildViewById(rootView, id);
      if (amountViewLdl == null) {
        break missingId;
      }

      id = R.id.et_gl1;
      EditText etGl1 = ViewBindings.findChildViewById(rootView, id);
      if (etGl1 == null) {
        break missingId;
      }

      id = R.id.et_gl2;
      EditText etGl2 = ViewBindings.findChildViewById(rootView, id);
      if (etGl2 == null) {
        break missingId;
      }

      id = R.id.iv_bhsn;
      ImageView ivBhsn = ViewBindings.findChildViewById(rootView, id);
      if (ivBhsn == null) {
        break missingId;
      }

      id = R.id.iv_zjsn;
      ImageView ivZjsn = ViewBindings.findChildViewById(rootView, id);
      if (ivZjsn == null) {
        break missingId;
      }

      id = R.id.ll_ldl;
      LinearLayout llLdl = ViewBindings.findChildViewById(rootView, id);
      if (llLdl == null) {
        break missingId;
      }

      id = R.id.ll_zj_time;
      LinearLayout llZjTime = ViewBindings.findChildViewById(rootView, id);
      if (llZjTime == null) {
        break missingId;
      }

      id = R.id.seek_bar_ldl;
      RangeSeekBar seekBarLdl = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLdl == null) {
        break missingId;
      }

      id = R.id.select1;
      ImageView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      ImageView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.tv_zj_time;
      TextView tvZjTime = ViewBindings.findChildViewById(rootView, id);
      if (tvZjTime == null) {
        break missingId;
      }

      // Only reached when all eleven views exist; the FrameLayout cast is the last point that can
      // fail.
      return new FragmentSettingDl1Binding((FrameLayout) rootView, amountViewLdl, etGl1, etGl2,
          ivBhsn, ivZjsn, llLdl, llZjTime, seekBarLdl, select1, select2, tvZjTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
