/*
 * Wraps one inflated view tree whose root is a LinearLayout and exposes nine of its descendants as
 * typed final fields, so callers do not repeat findViewById calls. Both inflate overloads build
 * the tree from R.layout.activity_register and pass its root to bind. bind is the only place an
 * instance is created. It looks up each id under the root in a fixed order and constructs the
 * object only when every view is found; otherwise it throws a NullPointerException naming the
 * first id it could not find. The fields are set once in the constructor, so a binding stays tied
 * to the tree it was built from.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.user.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. getRoot narrows the return type from View to
   * LinearLayout, so callers get the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ClearEditText loginCetPassword;

  @NonNull
  public final ClearEditText loginCetPasswordAgain;

  @NonNull
  public final ClearEditText loginCetUsername;

  @NonNull
  public final TextView stRegister;

  @NonNull
  public final SuperTextView tvReget;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   * Parameters of the same type are matched by position, so swapping two ClearEditText arguments
   * would compile and silently exchange views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText etCode,
      @NonNull ClearEditText etPhone, @NonNull ImageView imgCancel, @NonNull ImageView ivLogo,
      @NonNull ClearEditText loginCetPassword, @NonNull ClearEditText loginCetPasswordAgain,
      @NonNull ClearEditText loginCetUsername, @NonNull TextView stRegister,
      @NonNull SuperTextView tvReget) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.imgCancel = imgCancel;
    this.ivLogo = ivLogo;
    this.loginCetPassword = loginCetPassword;
    this.loginCetPasswordAgain = loginCetPasswordAgain;
    this.loginCetUsername = loginCetUsername;
    this.stRegister = stRegister;
    this.tvReget = tvReget;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent. The
    // parent, if given, is still used to build the root's layout params. Attaching is done by hand
    // below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // A break skips the return and jumps to the resource-name lookup, with id still holding the
    // last id tried.
    missingId: {
      id = R.id.et_code;
      // findChildViewById searches the descendants of rootView and casts the match to the local's
      // declared type. A view of a different class under this id throws ClassCastException here
      // rather than reaching the missing-view path.
      ClearEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      ClearEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_cet_password;
      ClearEditText loginCetPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginCetPassword == null) {
        break missingId;
      }

      id = R.id.login_cet_password_again;
      ClearEditText loginCetPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (loginCetPasswordAgain == null) {
        break missingId;
      }

      id = R.id.login_cet_username;
      ClearEditText loginCetUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginCetUsername == null) {
        break missingId;
      }

      id = R.id.st_register;
      TextView stRegister = ViewBindings.findChildViewById(rootView, id);
      if (stRegister == null) {
        break missingId;
      }

      id = R.id.tv_reget;
      SuperTextView tvReget = ViewBindings.findChildViewById(rootView, id);
      if (tvReget == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root makes bind
      // throw ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, etCode, etPhone, imgCancel, ivLogo,
          loginCetPassword, loginCetPasswordAgain, loginCetUsername, stRegister, tvReget);
    }
    // Lookup order decides which id is reported. If et_phone and iv_logo are both absent, et_phone
    // is checked first, so the message names et_phone and iv_logo is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
