/*
 * Inflates or wraps the blufi_list_activity layout, holding its LinearLayout root and one
 * ImageView. The inflate overloads pass the new view to bind, which looks up img_cancel and either
 * builds the binding or throws with the missing id's name.
 */
package com.aldabex.smartelectric.family.module.bulfi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.bulfi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class BlufiListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Only bind calls this, once img_cancel has been found.
   */
  private BlufiListActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlufiListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlufiListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the next step adds the view, so parent must then be non-null.
    // Otherwise parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.blufi_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlufiListActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the error message.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      return new BlufiListActivityBinding((LinearLayout) rootView, imgCancel);
    }
    // Reached only by breaking out of the block above. The thrown NullPointerException names the
    // layout id that was not found, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
