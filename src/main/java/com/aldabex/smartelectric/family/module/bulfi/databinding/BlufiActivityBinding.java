/*
 * Inflates or wraps the blufi_activity layout, holding its LinearLayout root with one TextView and
 * one ImageView found beneath it. Both inflate overloads call bind, which looks the two views up
 * in a fixed order and reports the first missing one by its resource name.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class BlufiActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bufiSsid;

  @NonNull
  public final ImageView imgCancel;

  private BlufiActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView bufiSsid,
      @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.bufiSsid = bufiSsid;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlufiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlufiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done next and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.blufi_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlufiActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    // Lookups run in order and the first null breaks out. So when bufi_ssid is absent, img_cancel
    // is never searched and the message names bufi_ssid.
    missingId: {
      id = R.id.bufi_ssid;
      TextView bufiSsid = ViewBindings.findChildViewById(rootView, id);
      if (bufiSsid == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      // The generic lookup casts its result to ImageView, so a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      return new BlufiActivityBinding((LinearLayout) rootView, bufiSsid, imgCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
