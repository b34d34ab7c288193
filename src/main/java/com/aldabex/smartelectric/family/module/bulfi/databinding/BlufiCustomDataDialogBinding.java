/*
 * Inflates or wraps the blufi_custom_data_dialog layout, holding its FrameLayout root and a single
 * EditText. Both inflate overloads end in bind, which requires the edit text below the root and
 * throws otherwise.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class BlufiCustomDataDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Reachable only from bind, after edit_text was found, so editText is never null.
   */
  private BlufiCustomDataDialogBinding(@NonNull FrameLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlufiCustomDataDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlufiCustomDataDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. The view is attached in the next step when asked,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.blufi_custom_data_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlufiCustomDataDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.edit_text;
      // The search covers the root's descendants, not the root itself. The result is cast to
      // EditText, so a view of another type with this id throws ClassCastException.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      return new BlufiCustomDataDialogBinding((FrameLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
