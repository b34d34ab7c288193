/*
 * Binds the activity_change_pwd layout, whose LinearLayout root contains twenty-three required
 * children: three ClearEditText inputs, five ImageViews, ten LinearLayouts, a ScrollView and four
 * TextViews. Either inflate overload builds the tree and delegates to bind. bind is the single
 * place that validates the layout: it checks each id in the order the fields are declared and
 * throws on the first one that is absent. A successful bind yields an immutable holder whose
 * fields are all non-null, so callers can use them without checks.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.user.R;

public final class ActivityChangePwdBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aaaaa;

  @NonNull
  public final ClearEditText editNewPwd;

  @NonNull
  public final ClearEditText editOrgPwd;

  @NonNull
  public final ClearEditText editRePwd;

  @NonNull
  public final ImageView imgOrgPwd;

  @NonNull
  public final ImageView imgPwd;

  @NonNull
  public final ImageView imgRepwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout ll111;

  @NonNull
  public final LinearLayout ll222;

  @NonNull
  public final LinearLayout ll333;

  @NonNull
  public final LinearLayout ll444;

  @NonNull
  public final LinearLayout ll555;

  @NonNull
  public final LinearLayout ll666;

  @NonNull
  public final LinearLayout ll777;

  @NonNull
  public final LinearLayout ll888;

  @NonNull
  public final LinearLayout ll999;

  @NonNull
  public final ScrollView sssss;

  @NonNull
  public final TextView txtSure;

  @NonNull
  public final TextView txtWrongOrgpwd;

  @NonNull
  public final TextView txtWrongPwd;

  @NonNull
  public final TextView txtWrongRepwd;

  /**
   * Takes the root plus twenty-three views, in the same order as bind's lookups; adding a view to
   * the layout means changing the field, this parameter list, the lookup and the call at the end
   * of bind together.
   */
  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aaaaa, @NonNull ClearEditText editNewPwd,
      @NonNull ClearEditText editOrgPwd, @NonNull ClearEditText editRePwd,
      @NonNull ImageView imgOrgPwd, @NonNull ImageView imgPwd, @NonNull ImageView imgRepwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivLogo, @NonNull LinearLayout ll111,
      @NonNull LinearLayout ll222, @NonNull LinearLayout ll333, @NonNull LinearLayout ll444,
      @NonNull LinearLayout ll555, @NonNull LinearLayout ll666, @NonNull LinearLayout ll777,
      @NonNull LinearLayout ll888, @NonNull LinearLayout ll999, @NonNull ScrollView sssss,
      @NonNull TextView txtSure, @NonNull TextView txtWrongOrgpwd, @NonNull TextView txtWrongPwd,
      @NonNull TextView txtWrongRepwd) {
    this.rootView = rootView;
    this.aaaaa = aaaaa;
    this.editNewPwd = editNewPwd;
    this.editOrgPwd = editOrgPwd;
    this.editRePwd = editRePwd;
    this.imgOrgPwd = imgOrgPwd;
    this.imgPwd = imgPwd;
    this.imgRepwd = imgRepwd;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ll111 = ll111;
    this.ll222 = ll222;
    this.ll333 = ll333;
    this.ll444 = ll444;
    this.ll555 = ll555;
    this.ll666 = ll666;
    this.ll777 = ll777;
    this.ll888 = ll888;
    this.ll999 = ll999;
    this.sssss = sssss;
    this.txtSure = txtSure;
    this.txtWrongOrgpwd = txtWrongOrgpwd;
    this.txtWrongPwd = txtWrongPwd;
    this.txtWrongRepwd = txtWrongRepwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    // Because ids are checked one after another, a layout missing several views reports only the
    // first in this order; for example, if ll_555 and txt_sure are both absent, the message names
    // ll_555, and once that is fixed txt_sure surfaces on the next run.
    missingId: {
      id = R.id.aaaaa;
      // The generic result is cast to the declared type, so a view that has this id but a
      // different class fails with ClassCastException instead of the missing-id error.
      LinearLayout aaaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaaa == null) {
        break missingId;
      }

      id = R.id.edit_new_pwd;
      ClearEditText editNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (editNewPwd == null) {
        break missingId;
      }

      id = R.id.edit_org_pwd;
      ClearEditText editOrgPwd = ViewBindings.findChildViewById(rootView, id);
      if (editOrgPwd == null) {
        break missingId;
      }

      id = R.id.edit_re_pwd;
      ClearEditText editRePwd = ViewBindings.findChildViewById(rootView, id);
      if (editRePwd == null) {
        break missingId;
      }

      id = R.id.img_org_pwd;
      ImageView imgOrgPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgOrgPwd == null) {
        break missingId;
      }

      id = R.id.img_pwd;
      ImageView imgPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgPwd == null) {
        break missingId;
      }

      id = R.id.img_repwd;
      ImageView imgRepwd = ViewBindings.findChildViewById(rootView, id);
      if (imgRepwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_111;
      LinearLayout ll111 = ViewBindings.findChildViewById(rootView, id);
      if (ll111 == null) {
        break missingId;
      }

      id = R.id.ll_222;
      LinearLayout ll222 = ViewBindings.findChildViewById(rootView, id);
      if (ll222 == null) {
        break missingId;
      }

      id = R.id.ll_333;
      LinearLayout ll333 = ViewBindings.findChildViewById(rootView, id);
      if (ll333 == null) {
        break missingId;
      }

      id = R.id.ll_444;
      LinearLayout ll444 = ViewBindings.findChildViewById(rootView, id);
      if (ll444 == null) {
        break missingId;
      }

      id = R.id.ll_555;
      LinearLayout ll555 = ViewBindings.findChildViewById(rootView, id);
      if (ll555 == null) {
        break missingId;
      }

      id = R.id.ll_666;
      LinearLayout ll666 = ViewBindings.findChildViewById(rootView, id);
      if (ll666 == null) {
        break missingId;
      }

      id = R.id.ll_777;
      LinearLayout ll777 = ViewBindings.findChildViewById(rootView, id);
      if (ll777 == null) {
        break missingId;
      }

      id = R.id.ll_888;
      LinearLayout ll888 = ViewBindings.findChildViewById(rootView, id);
      if (ll888 == null) {
        break missingId;
      }

      id = R.id.ll_999;
      LinearLayout ll999 = ViewBindings.findChildViewById(rootView, id);
      if (ll999 == null) {
        break missingId;
      }

      id = R.id.sssss;
      ScrollView sssss = ViewBindings.findChildViewById(rootView, id);
      if (sssss == null) {
        break missingId;
      }

      id = R.id.txt_sure;
      TextView txtSure = ViewBindings.findChildViewById(rootView, id);
      if (txtSure == null) {
        break missingId;
      }

      id = R.id.txt_wrong_orgpwd;
      TextView txtWrongOrgpwd = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongOrgpwd == null) {
        break missingId;
      }

      id = R.id.txt_wrong_pwd;
      TextView txtWrongPwd = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongPwd == null) {
        break missingId;
      }

      id = R.id.txt_wrong_repwd;
      TextView txtWrongRepwd = ViewBindings.findChildViewById(rootView, id);
      if (txtWrongRepwd == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the argument order must match the
      // constructor's, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityChangePwdBinding((LinearLayout) rootView, aaaaa, editNewPwd,
          editOrgPwd, editRePwd, imgOrgPwd, imgPwd, imgRepwd, ivBack, ivLogo, ll111, ll222,
          ll333, ll444, ll555, ll666, ll777, ll888, ll999, sssss, txtSure,
          txtWrongOrgpwd, txtWrongPwd, txtWrongRepwd);
    }
    // Control reaches here only through a break, with id left at the failed lookup; the resulting
    // NullPointerException carries a name such as package:id/txt_sure rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, whatever attachToParent is, makes inflate return the layout's own root
    // rather than parent, which bind needs for its cast; parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation, so when attachToParent is true, parent must be
      // non-null.
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing id throws with the root already inside
    // parent.
    return bind(root);
  }
}
