/*
 * Gives typed access to the activity_setup_extra layout: a root LinearLayout and five child views,
 * among them a RecyclerView and a nested LinearLayout. inflate builds the tree and passes it to
 * bind, and bind checks the five IDs in alphabetical order. It builds the binding only when all of
 * them resolve and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.aldabex.smartelectric.family.module.collector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.collector.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySetupExtraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperTextView buWancheng;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final RecyclerView listCount;

  @NonNull
  public final LinearLayout llChoseTip;

  @NonNull
  public final TextView tvAttrTitle;

  /**
   * Private, so every instance comes from bind with all five views already checked non-null.
   */
  private ActivitySetupExtraBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView buWancheng, @NonNull ImageView choseCancel,
      @NonNull RecyclerView listCount, @NonNull LinearLayout llChoseTip,
      @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.buWancheng = buWancheng;
    this.choseCancel = choseCancel;
    this.listCount = listCount;
    this.llChoseTip = llChoseTip;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and, when asked, added to parent afterwards, because
    // attaching during inflation would return the parent rather than the root that bind must cast.
    View root = inflater.inflate(R.layout.activity_setup_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupExtraBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // A null lookup leaves id at the failing ID and breaks past the return; with list_count
    // absent, the exception names list_count.
    missingId: {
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

      id = R.id.list_count;
      // The found view must really be a RecyclerView, or this cast throws ClassCastException
      // before the null check is reached.
      RecyclerView listCount = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listCount == null) {
        break missingId;
      }

      id = R.id.ll_chose_tip;
      LinearLayout llChoseTip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChoseTip == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed, since getRoot exposes it
      // with that type.
      return new ActivitySetupExtraBinding((LinearLayout) rootView, buWancheng, choseCancel,
          listCount, llChoseTip, tvAttrTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
