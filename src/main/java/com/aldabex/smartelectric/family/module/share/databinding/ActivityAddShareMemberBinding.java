/*
 * Binds the add-share-member screen layout to typed fields: a LinearLayout root, a title text, an
 * input field, a cancel image, a Toolbar, a title row, a scan-add area and a SuperTextView. Both
 * inflate methods end in bind, which can also be called on a view inflated elsewhere. bind looks
 * up the seven children in a fixed order and builds the binding only when every one is found;
 * otherwise it throws naming the first missing id. Fields are final and set once in the private
 * constructor.
 */
package com.aldabex.smartelectric.family.module.share.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.share.R;

/**
 * 系统自动  binding  界面
 */
public final class ActivityAddShareMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final EditText edtInputShare;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Held as a Toolbar, the type of view bind finds under the ll_img_cancel id.
   */
  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final LinearLayout llTreeTitle;

  @NonNull
  public final RelativeLayout rlScanAdd;

  /**
   * A widget from the shared domain library, looked up like the standard views.
   */
  @NonNull
  public final SuperTextView stFinish;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddShareMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView addTitle,
      @NonNull EditText edtInputShare, @NonNull ImageView imgCancel, @NonNull Toolbar llImgCancel,
      @NonNull LinearLayout llTreeTitle, @NonNull RelativeLayout rlScanAdd,
      @NonNull SuperTextView stFinish) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.edtInputShare = edtInputShare;
    this.imgCancel = imgCancel;
    this.llImgCancel = llImgCancel;
    this.llTreeTitle = llTreeTitle;
    this.rlScanAdd = rlScanAdd;
    this.stFinish = stFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddShareMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddShareMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root afterwards, so the parent still supplies layout
    // params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_share_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddShareMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before its null check, so a break leaves id at the first child not
    // found; for example a missing img_cancel stops the search before ll_img_cancel is tried.
    missingId: {
      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.edt_input_share;
      EditText edtInputShare = ViewBindings.findChildViewById(rootView, id);
      if (edtInputShare == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_img_cancel;
      Toolbar llImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (llImgCancel == null) {
        break missingId;
      }

      id = R.id.ll_tree_title;
      LinearLayout llTreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTreeTitle == null) {
        break missingId;
      }

      id = R.id.rl_scan_add;
      RelativeLayout rlScanAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlScanAdd == null) {
        break missingId;
      }

      id = R.id.st_finish;
      SuperTextView stFinish = ViewBindings.findChildViewById(rootView, id);
      if (stFinish == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityAddShareMemberBinding((LinearLayout) rootView, addTitle, edtInputShare,
          imgCancel, llImgCancel, llTreeTitle, rlScanAdd, stFinish);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
