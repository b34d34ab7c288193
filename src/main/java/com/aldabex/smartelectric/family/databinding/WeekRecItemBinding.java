/*
 * Inflates or wraps the week_rec_item layout, exposing its FrameLayout root both through getRoot
 * and as flView, plus one TextView. The inflate overloads end in bind, which casts the root and
 * looks up the text view, throwing when it is missing.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Use the static factory methods to create instances of this class: inflate(LayoutInflater),
 * inflate(LayoutInflater, ViewGroup, boolean) or bind(View).
 */
public final class WeekRecItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final TextView tvText;

  private WeekRecItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flView = flView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekRecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the layout params here. The view is added to it in the next
    // step when asked, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.week_rec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekRecItemBinding bind(@NonNull View rootView) {
    // Runs before any lookup, so a root that is not a FrameLayout fails with ClassCastException
    // even if tv_text is present.
    FrameLayout flView = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new WeekRecItemBinding((FrameLayout) rootView, flView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
