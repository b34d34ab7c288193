/*
 * Holds the fifteen views of the add-switch screen layout alongside its LinearLayout root. inflate
 * creates the tree from R.layout.activity_add_switch and hands it to bind. bind resolves every
 * view by id in a fixed order and calls the private constructor only after all lookups succeed.
 * The public final fields are read directly and stay fixed for the life of the instance. A layout
 * lacking any of the ids makes bind throw instead of returning a partial holder.
 */
package com.aldabex.smartelectric.family.module.mswitch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.domain.widget.NoScrollGridView;
import com.aldabex.smartelectric.family.module.mswitch.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final EditText editLineName;

  @NonNull
  public final EditText edtInputDevice;

  /**
   * Cast directly from the looked-up view, so the layout must hold a NoScrollGridView under
   * grid_default_pic.
   */
  @NonNull
  public final NoScrollGridView gridDefaultPic;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llCsa;

  /**
   * Typed as the androidx.appcompat Toolbar, so the view with id ll_img_cancel must be that class
   * for bind's cast to succeed.
   */
  @NonNull
  public final Toolbar llImgCancel;

  @NonNull
  public final LinearLayout llTreeTitle;

  @NonNull
  public final TextView picChoseTip;

  @NonNull
  public final RelativeLayout rlScanAdd;

  @NonNull
  public final Spinner spinnerCsa;

  @NonNull
  public final SuperTextView stFinish;

  @NonNull
  public final TextView txtParentTip;

  @NonNull
  public final TextView typeDianxiang;

  @NonNull
  public final TextView typeXianlu;

  /**
   * Private, so bind is the only place an instance is made, and it passes only views that were
   * found, which keeps every field non-null.
   */
  private ActivityAddSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView addTitle,
      @NonNull EditText editLineName, @NonNull EditText edtInputDevice,
      @NonNull NoScrollGridView gridDefaultPic, @NonNull ImageView imgCancel,
      @NonNull LinearLayout llCsa, @NonNull Toolbar llImgCancel,
      @NonNull LinearLayout llTreeTitle, @NonNull TextView picChoseTip,
      @NonNull RelativeLayout rlScanAdd, @NonNull Spinner spinnerCsa,
      @NonNull SuperTextView stFinish, @NonNull TextView txtParentTip,
      @NonNull TextView typeDianxiang, @NonNull TextView typeXianlu) {
    this.rootView = rootView;
    this.addTitle = addTitle;
    this.editLineName = editLineName;
    this.edtInputDevice = edtInputDevice;
    this.gridDefaultPic = gridDefaultPic;
    this.imgCancel = imgCancel;
    this.llCsa = llCsa;
    this.llImgCancel = llImgCancel;
    this.llTreeTitle = llTreeTitle;
    this.picChoseTip = picChoseTip;
    this.rlScanAdd = rlScanAdd;
    this.spinnerCsa = spinnerCsa;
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

  /**
   * Inflates with no parent, so no LayoutParams are built for the root from its layout_
   * attributes.
   */
  @NonNull
  public static ActivityAddSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent, when given, only supplies layout params. The root
   * is added by addView afterwards if attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityAddSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddSwitchBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and can
    // name the missing view.
    int id;
    // Lookups run in the order of the fields; the first one that returns null breaks out, skipping
    // the rest and the constructor.
    missingId: {
      id = R.id.add_title;
      TextView addTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.edit_line_name;
      EditText editLineName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editLineName == null) {
        break missingId;
      }

      id = R.id.edt_input_device;
      EditText edtInputDevice = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInputDevice == null) {
        break missingId;
      }

      id = R.id.grid_default_pic;
      NoScrollGridView gridDefaultPic = (NoScrollGridView) ViewBindings.findChildViewById(rootView, id);
      if (gridDefaultPic == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_csa;
      LinearLayout llCsa = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCsa == null) {
        break missingId;
      }

      id = R.id.ll_img_cancel;
      // An android.widget.Toolbar here would fail this cast, since the field uses the
      // androidx.appcompat class.
      Toolbar llImgCancel = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (llImgCancel == null) {
        break missingId;
      }

      id = R.id.ll_tree_title;
      LinearLayout llTreeTitle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTreeTitle == null) {
        break missingId;
      }

      id = R.id.pic_chose_tip;
      TextView picChoseTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (picChoseTip == null) {
        break missingId;
      }

      id = R.id.rl_scan_add;
      RelativeLayout rlScanAdd = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlScanAdd == null) {
        break missingId;
      }

      id = R.id.spinner_csa;
      Spinner spinnerCsa = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCsa == null) {
        break missingId;
      }

      id = R.id.st_finish;
      SuperTextView stFinish = (SuperTextView) ViewBindings.findChildViewById(rootView, id);
      if (stFinish == null) {
        break missingId;
      }

      id = R.id.txt_parent_tip;
      TextView txtParentTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtParentTip == null) {
        break missingId;
      }

      id = R.id.type_dianxiang;
      TextView typeDianxiang = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeDianxiang == null) {
        break missingId;
      }

      id = R.id.type_xianlu;
      TextView typeXianlu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeXianlu == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind throws ClassCastException for any other root
      // type, even when all the children exist.
      return new ActivityAddSwitchBinding((LinearLayout) rootView, addTitle, editLineName,
          edtInputDevice, gridDefaultPic, imgCancel, llCsa, llImgCancel, llTreeTitle, picChoseTip,
          rlScanAdd, spinnerCsa, stFinish, txtParentTip, typeDianxiang, typeXianlu);
    }
    // getResourceName gives the id's full name in the package:id/entry form, for example ending in
    // id/type_xianlu when only the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
