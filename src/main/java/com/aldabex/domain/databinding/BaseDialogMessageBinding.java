/*
 * Connects the base_dialog_message layout to typed fields for its title, cancel and confirm text
 * views. Either inflate overload builds the tree from that layout and ends in bind, which searches
 * the root by ID and keeps the found views together with the root LinearLayout. Callers that
 * already hold an inflated view can call bind directly. A view that cannot be found stops
 * construction with an exception naming its resource.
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

public final class BaseDialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogMessageBtnCancel;

  @NonNull
  public final TextView dialogMessageBtnConfim;

  @NonNull
  public final TextView dialogMessageTitle;

  private BaseDialogMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogMessageBtnCancel, @NonNull TextView dialogMessageBtnConfim,
      @NonNull TextView dialogMessageTitle) {
    this.rootView = rootView;
    this.dialogMessageBtnCancel = dialogMessageBtnCancel;
    this.dialogMessageBtnConfim = dialogMessageBtnConfim;
    this.dialogMessageTitle = dialogMessageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, so bind always receives it even when
    // attachToParent later adds it to parent.
    View root = inflater.inflate(R.layout.base_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order cancel, confirm, then title; the first one that yields null breaks
    // out with id still set to its ID.
    missingId: {
      id = R.id.dialog_message_btn_cancel;
      TextView dialogMessageBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_message_btn_confim;
      TextView dialogMessageBtnConfim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageBtnConfim == null) {
        break missingId;
      }

      id = R.id.dialog_message_title;
      TextView dialogMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageTitle == null) {
        break missingId;
      }

      // Construction is reached only after all three lookups succeed, and it needs the root to be
      // a LinearLayout for the cast.
      return new BaseDialogMessageBinding((LinearLayout) rootView, dialogMessageBtnCancel,
          dialogMessageBtnConfim, dialogMessageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
