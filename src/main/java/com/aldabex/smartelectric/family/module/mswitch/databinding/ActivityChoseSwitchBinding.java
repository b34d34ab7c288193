/*
 * Wraps R.layout.activity_chose_switch: inflate builds the tree, and bind fetches the buWancheng
 * SuperTextView, the choseCancel ImageView, the gridDevice GridView and the textChoseAll TextView
 * by id. It returns a holder with the LinearLayout root only when all four exist.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChoseSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView buWancheng;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final GridView gridDevice;

  @NonNull
  public final TextView textChoseAll;

  private ActivityChoseSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView buWancheng, @NonNull ImageView choseCancel,
      @NonNull GridView gridDevice, @NonNull TextView textChoseAll) {
    this.rootView = rootView;
    this.buWancheng = buWancheng;
    this.choseCancel = choseCancel;
    this.gridDevice = gridDevice;
    this.textChoseAll = textChoseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent by hand only when attachToParent is true, so a null parent works
   * only with false.
   */
  @NonNull
  public static ActivityChoseSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chose_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, and a null result breaks out with that id still
    // set. For example, a layout without grid_device yields an exception naming grid_device, and
    // text_chose_all is never searched.
    missingId: {
      id = R.id.bu_wancheng;
      SuperTextView buWancheng = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (buWancheng == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.grid_device;
      GridView gridDevice = (GridView) ViewBindings.findChildViewById(rootView, id);
      if (gridDevice == null) {
        break missingId;
      }

      id = R.id.text_chose_all;
      TextView textChoseAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChoseAll == null) {
        break missingId;
      }

      // The first cast turns rootView into the LinearLayout returned by getRoot; a root of another
      // type throws ClassCastException here.
      return new ActivityChoseSwitchBinding((LinearLayout) rootView, buWancheng, choseCancel,
          gridDevice, textChoseAll);
    }
    // Thrown as a NullPointerException carrying the resource name rather than the raw int, so the
    // missing view is readable in the trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
