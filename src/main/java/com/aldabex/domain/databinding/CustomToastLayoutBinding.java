/*
 * Connects the custom_toast_layout layout to its description text view, using the same ID as the
 * error toast binding but a different layout resource. inflate creates the tree, adds it to a
 * parent only on request, then calls bind, which finds the view and stores it with the root
 * LinearLayout. If the view is missing, bind throws.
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

public final class CustomToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customToastTextDes;

  private CustomToastLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false attach give an unattached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned here, not the parent, because attach is false.
    View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A null lookup breaks out with id set, and the message below names that resource.
    missingId: {
      id = R.id.custom_toast_text_des;
      TextView customToastTextDes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (customToastTextDes == null) {
        break missingId;
      }

      // Reached only when the view exists; the root must be a LinearLayout for the cast.
      return new CustomToastLayoutBinding((LinearLayout) rootView, customToastTextDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
