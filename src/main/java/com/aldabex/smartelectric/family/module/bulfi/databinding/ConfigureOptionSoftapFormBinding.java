/*
 * Binds the soft access point settings form, exposing its spinners for channel, connection limit
 * and security, its SSID and password fields, and the LinearLayout groups around them. Both
 * inflate overloads funnel into bind, which checks each child in a fixed order and stops at the
 * first one absent. Only a fully resolved set of views reaches the private constructor, so every
 * public field is non-null once an instance exists. The security form group is not a child lookup:
 * it is the root view itself, so softapSecurityForm and getRoot() refer to the same object.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfigureOptionSoftapFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner softapChannel;

  @NonNull
  public final Spinner softapMaxConnection;

  @NonNull
  public final EditText softapPassword;

  @NonNull
  public final LinearLayout softapPasswordForm;

  @NonNull
  public final LinearLayout softapSecurityForm;

  @NonNull
  public final Spinner softapSecuritySp;

  @NonNull
  public final TextInputEditText softapSsid;

  @NonNull
  public final LinearLayout softapSsidForm;

  private ConfigureOptionSoftapFormBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner softapChannel, @NonNull Spinner softapMaxConnection,
      @NonNull EditText softapPassword, @NonNull LinearLayout softapPasswordForm,
      @NonNull LinearLayout softapSecurityForm, @NonNull Spinner softapSecuritySp,
      @NonNull TextInputEditText softapSsid, @NonNull LinearLayout softapSsidForm) {
    this.rootView = rootView;
    this.softapChannel = softapChannel;
    this.softapMaxConnection = softapMaxConnection;
    this.softapPassword = softapPassword;
    this.softapPasswordForm = softapPasswordForm;
    this.softapSecurityForm = softapSecurityForm;
    this.softapSecuritySp = softapSecuritySp;
    this.softapSsid = softapSsid;
    this.softapSsidForm = softapSsidForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureOptionSoftapFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must place getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureOptionSoftapFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the form's own root; with
    // attachToParent true the parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.configure_option_softap_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureOptionSoftapFormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest one is named
    // in the exception.
    missingId: {
      id = R.id.softap_channel;
      Spinner softapChannel = ViewBindings.findChildViewById(rootView, id);
      if (softapChannel == null) {
        break missingId;
      }

      id = R.id.softap_max_connection;
      Spinner softapMaxConnection = ViewBindings.findChildViewById(rootView, id);
      if (softapMaxConnection == null) {
        break missingId;
      }

      id = R.id.softap_password;
      EditText softapPassword = ViewBindings.findChildViewById(rootView, id);
      if (softapPassword == null) {
        break missingId;
      }

      id = R.id.softap_password_form;
      LinearLayout softapPasswordForm = ViewBindings.findChildViewById(rootView, id);
      if (softapPasswordForm == null) {
        break missingId;
      }

      // No search is done for this group, because it is the root view itself; the cast throws
      // ClassCastException if the root is not a LinearLayout, and id is left unchanged.
      LinearLayout softapSecurityForm = (LinearLayout) rootView;

      id = R.id.softap_security_sp;
      Spinner softapSecuritySp = ViewBindings.findChildViewById(rootView, id);
      if (softapSecuritySp == null) {
        break missingId;
      }

      id = R.id.softap_ssid;
      TextInputEditText softapSsid = ViewBindings.findChildViewById(rootView, id);
      if (softapSsid == null) {
        break missingId;
      }

      id = R.id.softap_ssid_form;
      LinearLayout softapSsidForm = ViewBindings.findChildViewById(rootView, id);
      if (softapSsidForm == null) {
        break missingId;
      }

      // softapSecurityForm and the rootView argument are the same object, so the binding holds the
      // root in two fields.
      return new ConfigureOptionSoftapFormBinding((LinearLayout) rootView, softapChannel,
          softapMaxConnection, softapPassword, softapPasswordForm, softapSecurityForm,
          softapSecuritySp, softapSsid, softapSsidForm);
    }
    // id is the last id assigned before the break; for example, a missing softap_ssid_form makes
    // id R.id.softap_ssid_form after all six earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
