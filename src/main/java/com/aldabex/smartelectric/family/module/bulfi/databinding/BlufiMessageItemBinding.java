/*
 * Inflates or wraps the blufi_message_item layout, holding its CardView root and one TextView.
 * Both inflate overloads go through bind, which requires text1 below the root and throws a
 * NullPointerException naming it when absent.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class BlufiMessageItemBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns it without callers needing a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView text1;

  private BlufiMessageItemBinding(@NonNull CardView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlufiMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlufiMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand in the next step, so attachToParent true needs a non-null parent.
    // Otherwise the parent only supplies layout params.
    View root = inflater.inflate(R.layout.blufi_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlufiMessageItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.text1;
      // The id is this module's R.id.text1, not android.R.id.text1. A view using the platform id
      // is therefore not found, and bind throws.
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new BlufiMessageItemBinding((CardView) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
