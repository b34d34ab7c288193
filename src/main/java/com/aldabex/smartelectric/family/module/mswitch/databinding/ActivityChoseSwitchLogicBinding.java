/*
 * Binds R.layout.activity_chose_switch_logic: inflate creates the tree, and bind resolves asdf,
 * buWancheng, choseCancel and textChoseAll by id beneath the LinearLayout root. The holder exists
 * only after every lookup succeeds, and its fields never change afterwards.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChoseSwitchLogicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id below the root, so asdf is a LinearLayout separate from rootView.
   */
  @NonNull
  public final LinearLayout asdf;

  @NonNull
  public final SuperTextView buWancheng;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final TextView textChoseAll;

  private ActivityChoseSwitchLogicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout asdf, @NonNull SuperTextView buWancheng,
      @NonNull ImageView choseCancel, @NonNull TextView textChoseAll) {
    this.rootView = rootView;
    this.asdf = asdf;
    this.buWancheng = buWancheng;
    this.choseCancel = choseCancel;
    this.textChoseAll = textChoseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseSwitchLogicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the root is returned unattached for the caller to place; when it
   * is true, parent must not be null.
   */
  @NonNull
  public static ActivityChoseSwitchLogicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chose_switch_logic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseSwitchLogicBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits through the break. Because id was set just before the failing lookup,
    // the exception names that view, for instance chose_cancel if only it is absent.
    missingId: {
      id = R.id.asdf;
      LinearLayout asdf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (asdf == null) {
        break missingId;
      }

      id = R.id.bu_wancheng;
      SuperTextView buWancheng = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (buWancheng == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.text_chose_all;
      TextView textChoseAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textChoseAll == null) {
        break missingId;
      }

      // Reached only when all four lookups passed; the LinearLayout cast throws if the root is
      // some other view type.
      return new ActivityChoseSwitchLogicBinding((LinearLayout) rootView, asdf, buWancheng,
          choseCancel, textChoseAll);
    }
    // getResourceName turns the int id back into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
