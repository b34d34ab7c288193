/*
 * Binds the toast_error_layout layout, a RelativeLayout root with one TextView, to typed final
 * fields. inflate creates the tree and delegates to bind, which returns a binding only when the
 * text view is found and otherwise throws naming its resource.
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

public final class ToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customToastTextDes;

  private ToastErrorLayoutBinding(@NonNull RelativeLayout rootView,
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
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root rather than parent.
    View root = inflater.inflate(R.layout.toast_error_layout, parent, false);
    // Attaching needs a non-null parent; null throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastErrorLayoutBinding bind(@NonNull View rootView) {
    // Kept so the failure path can report which id was not found.
    int id;
    missingId: {
      id = R.id.custom_toast_text_des;
      TextView customToastTextDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastTextDes == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root; another type throws ClassCastException.
      return new ToastErrorLayoutBinding((RelativeLayout) rootView, customToastTextDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
