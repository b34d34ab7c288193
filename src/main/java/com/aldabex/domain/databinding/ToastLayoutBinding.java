/*
 * Binds the toast_layout layout, a RelativeLayout root holding one TextView, so callers set the
 * text through a field. inflate builds the views and passes them to bind, which either builds the
 * binding or throws when the text view is missing.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customToastTextDes;

  private ToastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customToastTextDes) {
    this.rootView = rootView;
    this.customToastTextDes = customToastTextDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the new root, not parent.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    // A true flag with a null parent fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // Holds the id tried last so the message below can name it.
    int id;
    missingId: {
      id = R.id.custom_toast_text_des;
      TextView customToastTextDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastTextDes == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another type throws ClassCastException.
      return new ToastLayoutBinding((RelativeLayout) rootView, customToastTextDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
