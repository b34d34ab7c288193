/*
 * Wraps the views of the fragment_setting_dy layout under a FrameLayout root: two of this module's
 * AmountView widgets and two RangeSeekBar controls from the jaygoo library. inflate builds the
 * tree and hands the root to bind. bind finds the four children by id in order and keeps them in
 * one holder whose fields are fixed.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.RangeSeekBar;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.widget.AmountView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingDyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmountView amountViewGy;

  @NonNull
  public final AmountView amountViewQy;

  @NonNull
  public final RangeSeekBar seekBarGy;

  @NonNull
  public final RangeSeekBar seekBarQy;

  private FragmentSettingDyBinding(@NonNull FrameLayout rootView,
      @NonNull AmountView amountViewGy, @NonNull AmountView amountViewQy,
      @NonNull RangeSeekBar seekBarGy, @NonNull RangeSeekBar seekBarQy) {
    this.rootView = rootView;
    this.amountViewGy = amountViewGy;
    this.amountViewQy = amountViewQy;
    this.seekBarGy = seekBarGy;
    this.seekBarQy = seekBarQy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingDyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingDyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root rather than the parent, which bind
    // needs; attachment happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_dy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingDyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // A missing seek_bar_qy, for example, is reported only after the other three lookups succeed;
    // an earlier absent id always shadows later ones.
    missingId: {
      id = R.id.amount_view_gy;
      AmountView amountViewGy = ViewBindings.findChildViewById(rootView, id);
      if (amountViewGy == null) {
        break missingId;
      }

      id = R.id.amount_view_qy;
      AmountView amountViewQy = ViewBindings.findChildViewById(rootView, id);
      if (amountViewQy == null) {
        break missingId;
      }

      id = R.id.seek_bar_gy;
      RangeSeekBar seekBarGy = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGy == null) {
        break missingId;
      }

      id = R.id.seek_bar_qy;
      RangeSeekBar seekBarQy = ViewBindings.findChildViewById(rootView, id);
      if (seekBarQy == null) {
        break missingId;
      }

      return new FragmentSettingDyBinding((FrameLayout) rootView, amountViewGy, amountViewQy,
          seekBarGy, seekBarQy);
    }
    // Throws NullPointerException naming the missing view, so no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
