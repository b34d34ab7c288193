/*
 * Binds the activity_privacy layout: a LinearLayout root holding an ImageView, a Toolbar and a
 * WebView, reached through imgCancel, llImgCancel and wvPrivacy. Inflation and bind share one
 * path, and every lookup is done in bind before the private constructor runs.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.aldabex.smartelectric.family.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Declared as Toolbar, so the view with id llImgCancel in the layout must be a Toolbar, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final WebView wvPrivacy;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull Toolbar llImgCancel, @NonNull WebView wvPrivacy) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.llImgCancel = llImgCancel;
    this.wvPrivacy = wvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the inflater returns the layout's
    // own root rather than parent. That root is what bind expects, and attaching, if requested, is
    // done afterwards through addView.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in the order imgCancel, llImgCancel, wv_privacy. id is reassigned before
    // each lookup so the message after the block names the one that failed.
    missingId: {
      id = R.id.imgCancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.llImgCancel;
      Toolbar llImgCancel = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (llImgCancel == null) {
        break missingId;
      }

      id = R.id.wv_privacy;
      WebView wvPrivacy = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (wvPrivacy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found, so a root of another
      // type throws ClassCastException here.
      return new ActivityPrivacyBinding((LinearLayout) rootView, imgCancel, llImgCancel, wvPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
