/*
 * Wraps the inflated dialog_single layout and exposes six of its child views as typed final
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each
 * child by ID in a fixed order and constructs the binding only when all six are present; otherwise
 * it throws with the name of the first missing ID. Nothing is held beyond the view references
 * captured at construction.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnOk;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final EditText editValuePwd;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtResetPwd;

  /**
   * Private, so instances come only from bind, after each view has been found non-null.
   */
  private DialogSingleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnOk,
      @NonNull ImageView choseCancel, @NonNull EditText editValuePwd, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView txtResetPwd) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.choseCancel = choseCancel;
    this.editValuePwd = editValuePwd;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.txtResetPwd = txtResetPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the layout's own root rather than the
    // parent, while the parent still supplies layout params. A true attachToParent needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.dialog_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the constructor with id left at the failed lookup: if btn_ok is found but
    // chose_cancel is not, the message names chose_cancel.
    missingId: {
      id = R.id.btn_ok;
      SuperTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.edit_value_pwd;
      EditText editValuePwd = ViewBindings.findChildViewById(rootView, id);
      if (editValuePwd == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_reset_pwd;
      TextView txtResetPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtResetPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogSingleBinding((LinearLayout) rootView, btnOk, choseCancel, editValuePwd,
          tvTip, tvTitle, txtResetPwd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
