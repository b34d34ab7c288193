/*
 * Binds the scan_activity layout, whose root is a LinearLayout, to a typed field so callers reach
 * its CusZxingView without their own lookups. Both inflate overloads end in bind, which either
 * returns a binding with every view resolved or throws, so no instance ever holds a null view.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;
import com.aldabex.domain.view.CusZxingView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusZxingView cusZxing;

  private ScanActivityBinding(@NonNull LinearLayout rootView, @NonNull CusZxingView cusZxing) {
    this.rootView = rootView;
    this.cusZxing = cusZxing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the inflater build the root's layout params from
    // parent, and it makes the call return the new root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so attaching requires
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.cusZxing;
      CusZxingView cusZxing = (CusZxingView) ViewBindings.findChildViewById(rootView, id);
      if (cusZxing == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ScanActivityBinding((LinearLayout) rootView, cusZxing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
