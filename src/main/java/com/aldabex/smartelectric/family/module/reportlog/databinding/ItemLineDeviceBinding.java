/*
 * Binds an item_line_device row: four TextViews with ids device_data, device_switch, device_time
 * and device_title, found under a LinearLayout root. inflate produces the views and bind fetches
 * each id in that order. It throws on the first missing view with that id's resource name, so
 * every binding it returns has all four fields set.
 */
package com.aldabex.smartelectric.family.module.reportlog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.reportlog.R;

public final class ItemLineDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceData;

  /**
   * deviceSwitch is typed as a TextView, so only TextView methods are reachable through this
   * field.
   */
  @NonNull
  public final TextView deviceSwitch;

  @NonNull
  public final TextView deviceTime;

  @NonNull
  public final TextView deviceTitle;

  /**
   * Private; instances exist only after bind has found every view.
   */
  private ItemLineDeviceBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceData,
      @NonNull TextView deviceSwitch, @NonNull TextView deviceTime, @NonNull TextView deviceTitle) {
    this.rootView = rootView;
    this.deviceData = deviceData;
    this.deviceSwitch = deviceSwitch;
    this.deviceTime = deviceTime;
    this.deviceTitle = deviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root neither gets container layout params nor is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the row itself; a given parent is joined only
    // below.
    View root = inflater.inflate(R.layout.item_line_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineDeviceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in field order. For example, a row with device_data but no device_switch
      // passes this check, fails the next one, and reports device_switch.
      id = R.id.device_data;
      TextView deviceData = ViewBindings.findChildViewById(rootView, id);
      if (deviceData == null) {
        break missingId;
      }

      id = R.id.device_switch;
      TextView deviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (deviceSwitch == null) {
        break missingId;
      }

      id = R.id.device_time;
      TextView deviceTime = ViewBindings.findChildViewById(rootView, id);
      if (deviceTime == null) {
        break missingId;
      }

      id = R.id.device_title;
      TextView deviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLineDeviceBinding((LinearLayout) rootView, deviceData, deviceSwitch,
          deviceTime, deviceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
