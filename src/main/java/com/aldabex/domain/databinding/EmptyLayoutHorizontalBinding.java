/*
 * Wraps the empty_layout_horizontal resource with a binding whose only member is its LinearLayout
 * root. The inflate overloads inflate the layout detached, optionally attach it to the given
 * parent, and pass the result to bind. bind creates the instance without searching for children.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aldabex.domain.R;

public final class EmptyLayoutHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyLayoutHorizontalBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_layout_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutHorizontalBinding bind(@NonNull View rootView) {
    // The null check puts the parameter name in the exception message. Because of the cast below,
    // a root that is not a LinearLayout fails with a ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyLayoutHorizontalBinding((LinearLayout) rootView);
  }
}
