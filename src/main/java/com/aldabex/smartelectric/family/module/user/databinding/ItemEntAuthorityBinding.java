/*
 * Wraps the inflated item_ent_authority layout and exposes five of its child views, including a
 * TableLayout and two ImageViews, as typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by ID in a fixed order and builds the binding
 * once all are found; otherwise it throws naming the first missing ID.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldabex.smartelectric.family.module.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEntAuthorityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authDesc;

  @NonNull
  public final ImageView authIcon;

  @NonNull
  public final TextView authName;

  /**
   * Declared as an ImageView, so the view bound to check_box_auth must be one; a found view of
   * another type fails with ClassCastException at its assignment in bind.
   */
  @NonNull
  public final ImageView checkBoxAuth;

  @NonNull
  public final TableLayout tableLayout;

  private ItemEntAuthorityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authDesc,
      @NonNull ImageView authIcon, @NonNull TextView authName, @NonNull ImageView checkBoxAuth,
      @NonNull TableLayout tableLayout) {
    this.rootView = rootView;
    this.authDesc = authDesc;
    this.authIcon = authIcon;
    this.authName = authName;
    this.checkBoxAuth = checkBoxAuth;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEntAuthorityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root: no parent is given, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEntAuthorityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView rather than by inflate, so root is always the inflated
    // layout's own root. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_ent_authority, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEntAuthorityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. With
    // auth_desc found and auth_icon absent, the message names auth_icon.
    missingId: {
      id = R.id.auth_desc;
      TextView authDesc = ViewBindings.findChildViewById(rootView, id);
      if (authDesc == null) {
        break missingId;
      }

      id = R.id.auth_icon;
      ImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.auth_name;
      TextView authName = ViewBindings.findChildViewById(rootView, id);
      if (authName == null) {
        break missingId;
      }

      id = R.id.check_box_auth;
      ImageView checkBoxAuth = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAuth == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      return new ItemEntAuthorityBinding((ConstraintLayout) rootView, authDesc, authIcon, authName,
          checkBoxAuth, tableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
