/*
 * Binds the activity_ent_member_add layout, whose root is a ConstraintLayout rather than a
 * LinearLayout. It exposes nine required children: two TextViews, four EditTexts, a RecyclerView,
 * a SuperTextView and an ImageView. The inflate overloads build the tree and hand it to bind. bind
 * resolves the ids in declaration order and builds the holder only when every one is found. The
 * root type shows in getRoot's return type and in the cast at the end of bind.
 */
package com.aldabex.smartelectric.family.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.user.R;

public final class ActivityEntMemberAddBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers of getRoot get that type without a cast of their own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTitleScene;

  @NonNull
  public final TextView breadCrumb;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final EditText editRePwd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SuperTextView stWancheng;

  /**
   * Typed as ImageView; bind casts the lookup result to it, so any other view class under
   * txt_cancel fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final ImageView txtCancel;

  private ActivityEntMemberAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTitleScene, @NonNull TextView breadCrumb, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editPwd, @NonNull EditText editRePwd,
      @NonNull RecyclerView recyclerView, @NonNull SuperTextView stWancheng,
      @NonNull ImageView txtCancel) {
    this.rootView = rootView;
    this.addTitleScene = addTitleScene;
    this.breadCrumb = breadCrumb;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.editRePwd = editRePwd;
    this.recyclerView = recyclerView;
    this.stWancheng = stWancheng;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntMemberAddBinding bind(@NonNull View rootView) {
    // Each lookup that fails leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.add_title_scene;
      TextView addTitleScene = ViewBindings.findChildViewById(rootView, id);
      if (addTitleScene == null) {
        break missingId;
      }

      id = R.id.bread_crumb;
      TextView breadCrumb = ViewBindings.findChildViewById(rootView, id);
      if (breadCrumb == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = ViewBindings.findChildViewById(rootView, id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.edit_re_pwd;
      EditText editRePwd = ViewBindings.findChildViewById(rootView, id);
      if (editRePwd == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Only the RecyclerView itself is found here; this class sets no adapter on it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.st_wancheng;
      SuperTextView stWancheng = ViewBindings.findChildViewById(rootView, id);
      if (stWancheng == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      ImageView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // Casts to ConstraintLayout, so passing a root of any other type to bind throws
      // ClassCastException even when all nine children are present.
      return new ActivityEntMemberAddBinding((ConstraintLayout) rootView, addTitleScene, breadCrumb,
          editName, editPhone, editPwd, editRePwd, recyclerView, stWancheng, txtCancel);
    }
    // id still holds the last assigned lookup, which is the one that returned null;
    // getResourceName maps it to a readable name such as package:id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityEntMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which the cast in bind
    // relies on; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_ent_member_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
