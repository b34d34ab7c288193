/*
 * Binds the layout_toast_loading_data layout, whose LinearLayout root holds a single TextView.
 * inflate creates the tree and passes the root to bind, which looks up that one child and either
 * returns the binding or throws, naming its ID.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class LayoutToastLoadingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtTip;

  private LayoutToastLoadingDataBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; with no parent the inflater builds no layout parameters for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastLoadingDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // With a single lookup, a break here always means txt_tip was not found under rootView.
    missingId: {
      id = R.id.txt_tip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      // If txt_tip exists but rootView is not a LinearLayout, this cast throws ClassCastException
      // instead of the missing-view error.
      return new LayoutToastLoadingDataBinding((LinearLayout) rootView, txtTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
