/*
 * View binding for the widget_monitor_chart layout, whose LinearLayout root holds a single
 * LineChart. inflate creates the tree and passes it to bind, which finds the chart by id. If it is
 * missing, bind throws a NullPointerException naming the resource.
 */
package com.aldabex.smartelectric.family.module.curve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.aldabex.smartelectric.family.module.curve.R;

public final class WidgetMonitorChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChart chartContent;

  private WidgetMonitorChartBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart chartContent) {
    this.rootView = rootView;
    this.chartContent = chartContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMonitorChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes do not produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetMonitorChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching; addView below does it, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.widget_monitor_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetMonitorChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chart_content;
      LineChart chartContent = ViewBindings.findChildViewById(rootView, id);
      if (chartContent == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout, otherwise the cast throws.
      return new WidgetMonitorChartBinding((LinearLayout) rootView, chartContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
