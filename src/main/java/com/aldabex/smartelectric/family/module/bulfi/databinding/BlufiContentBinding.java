/*
 * Inflates or wraps the blufi_content layout and holds its RelativeLayout root with eight buttons,
 * a GridLayout and a RecyclerView. The inflate overloads feed the new view into bind, which
 * searches for the ten children one after another in field order and builds the binding only when
 * all are found. The first missing child stops the search and is named in a NullPointerException,
 * so callers never get a partly filled binding.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class BlufiContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button blufiConfigure;

  @NonNull
  public final Button blufiConnect;

  @NonNull
  public final Button blufiCustom;

  @NonNull
  public final Button blufiDeviceScan;

  @NonNull
  public final Button blufiDeviceStatus;

  @NonNull
  public final Button blufiDisconnect;

  @NonNull
  public final Button blufiSecurity;

  @NonNull
  public final Button blufiVersion;

  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the views in the order bind finds them. Only bind calls it, after every lookup returned
   * non-null.
   */
  private BlufiContentBinding(@NonNull RelativeLayout rootView, @NonNull Button blufiConfigure,
      @NonNull Button blufiConnect, @NonNull Button blufiCustom, @NonNull Button blufiDeviceScan,
      @NonNull Button blufiDeviceStatus, @NonNull Button blufiDisconnect,
      @NonNull Button blufiSecurity, @NonNull Button blufiVersion, @NonNull GridLayout gridLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.blufiConfigure = blufiConfigure;
    this.blufiConnect = blufiConnect;
    this.blufiCustom = blufiCustom;
    this.blufiDeviceScan = blufiDeviceScan;
    this.blufiDeviceStatus = blufiDeviceStatus;
    this.blufiDisconnect = blufiDisconnect;
    this.blufiSecurity = blufiSecurity;
    this.blufiVersion = blufiVersion;
    this.gridLayout = gridLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlufiContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlufiContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets LayoutInflater give the root layout params suited
    // to the parent. Attachment follows by hand, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.blufi_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlufiContentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // The ten lookups form a chain: each sets id, searches below the root, and breaks out on null.
    // For example, if blufi_configure and blufi_connect exist but blufi_custom does not, id ends
    // as R.id.blufi_custom. The seven lookups after it are never run, and the message ends with
    // the resource name of blufi_custom.
    missingId: {
      id = R.id.blufi_configure;
      Button blufiConfigure = ViewBindings.findChildViewById(rootView, id);
      if (blufiConfigure == null) {
        break missingId;
      }

      id = R.id.blufi_connect;
      Button blufiConnect = ViewBindings.findChildViewById(rootView, id);
      if (blufiConnect == null) {
        break missingId;
      }

      id = R.id.blufi_custom;
      Button blufiCustom = ViewBindings.findChildViewById(rootView, id);
      if (blufiCustom == null) {
        break missingId;
      }

      id = R.id.blufi_device_scan;
      Button blufiDeviceScan = ViewBindings.findChildViewById(rootView, id);
      if (blufiDeviceScan == null) {
        break missingId;
      }

      id = R.id.blufi_device_status;
      Button blufiDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (blufiDeviceStatus == null) {
        break missingId;
      }

      id = R.id.blufi_disconnect;
      Button blufiDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (blufiDisconnect == null) {
        break missingId;
      }

      id = R.id.blufi_security;
      Button blufiSecurity = ViewBindings.findChildViewById(rootView, id);
      if (blufiSecurity == null) {
        break missingId;
      }

      id = R.id.blufi_version;
      Button blufiVersion = ViewBindings.findChildViewById(rootView, id);
      if (blufiVersion == null) {
        break missingId;
      }

      id = R.id.grid_layout;
      // This GridLayout is the androidx class, so a framework android.widget.GridLayout carrying
      // this id fails the cast with ClassCastException.
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root cast throws ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new BlufiContentBinding((RelativeLayout) rootView, blufiConfigure, blufiConnect,
          blufiCustom, blufiDeviceScan, blufiDeviceStatus, blufiDisconnect, blufiSecurity,
          blufiVersion, gridLayout, recyclerView);
    }
    // getResourceName turns the int id into its full "package:type/entry" name, which makes the
    // error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
