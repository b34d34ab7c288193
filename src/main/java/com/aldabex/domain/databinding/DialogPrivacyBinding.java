/*
 * Wraps an inflated dialog_privacy layout, a LinearLayout root holding five TextViews, so callers
 * reach each view through a final field instead of looking it up again. Callers use one of the two
 * inflate overloads, which both end in bind, or call bind on a view tree inflated elsewhere. bind
 * finds every child by id and builds the instance only when all five are present; otherwise it
 * throws before any instance exists, so every field of a constructed binding is non-null.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.R;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtTipDesc;

  @NonNull
  public final TextView txtTipDesc2;

  @NonNull
  public final TextView txtTipTitle;

  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCancel,
      @NonNull TextView txtOk, @NonNull TextView txtTipDesc, @NonNull TextView txtTipDesc2,
      @NonNull TextView txtTipTitle) {
    this.rootView = rootView;
    this.txtCancel = txtCancel;
    this.txtOk = txtOk;
    this.txtTipDesc = txtTipDesc;
    this.txtTipDesc2 = txtTipDesc2;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent can still
    // supply layout parameters. The view is attached separately below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break out of this block skips the return and lands at the throw, with id still holding the
    // lookup that failed. For example, if txt_ok is absent, id is R.id.txt_ok and the message
    // names that id.
    missingId: {
      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_tip_desc;
      TextView txtTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtTipDesc == null) {
        break missingId;
      }

      id = R.id.txt_tip_desc2;
      TextView txtTipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTipDesc2 == null) {
        break missingId;
      }

      id = R.id.txt_tip_title;
      TextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      return new DialogPrivacyBinding((LinearLayout) rootView, txtCancel, txtOk, txtTipDesc,
          txtTipDesc2, txtTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
