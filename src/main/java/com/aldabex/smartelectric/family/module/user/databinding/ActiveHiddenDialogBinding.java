/*
 * Holds typed references to the views of the active_hidden_dialog layout. That layout has a
 * LinearLayout root with cancel, reset and save buttons, an EditText and a Spinner. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind. Both paths end in bind, which looks up every child by id and builds the instance only when
 * all five are found. Once built, the object never changes, and getRoot returns the same view that
 * was passed to bind.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.smartelectric.family.module.user.R;

public final class ActiveHiddenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText currentIp;

  @NonNull
  public final Spinner spinnerIp;

  /**
   * Private, so bind is the only way to build one; bind passes only lookups that came back
   * non-null, which is what makes the NonNull fields hold.
   */
  private ActiveHiddenDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnReset, @NonNull Button btnSave, @NonNull EditText currentIp,
      @NonNull Spinner spinnerIp) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.currentIp = currentIp;
    this.spinnerIp = spinnerIp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveHiddenDialogBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Views are looked up in a fixed order, so when several are missing the error names the first
    // absent one; for example, with btn_reset and btn_save both absent, id still holds
    // R.id.btn_reset when the block is left.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.current_ip;
      EditText currentIp = ViewBindings.findChildViewById(rootView, id);
      if (currentIp == null) {
        break missingId;
      }

      id = R.id.spinner_ip;
      Spinner spinnerIp = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIp == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout; any other type fails here with
      // ClassCastException rather than in the id checks.
      return new ActiveHiddenDialogBinding((LinearLayout) rootView, btnCancel, btnReset, btnSave,
          currentIp, spinnerIp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActiveHiddenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveHiddenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.active_hidden_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
