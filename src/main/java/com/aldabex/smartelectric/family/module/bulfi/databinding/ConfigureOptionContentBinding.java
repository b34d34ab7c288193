/*
 * Inflates or wraps the configure_option_content layout, holding its ScrollView root and a confirm
 * Button. scrollForm is not searched for: it is the root itself, so getRoot and scrollForm return
 * the same object. bind looks up confirm first and throws, naming it, when it is absent.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class ConfigureOptionContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button confirm;

  /**
   * Same object as rootView; bind sets it by casting the root.
   */
  @NonNull
  public final ScrollView scrollForm;

  private ConfigureOptionContentBinding(@NonNull ScrollView rootView, @NonNull Button confirm,
      @NonNull ScrollView scrollForm) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.scrollForm = scrollForm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfigureOptionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureOptionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching follows by hand and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.configure_option_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureOptionContentBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Happens after confirm was found, so a root that is not a ScrollView throws
      // ClassCastException here. The missing-id path never casts the root.
      ScrollView scrollForm = (ScrollView) rootView;

      return new ConfigureOptionContentBinding((ScrollView) rootView, confirm, scrollForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
