/*
 * Gives typed access to an ImageView, a TextView and a WebView inside one inflated layout whose
 * root is a LinearLayout. inflate inflates the layout and hands the root to bind. bind finds the
 * three children by id in order and either builds the holder or throws for the first one absent.
 */
package com.aldabex.smartelectric.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.R;

public final class ActivityChartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView typeYaokong;

  @NonNull
  public final WebView wvCha;

  private ActivityChartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCancel,
      @NonNull TextView typeYaokong, @NonNull WebView wvCha) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.typeYaokong = typeYaokong;
    this.wvCha = wvCha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the layout root; attaching, when
    // asked, happens just below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(2131492906, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartsBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets a break leave the failing id behind for the error
    // message.
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.type_yaokong;
      TextView typeYaokong = ViewBindings.findChildViewById(rootView, id);
      if (typeYaokong == null) {
        break missingId;
      }

      id = R.id.wv_cha;
      WebView wvCha = ViewBindings.findChildViewById(rootView, id);
      if (wvCha == null) {
        break missingId;
      }

      // Only reached when all three views were found; the root must be a LinearLayout for the cast
      // to succeed.
      return new ActivityChartsBinding((LinearLayout) rootView, imgCancel, typeYaokong, wvCha);
    }
    // The message names the view by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
