/*
 * Binds the main_activity layout, exposing a FrameLayout and a StatusLayout from the domain widget
 * package under a LinearLayout root. inflate creates the tree and hands the root to bind, which
 * looks up both children by ID and returns a binding only when both are present.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.widget.layout.StatusLayout;
import com.aldabex.smartelectric.family.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout containerMain;

  @NonNull
  public final StatusLayout networkStatusHint;

  private MainActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout containerMain,
      @NonNull StatusLayout networkStatusHint) {
    this.rootView = rootView;
    this.containerMain = containerMain;
    this.networkStatusHint = networkStatusHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the addView below attaches the root and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    missingId: {
      id = R.id.container_main;
      FrameLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.network_status_hint;
      // The result is typed as StatusLayout by this assignment, so a view with this ID but another
      // class throws ClassCastException rather than being treated as missing.
      StatusLayout networkStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (networkStatusHint == null) {
        break missingId;
      }

      return new MainActivityBinding((LinearLayout) rootView, containerMain, networkStatusHint);
    }
    // id is container_main when the FrameLayout is absent; otherwise it is network_status_hint,
    // whose lookup runs only after container_main is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
