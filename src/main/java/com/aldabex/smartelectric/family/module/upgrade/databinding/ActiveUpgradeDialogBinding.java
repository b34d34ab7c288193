/*
 * Binds the active_upgrade_dialog layout to typed fields. inflate builds the layout and hands its
 * root to bind. bind looks up fifteen required child views by id and, only if all are found,
 * builds the object around the root cast to LinearLayout. A missing view stops the lookup and
 * throws NullPointerException naming that view's resource, so an instance always holds non-null
 * references.
 */
package com.aldabex.smartelectric.family.module.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.smartelectric.family.module.upgrade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding class for the active_upgrade_dialog layout file.
 */
public final class ActiveUpgradeDialogBinding implements ViewBinding {
  /**
   * The root {@link LinearLayout} view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view mapped to id {@code R.id.btn_ignore}.
   */
  @NonNull
  public final Button btnIgnore;

  /**
   * The view mapped to id {@code R.id.btn_ok}.
   */
  @NonNull
  public final Button btnOk;

  /**
   * The view mapped to id {@code R.id.cb_op0}.
   */
  @NonNull
  public final CheckBox cbOp0;

  /**
   * The view mapped to id {@code R.id.cb_op00}.
   */
  @NonNull
  public final CheckBox cbOp00;

  /**
   * The view mapped to id {@code R.id.cb_op000}.
   */
  @NonNull
  public final CheckBox cbOp000;

  /**
   * The view mapped to id {@code R.id.cb_op1}.
   */
  @NonNull
  public final CheckBox cbOp1;

  /**
   * The view mapped to id {@code R.id.cb_op2}.
   */
  @NonNull
  public final CheckBox cbOp2;

  /**
   * The view mapped to id {@code R.id.cb_op3}.
   */
  @NonNull
  public final CheckBox cbOp3;

  /**
   * The view mapped to id {@code R.id.cb_op4}.
   */
  @NonNull
  public final CheckBox cbOp4;

  /**
   * The view mapped to id {@code R.id.cb_op5}.
   */
  @NonNull
  public final CheckBox cbOp5;

  /**
   * The view mapped to id {@code R.id.cb_op6}.
   */
  @NonNull
  public final CheckBox cbOp6;

  /**
   * The view mapped to id {@code R.id.iv_version_wenhao}.
   */
  @NonNull
  public final ImageView ivVersionWenhao;

  /**
   * The view mapped to id {@code R.id.iv_wenhao}.
   */
  @NonNull
  public final ImageView ivWenhao;

  /**
   * The view mapped to id {@code R.id.tv_time}.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * The view mapped to id {@code R.id.tv_tip}.
   */
  @NonNull
  public final TextView tvTip;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ActiveUpgradeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnIgnore,
      @NonNull Button btnOk, @NonNull CheckBox cbOp0, @NonNull CheckBox cbOp00,
      @NonNull CheckBox cbOp000, @NonNull CheckBox cbOp1, @NonNull CheckBox cbOp2,
      @NonNull CheckBox cbOp3, @NonNull CheckBox cbOp4, @NonNull CheckBox cbOp5,
      @NonNull CheckBox cbOp6, @NonNull ImageView ivVersionWenhao, @NonNull ImageView ivWenhao,
      @NonNull TextView tvTime, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnIgnore = btnIgnore;
    this.btnOk = btnOk;
    this.cbOp0 = cbOp0;
    this.cbOp00 = cbOp00;
    this.cbOp000 = cbOp000;
    this.cbOp1 = cbOp1;
    this.cbOp2 = cbOp2;
    this.cbOp3 = cbOp3;
    this.cbOp4 = cbOp4;
    this.cbOp5 = cbOp5;
    this.cbOp6 = cbOp6;
    this.ivVersionWenhao = ivVersionWenhao;
    this.ivWenhao = ivWenhao;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  /**
   * Returns the LinearLayout root to use as the dialog's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ActiveUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiveUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that root is the layout's own root; inflating with attach set
    // would return the parent, which bind could not use. The view is then added by hand when
    // asked, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.active_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiveUpgradeDialogBinding bind(@NonNull View rootView) {
    // Holds the id tried last, so after a break it is the id of the missing view.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the throw.
    missingId: {
      id = R.id.btn_ignore;
      // Lookups run in id-name order (btn_ignore, btn_ok, cb_op0, cb_op00 and so on), so if
      // several views are missing the exception names the first in that order.
      Button btnIgnore = ViewBindings.findChildViewById(rootView, id);
      if (btnIgnore == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.cb_op0;
      CheckBox cbOp0 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp0 == null) {
        break missingId;
      }

      // cb_op0, cb_op00 and cb_op000 are three distinct ids, and the layout must define each one.
      id = R.id.cb_op00;
      CheckBox cbOp00 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp00 == null) {
        break missingId;
      }

      id = R.id.cb_op000;
      CheckBox cbOp000 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp000 == null) {
        break missingId;
      }

      id = R.id.cb_op1;
      CheckBox cbOp1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp1 == null) {
        break missingId;
      }

      id = R.id.cb_op2;
      CheckBox cbOp2 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp2 == null) {
        break missingId;
      }

      id = R.id.cb_op3;
      CheckBox cbOp3 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp3 == null) {
        break missingId;
      }

      id = R.id.cb_op4;
      CheckBox cbOp4 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp4 == null) {
        break missingId;
      }

      id = R.id.cb_op5;
      CheckBox cbOp5 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp5 == null) {
        break missingId;
      }

      id = R.id.cb_op6;
      CheckBox cbOp6 = ViewBindings.findChildViewById(rootView, id);
      if (cbOp6 == null) {
        break missingId;
      }

      // Both question-mark icons, iv_version_wenhao and iv_wenhao, are required like the
      // checkboxes.
      id = R.id.iv_version_wenhao;
      ImageView ivVersionWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivVersionWenhao == null) {
        break missingId;
      }

      id = R.id.iv_wenhao;
      ImageView ivWenhao = ViewBindings.findChildViewById(rootView, id);
      if (ivWenhao == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new ActiveUpgradeDialogBinding((LinearLayout) rootView, btnIgnore, btnOk, cbOp0,
          cbOp00, cbOp000, cbOp1, cbOp2, cbOp3, cbOp4, cbOp5, cbOp6, ivVersionWenhao, ivWenhao,
          tvTime, tvTip);
    }
    // getResourceName returns the package:type/entry form, so a missing btn_ok is reported with
    // id/btn_ok in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
