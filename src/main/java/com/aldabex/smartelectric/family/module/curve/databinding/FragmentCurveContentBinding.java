/*
 * View binding for the fragment_curve_content layout: a LinearLayout root with a
 * MonitorDataChartView and a unit TextView. inflate creates the tree and passes it to bind, which
 * finds each child by id in order. If one is absent, bind throws a NullPointerException carrying
 * that id's resource name.
 */
package com.aldabex.smartelectric.family.module.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.MonitorDataChartView;
import com.aldabex.smartelectric.family.module.curve.R;

public final class FragmentCurveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MonitorDataChartView mdcv;

  @NonNull
  public final TextView tvUnit;

  private FragmentCurveContentBinding(@NonNull LinearLayout rootView,
      @NonNull MonitorDataChartView mdcv, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.mdcv = mdcv;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML LayoutParams are not generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens explicitly below, and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_curve_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurveContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mdcv;
      MonitorDataChartView mdcv = ViewBindings.findChildViewById(rootView, id);
      if (mdcv == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // LinearLayout.
      return new FragmentCurveContentBinding((LinearLayout) rootView, mdcv, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
