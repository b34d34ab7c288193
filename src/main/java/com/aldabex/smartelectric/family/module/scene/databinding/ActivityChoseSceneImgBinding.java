/*
 * Gives typed access to the twelve named children of the activity_chose_scene_img layout, among
 * them a GridView, a LinearLayout tip area and a SuperTextView. inflate builds the layout and
 * passes its root to bind, and bind can also take a root inflated elsewhere. bind looks up each
 * child in a fixed order. It either returns an instance with every field set or throws naming the
 * first absent id, so no field is ever left null.
 */
package com.aldabex.smartelectric.family.module.scene.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.scene.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChoseSceneImgBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chkHuijia;

  @NonNull
  public final ImageView chkLijia;

  @NonNull
  public final ImageView chkQichuang;

  @NonNull
  public final ImageView chkShuijiao;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final GridView grideAllscen;

  /**
   * Declared as a TextView despite the img prefix. The view under img_huijia must be a TextView,
   * or the assignment in bind fails.
   */
  @NonNull
  public final TextView imgHuijia;

  /**
   * The same TextView typing as imgHuijia applies to this field and the next two img fields.
   */
  @NonNull
  public final TextView imgLijia;

  @NonNull
  public final TextView imgQichuang;

  @NonNull
  public final TextView imgShuijiao;

  /**
   * A LinearLayout child separate from rootView, found by the ll_chose_tip id.
   */
  @NonNull
  public final LinearLayout llChoseTip;

  @NonNull
  public final SuperTextView stWancheng;

  private ActivityChoseSceneImgBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chkHuijia, @NonNull ImageView chkLijia, @NonNull ImageView chkQichuang,
      @NonNull ImageView chkShuijiao, @NonNull ImageView choseCancel,
      @NonNull GridView grideAllscen, @NonNull TextView imgHuijia, @NonNull TextView imgLijia,
      @NonNull TextView imgQichuang, @NonNull TextView imgShuijiao,
      @NonNull LinearLayout llChoseTip, @NonNull SuperTextView stWancheng) {
    this.rootView = rootView;
    this.chkHuijia = chkHuijia;
    this.chkLijia = chkLijia;
    this.chkQichuang = chkQichuang;
    this.chkShuijiao = chkShuijiao;
    this.choseCancel = choseCancel;
    this.grideAllscen = grideAllscen;
    this.imgHuijia = imgHuijia;
    this.imgLijia = imgLijia;
    this.imgQichuang = imgQichuang;
    this.imgShuijiao = imgShuijiao;
    this.llChoseTip = llChoseTip;
    this.stWancheng = stWancheng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoseSceneImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoseSceneImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The false flag keeps the returned view the layout's
    // own root, and attaching happens below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chose_scene_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoseSceneImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chk_huijia;
      // The generic lookup is cast to the variable's type on assignment. A view with this id but
      // another class therefore throws ClassCastException instead of breaking out.
      ImageView chkHuijia = ViewBindings.findChildViewById(rootView, id);
      if (chkHuijia == null) {
        break missingId;
      }

      // Lookups run in the order the fields are declared, and the first null one stops the rest.
      // Only one missing id is ever reported, even when several are absent.
      id = R.id.chk_lijia;
      ImageView chkLijia = ViewBindings.findChildViewById(rootView, id);
      if (chkLijia == null) {
        break missingId;
      }

      id = R.id.chk_qichuang;
      ImageView chkQichuang = ViewBindings.findChildViewById(rootView, id);
      if (chkQichuang == null) {
        break missingId;
      }

      id = R.id.chk_shuijiao;
      ImageView chkShuijiao = ViewBindings.findChildViewById(rootView, id);
      if (chkShuijiao == null) {
        break missingId;
      }

      id = R.id.chose_cancel;
      ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.gride_allscen;
      GridView grideAllscen = ViewBindings.findChildViewById(rootView, id);
      if (grideAllscen == null) {
        break missingId;
      }

      id = R.id.img_huijia;
      TextView imgHuijia = ViewBindings.findChildViewById(rootView, id);
      if (imgHuijia == null) {
        break missingId;
      }

      id = R.id.img_lijia;
      TextView imgLijia = ViewBindings.findChildViewById(rootView, id);
      if (imgLijia == null) {
        break missingId;
      }

      id = R.id.img_qichuang;
      TextView imgQichuang = ViewBindings.findChildViewById(rootView, id);
      if (imgQichuang == null) {
        break missingId;
      }

      id = R.id.img_shuijiao;
      TextView imgShuijiao = ViewBindings.findChildViewById(rootView, id);
      if (imgShuijiao == null) {
        break missingId;
      }

      id = R.id.ll_chose_tip;
      LinearLayout llChoseTip = ViewBindings.findChildViewById(rootView, id);
      if (llChoseTip == null) {
        break missingId;
      }

      id = R.id.st_wancheng;
      SuperTextView stWancheng = ViewBindings.findChildViewById(rootView, id);
      if (stWancheng == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast to LinearLayout is the last check.
      return new ActivityChoseSceneImgBinding((LinearLayout) rootView, chkHuijia, chkLijia,
          chkQichuang, chkShuijiao, choseCancel, grideAllscen, imgHuijia, imgLijia, imgQichuang,
          imgShuijiao, llChoseTip, stWancheng);
    }
    // id names the lookup that failed. For example, when chk_lijia is absent the break leaves id
    // at R.id.chk_lijia, and getResourceName gives its full package:id/chk_lijia name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
