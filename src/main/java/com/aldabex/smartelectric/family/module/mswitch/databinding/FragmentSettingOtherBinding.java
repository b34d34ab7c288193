/*
 * Wraps the views of the fragment_setting_other layout under a FrameLayout root: two AmountView
 * widgets, two RangeSeekBar controls, two LinearLayout containers and one TextView. inflate builds
 * the tree and passes the root to bind. bind finds the seven children by id in a fixed order and
 * returns a holder only when every one is present.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaygoo.widget.RangeSeekBar;
import com.aldabex.smartelectric.family.module.mswitch.R;
import com.aldabex.smartelectric.family.module.mswitch.widget.AmountView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSettingOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AmountView amountViewGwfz;

  @NonNull
  public final AmountView amountViewSxbph;

  @NonNull
  public final LinearLayout llSdpz;

  @NonNull
  public final LinearLayout llSxbph;

  @NonNull
  public final RangeSeekBar seekBarGwfz;

  @NonNull
  public final RangeSeekBar seekBarSxbph;

  @NonNull
  public final TextView tvSdpz;

  /**
   * Private and only called from bind, so every field is set to a view that was found.
   */
  private FragmentSettingOtherBinding(@NonNull FrameLayout rootView,
      @NonNull AmountView amountViewGwfz, @NonNull AmountView amountViewSxbph,
      @NonNull LinearLayout llSdpz, @NonNull LinearLayout llSxbph,
      @NonNull RangeSeekBar seekBarGwfz, @NonNull RangeSeekBar seekBarSxbph,
      @NonNull TextView tvSdpz) {
    this.rootView = rootView;
    this.amountViewGwfz = amountViewGwfz;
    this.amountViewSxbph = amountViewSxbph;
    this.llSdpz = llSdpz;
    this.llSxbph = llSxbph;
    this.seekBarGwfz = seekBarGwfz;
    this.seekBarSxbph = seekBarSxbph;
    this.tvSdpz = tvSdpz;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching; the root then has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent; passing
    // true would make bind work on the parent instead of this layout.
    View root = inflater.inflate(R.layout.fragment_setting_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches by id under rootView in the order amount_view_gwfz, amount_view_sxbph, ll_sdpz,
   * ll_sxbph, seek_bar_gwfz, seek_bar_sxbph, tv_sdpz, and stops at the first null. Example: if
   * ll_sdpz is missing, the error names it and the last four ids are never checked.
   */
  @NonNull
  public static FragmentSettingOtherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.amount_view_gwfz;
      AmountView amountViewGwfz = ViewBindings.findChildViewById(rootView, id);
      if (amountViewGwfz == null) {
        break missingId;
      }

      id = R.id.amount_view_sxbph;
      AmountView amountViewSxbph = ViewBindings.findChildViewById(rootView, id);
      if (amountViewSxbph == null) {
        break missingId;
      }

      id = R.id.ll_sdpz;
      LinearLayout llSdpz = ViewBindings.findChildViewById(rootView, id);
      if (llSdpz == null) {
        break missingId;
      }

      id = R.id.ll_sxbph;
      LinearLayout llSxbph = ViewBindings.findChildViewById(rootView, id);
      if (llSxbph == null) {
        break missingId;
      }

      id = R.id.seek_bar_gwfz;
      RangeSeekBar seekBarGwfz = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGwfz == null) {
        break missingId;
      }

      id = R.id.seek_bar_sxbph;
      RangeSeekBar seekBarSxbph = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSxbph == null) {
        break missingId;
      }

      id = R.id.tv_sdpz;
      TextView tvSdpz = ViewBindings.findChildViewById(rootView, id);
      if (tvSdpz == null) {
        break missingId;
      }

      return new FragmentSettingOtherBinding((FrameLayout) rootView, amountViewGwfz,
          amountViewSxbph, llSdpz, llSxbph, seekBarGwfz, seekBarSxbph, tvSdpz);
    }
    // getResourceName yields the full package:type/name form of the failed id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
