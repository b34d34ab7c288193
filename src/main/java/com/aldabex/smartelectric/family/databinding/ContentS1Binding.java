/*
 * Wraps the content_s1 layout and binds no child views, so the binding holds only its
 * ConstraintLayout root.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldabex.smartelectric.family.R;

import androidx.viewbinding.ViewBinding;

public final class ContentS1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentS1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentS1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView; otherwise the inflated root goes
   * straight to bind.
   */
  @NonNull
  public static ContentS1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_s1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no children to look up, bind only checks rootView for null, throwing a
   * NullPointerException whose message is rootView, and then casts it. A root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  public static ContentS1Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentS1Binding((ConstraintLayout) rootView);
  }
}
