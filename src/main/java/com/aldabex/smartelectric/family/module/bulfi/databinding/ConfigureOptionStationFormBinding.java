/*
 * Binds the station Wi-Fi form, exposing an autocomplete SSID field, a password field, a scan
 * button and the LinearLayout groups around them. Both inflate overloads end in bind, which
 * resolves each child in a fixed order and only then builds the instance, so no public field is
 * null. The outer Wi-Fi form group is not searched for: it is the root view, which makes
 * stationWifiForm and getRoot() the same object.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfigureOptionStationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView stationSsid;

  @NonNull
  public final LinearLayout stationWifiForm;

  @NonNull
  public final EditText stationWifiPassword;

  @NonNull
  public final LinearLayout stationWifiPasswordForm;

  @NonNull
  public final ImageButton stationWifiScan;

  @NonNull
  public final LinearLayout stationWifiSsidForm;

  private ConfigureOptionStationFormBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView stationSsid, @NonNull LinearLayout stationWifiForm,
      @NonNull EditText stationWifiPassword, @NonNull LinearLayout stationWifiPasswordForm,
      @NonNull ImageButton stationWifiScan, @NonNull LinearLayout stationWifiSsidForm) {
    this.rootView = rootView;
    this.stationSsid = stationSsid;
    this.stationWifiForm = stationWifiForm;
    this.stationWifiPassword = stationWifiPassword;
    this.stationWifiPasswordForm = stationWifiPasswordForm;
    this.stationWifiScan = stationWifiScan;
    this.stationWifiSsidForm = stationWifiSsidForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureOptionStationFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without parent layout params, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureOptionStationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always done separately so that bind gets the inflated root, not the parent;
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.configure_option_station_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureOptionStationFormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.station_ssid;
      // findChildViewById gives back the type named on the left, so a view with this id that is
      // not an AppCompatAutoCompleteTextView throws ClassCastException here rather than being
      // reported as missing.
      AppCompatAutoCompleteTextView stationSsid = ViewBindings.findChildViewById(rootView, id);
      if (stationSsid == null) {
        break missingId;
      }

      // The root itself serves as this group, so no lookup or null check is needed and id is not
      // updated; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout stationWifiForm = (LinearLayout) rootView;

      id = R.id.station_wifi_password;
      EditText stationWifiPassword = ViewBindings.findChildViewById(rootView, id);
      if (stationWifiPassword == null) {
        break missingId;
      }

      id = R.id.station_wifi_password_form;
      LinearLayout stationWifiPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (stationWifiPasswordForm == null) {
        break missingId;
      }

      id = R.id.station_wifi_scan;
      ImageButton stationWifiScan = ViewBindings.findChildViewById(rootView, id);
      if (stationWifiScan == null) {
        break missingId;
      }

      id = R.id.station_wifi_ssid_form;
      LinearLayout stationWifiSsidForm = ViewBindings.findChildViewById(rootView, id);
      if (stationWifiSsidForm == null) {
        break missingId;
      }

      // stationWifiForm is the same object as the rootView argument.
      return new ConfigureOptionStationFormBinding((LinearLayout) rootView, stationSsid,
          stationWifiForm, stationWifiPassword, stationWifiPasswordForm, stationWifiScan,
          stationWifiSsidForm);
    }
    // For example, if only station_wifi_scan is absent, id was last set to R.id.station_wifi_scan,
    // and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
