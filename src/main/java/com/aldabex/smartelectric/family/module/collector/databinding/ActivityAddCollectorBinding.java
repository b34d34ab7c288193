/*
 * Binds the activity_add_collector layout to typed view fields, looking up each required child
 * once so callers can use the fields instead of findViewById. inflate builds the view tree and
 * hands it to bind. bind checks every id in a fixed order and either returns a binding whose
 * fields are all non-null or throws, naming the first view it could not find. The root is cast to
 * LinearLayout, so the layout's top element must be one.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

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
import com.aldabex.smartelectric.family.module.collector.R;

public final class ActivityAddCollectorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final EditText edtInputDevice;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgCancel;

  /**
   * Typed as Toolbar because that is the view found under ll_img_cancel; the field's type follows
   * the layout, not its name.
   */
  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final LinearLayout llTreeTitle;

  @NonNull
  public final RelativeLayout rlScanAdd;

  @NonNull
  public final SuperTextView stFinish;

  @NonNull
  public final TextView txtParentTip;

  @NonNull
  public final TextView typeDianxiang;

  @NonNull
  public final TextView typeXianlu;

  private ActivityAddCollectorBinding(@NonNull LinearLayout rootView, @NonNull TextView addTitle,
      @NonNull EditText edtInputDevice, @NonNull ImageView imgAdd, @NonNull ImageView imgCancel,
      @NonNull Toolbar llImgCancel, @NonNull LinearLayout llTreeTitle,
      @NonNull RelativeLayout rlScanAdd, @NonNull SuperTextView stFinish,
      @NonNull TextView txtParentTip, @NonNull TextView typeDianxiang, @NonNull TextView typeXianlu) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.edtInputDevice = edtInputDevice;
    this.imgAdd = imgAdd;
    this.imgCancel = imgCancel;
    this.llImgCancel = llImgCancel;
    this.llTreeTitle = llTreeTitle;
    this.rlScanAdd = rlScanAdd;
    this.stFinish = stFinish;
    this.txtParentTip = txtParentTip;
    this.typeDianxiang = typeDianxiang;
    this.typeXianlu = typeXianlu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here so that it returns the layout's root rather than the
    // parent; when attaching is wanted, the root is added afterwards with addView, and bind still
    // receives the root.
    View root = inflater.inflate(R.layout.activity_add_collector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Leaving this labeled block by break skips the return, so control reaches the throw with id
    // still holding the lookup that failed.
    missingId: {
      // id is set before each lookup; for example, if img_add is absent, add_title and
      // edt_input_device are found, id becomes R.id.img_add, and the error names img_add.
      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.edt_input_device;
      EditText edtInputDevice = ViewBindings.findChildViewById(rootView, id);
      if (edtInputDevice == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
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

      id = R.id.txt_parent_tip;
      TextView txtParentTip = ViewBindings.findChildViewById(rootView, id);
      if (txtParentTip == null) {
        break missingId;
      }

      id = R.id.type_dianxiang;
      TextView typeDianxiang = ViewBindings.findChildViewById(rootView, id);
      if (typeDianxiang == null) {
        break missingId;
      }

      id = R.id.type_xianlu;
      TextView typeXianlu = ViewBindings.findChildViewById(rootView, id);
      if (typeXianlu == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, which is what lets every field be marked
      // NonNull.
      return new ActivityAddCollectorBinding((LinearLayout) rootView, addTitle, edtInputDevice,
          imgAdd, imgCancel, llImgCancel, llTreeTitle, rlScanAdd, stFinish, txtParentTip,
          typeDianxiang, typeXianlu);
    }
    // getResourceName turns the numeric id into its resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
