/*
 * Binds a layout whose root is a RelativeLayout holding a spinner and a text label, giving callers
 * typed references to both. Both inflate overloads build the view tree and pass it to bind, which
 * resolves each child before the private constructor runs, so a returned instance never holds a
 * null field.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConfigureOptionSelectFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner deviceModeSp;

  @NonNull
  public final TextView deviceModeText;

  private ConfigureOptionSelectFormBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner deviceModeSp, @NonNull TextView deviceModeText) {
    this.rootView = rootView;
    this.deviceModeSp = deviceModeSp;
    this.deviceModeText = deviceModeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureOptionSelectFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureOptionSelectFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is deferred
    // so that bind gets the inflated root rather than the parent; attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.configure_option_select_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureOptionSelectFormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.device_mode_sp;
      Spinner deviceModeSp = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeSp == null) {
        break missingId;
      }

      id = R.id.device_mode_text;
      TextView deviceModeText = ViewBindings.findChildViewById(rootView, id);
      if (deviceModeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, or it throws
      // ClassCastException.
      return new ConfigureOptionSelectFormBinding((RelativeLayout) rootView, deviceModeSp,
          deviceModeText);
    }
    // id still holds the lookup that failed; for example, if device_mode_sp exists but
    // device_mode_text does not, id is R.id.device_mode_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
