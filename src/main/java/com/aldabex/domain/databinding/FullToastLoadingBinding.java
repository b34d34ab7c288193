/*
 * Binds the full_toast_loading layout, a LinearLayout root with a single TextView reached through
 * txtTip. The two inflate overloads share one path into bind. bind either returns a binding with
 * txtTip set or throws, so any holder of an instance can use txtTip without a null check.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.R;

public final class FullToastLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTip;

  private FullToastLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullToastLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullToastLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the layout root, which bind needs. Attaching
    // inside inflate would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.full_toast_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullToastLoadingBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    // With one lookup the labeled block has one exit, so the thrown message always names txt_tip.
    missingId: {
      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new FullToastLoadingBinding((LinearLayout) rootView, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
