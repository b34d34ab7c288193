/*
 * Gives typed access to twenty-one views inside one tree whose root is a ConstraintLayout. inflate
 * builds R.layout.activity_unsubscribe and forwards the root to bind, which is the only caller of
 * the private constructor. bind checks the ids in the order of its lookups and builds the binding
 * only when all twenty-one are present; otherwise it throws a NullPointerException naming the
 * first absent id. Each lookup searches the root's whole subtree, so views nested at any depth,
 * including those inside the LinearLayout fields, resolve from the single root.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.ClearEditText;
import com.aldabex.smartelectric.family.module.user.R;

public final class ActivityUnsubscribeBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, so the layout's root element must be that class
   * for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Three ClearEditText fields of the same type sit side by side here. Their order in the
   * constructor, not their type, keeps each one attached to the right view.
   */
  @NonNull
  public final ClearEditText editUnsubscribeCode;

  @NonNull
  public final ClearEditText editUnsubscribePhone;

  @NonNull
  public final ClearEditText editUnsubscribePwd;

  /**
   * The three TextView fields here, like the other TextView fields below, share one type. Mixing
   * up their positions in the constructor call would still compile.
   */
  @NonNull
  public final TextView errTipCode;

  @NonNull
  public final TextView errTipPhone;

  @NonNull
  public final TextView errTipPwd;

  @NonNull
  public final TextView getCode;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgPhone;

  @NonNull
  public final ImageView imgPwd;

  @NonNull
  public final LinearLayout llCode;

  /**
   * Declared as the androidx Toolbar. bind's lookup at ll_img_unsubscribe casts to this type, so
   * the view there must be that class or a subclass, whatever its id suggests.
   */
  @NonNull
  public final Toolbar llImgUnsubscribe;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  /**
   * Typed as the library SuperTextView rather than TextView, so a plain TextView at st_finish
   * would fail the cast in bind.
   */
  @NonNull
  public final SuperTextView stFinish;

  @NonNull
  public final TextView txtMarkPhone;

  @NonNull
  public final TextView typeUnsubscribe;

  @NonNull
  public final LinearLayout unsubscribeBox;

  @NonNull
  public final LinearLayout unsubscribeCode1;

  @NonNull
  public final TextView unsubscribeTxt;

  /**
   * Takes twenty-two arguments, the root plus one per field, in the same order as the fields. Many
   * share a type (TextView, ImageView, LinearLayout), so a reordered argument would compile and
   * silently bind the wrong view.
   */
  private ActivityUnsubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClearEditText editUnsubscribeCode, @NonNull ClearEditText editUnsubscribePhone,
      @NonNull ClearEditText editUnsubscribePwd, @NonNull TextView errTipCode,
      @NonNull TextView errTipPhone, @NonNull TextView errTipPwd, @NonNull TextView getCode,
      @NonNull ImageView imgCancel, @NonNull ImageView imgCode, @NonNull ImageView imgPhone,
      @NonNull ImageView imgPwd, @NonNull LinearLayout llCode, @NonNull Toolbar llImgUnsubscribe,
      @NonNull LinearLayout llPhone, @NonNull LinearLayout llPwd, @NonNull SuperTextView stFinish,
      @NonNull TextView txtMarkPhone, @NonNull TextView typeUnsubscribe,
      @NonNull LinearLayout unsubscribeBox, @NonNull LinearLayout unsubscribeCode1,
      @NonNull TextView unsubscribeTxt) {
    this.rootView = rootView;
    this.editUnsubscribeCode = editUnsubscribeCode;
    this.editUnsubscribePhone = editUnsubscribePhone;
    this.editUnsubscribePwd = editUnsubscribePwd;
    this.errTipCode = errTipCode;
    this.errTipPhone = errTipPhone;
    this.errTipPwd = errTipPwd;
    this.getCode = getCode;
    this.imgCancel = imgCancel;
    this.imgCode = imgCode;
    this.imgPhone = imgPhone;
    this.imgPwd = imgPwd;
    this.llCode = llCode;
    this.llImgUnsubscribe = llImgUnsubscribe;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.stFinish = stFinish;
    this.txtMarkPhone = txtMarkPhone;
    this.typeUnsubscribe = typeUnsubscribe;
    this.unsubscribeBox = unsubscribeBox;
    this.unsubscribeCode1 = unsubscribeCode1;
    this.unsubscribeTxt = unsubscribeTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root has no container-specific layout params until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnsubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root instead of the parent. The manual addView
    // then attaches it, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unsubscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnsubscribeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // Each failed check breaks here, skipping the return so the code below reports the id that was
    // last assigned.
    missingId: {
      id = R.id.edit_unsubscribe_code;
      // The generic lookup is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException rather than the missing-view exception.
      ClearEditText editUnsubscribeCode = ViewBindings.findChildViewById(rootView, id);
      if (editUnsubscribeCode == null) {
        break missingId;
      }

      id = R.id.edit_unsubscribe_phone;
      ClearEditText editUnsubscribePhone = ViewBindings.findChildViewById(rootView, id);
      if (editUnsubscribePhone == null) {
        break missingId;
      }

      id = R.id.edit_unsubscribe_pwd;
      ClearEditText editUnsubscribePwd = ViewBindings.findChildViewById(rootView, id);
      if (editUnsubscribePwd == null) {
        break missingId;
      }

      id = R.id.err_tip_code;
      TextView errTipCode = ViewBindings.findChildViewById(rootView, id);
      if (errTipCode == null) {
        break missingId;
      }

      id = R.id.err_tip_phone;
      TextView errTipPhone = ViewBindings.findChildViewById(rootView, id);
      if (errTipPhone == null) {
        break missingId;
      }

      id = R.id.err_tip_pwd;
      TextView errTipPwd = ViewBindings.findChildViewById(rootView, id);
      if (errTipPwd == null) {
        break missingId;
      }

      id = R.id.get_code;
      TextView getCode = ViewBindings.findChildViewById(rootView, id);
      if (getCode == null) {
        break missingId;
      }

      // Uses the same R.id.img_cancel constant as the other bindings, but the search is limited to
      // this rootView, so there is no clash between trees.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.img_phone;
      ImageView imgPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPhone == null) {
        break missingId;
      }

      id = R.id.img_pwd;
      ImageView imgPwd = ViewBindings.findChildViewById(rootView, id);
      if (imgPwd == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_img_unsubscribe;
      // This lookup is where the Toolbar cast happens, the first point at which a mismatched
      // widget class is detected.
      Toolbar llImgUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (llImgUnsubscribe == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.st_finish;
      SuperTextView stFinish = ViewBindings.findChildViewById(rootView, id);
      if (stFinish == null) {
        break missingId;
      }

      id = R.id.txt_mark_phone;
      TextView txtMarkPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkPhone == null) {
        break missingId;
      }

      id = R.id.type_unsubscribe;
      TextView typeUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (typeUnsubscribe == null) {
        break missingId;
      }

      id = R.id.unsubscribe_box;
      LinearLayout unsubscribeBox = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeBox == null) {
        break missingId;
      }

      id = R.id.unsubscribe_code_1;
      LinearLayout unsubscribeCode1 = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeCode1 == null) {
        break missingId;
      }

      id = R.id.unsubscribe_txt;
      TextView unsubscribeTxt = ViewBindings.findChildViewById(rootView, id);
      if (unsubscribeTxt == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a ConstraintLayout; bind on any other root
      // throws ClassCastException.
      return new ActivityUnsubscribeBinding((ConstraintLayout) rootView, editUnsubscribeCode,
          editUnsubscribePhone, editUnsubscribePwd, errTipCode, errTipPhone, errTipPwd, getCode,
          imgCancel, imgCode, imgPhone, imgPwd, llCode, llImgUnsubscribe, llPhone, llPwd, stFinish,
          txtMarkPhone, typeUnsubscribe, unsubscribeBox, unsubscribeCode1, unsubscribeTxt);
    }
    // getResourceName returns the qualified name of the last id tried. For example, if get_code is
    // missing, the message names get_code even if img_code and later ids are missing too, because
    // checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
