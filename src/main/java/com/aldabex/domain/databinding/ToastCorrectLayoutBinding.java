/*
 * Binds the toast_correct_layout layout, a RelativeLayout root holding one TextView, so a caller
 * can set its text without its own lookup. inflate builds the tree and passes it to bind, which
 * either wraps the two views or throws when the text view is absent.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToastCorrectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView customToastTextDes;

  private ToastCorrectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView customToastTextDes) {
    this.rootView = rootView;
    this.customToastTextDes = customToastTextDes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is inflated detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCorrectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root, not parent.
    View root = inflater.inflate(R.layout.toast_correct_layout, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCorrectLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception below can name it by resource name.
    int id;
    missingId: {
      id = R.id.custom_toast_text_des;
      TextView customToastTextDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastTextDes == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new ToastCorrectLayoutBinding((RelativeLayout) rootView, customToastTextDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
