/*
 * Holds four typed views under the LinearLayout root of R.layout.dialog_role, one of them a
 * RecyclerView. Both inflate overloads build the tree and pass the root to bind. bind is the only
 * caller of the private constructor, and it throws a NullPointerException with the first missing
 * id instead of returning a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.user.R;

public final class DialogRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView btnWancheng;

  @NonNull
  public final ImageView choseCancel;

  /**
   * The binding only holds this RecyclerView. No adapter or layout manager is set here, so the
   * caller must supply both before any items are shown.
   */
  @NonNull
  public final RecyclerView rvRoleList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, and reached only after bind has found every view, so no field is ever null.
   */
  private DialogRoleBinding(@NonNull LinearLayout rootView, @NonNull SuperTextView btnWancheng,
      @NonNull ImageView choseCancel, @NonNull RecyclerView rvRoleList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnWancheng = btnWancheng;
    this.choseCancel = choseCancel;
    this.rvRoleList = rvRoleList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root. The manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one breaks out with its id.
    int id;
    // Lookup order sets which id is reported: with rv_role_list and tv_title both missing, only
    // rv_role_list is named.
    missingId: {
      id = R.id.btn_wancheng;
      SuperTextView btnWancheng = ViewBindings.findChildViewById(rootView, id);
      if (btnWancheng == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.rv_role_list;
      // The generic result is cast to RecyclerView, so a different widget class at rv_role_list
      // fails here with ClassCastException.
      RecyclerView rvRoleList = ViewBindings.findChildViewById(rootView, id);
      if (rvRoleList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element.
      return new DialogRoleBinding((LinearLayout) rootView, btnWancheng, choseCancel, rvRoleList,
          tvTitle);
    }
    // Builds the message from the qualified resource name of the id that broke out of the block
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
