/*
 * Connects the custom_toast_error_layout layout to a single text view field. inflate builds the
 * tree, attaches it only when attachToParent is true, and hands the root to bind. bind looks up
 * the description view by ID and keeps it with the root LinearLayout. A layout without that view
 * makes bind throw.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomToastErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastTextDes;

  private CustomToastErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customToastTextDes) {
    this.rootView = rootView;
    this.customToastTextDes = customToastTextDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root rather than the parent, which bind needs as its
    // search root.
    View root = inflater.inflate(R.layout.custom_toast_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With one lookup, id always holds that view's ID when the block is left early.
    missingId: {
      id = R.id.custom_toast_text_des;
      TextView customToastTextDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastTextDes == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails.
      return new CustomToastErrorLayoutBinding((LinearLayout) rootView, customToastTextDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
