/*
 * Binds a row of the item_lv_statement layout: a LinearLayout root holding an ImageView
 * (ivPicture), a TreeNodeIndicator (tniIndicator) and three TextViews (tvCharge, tvName,
 * tvQuantity). Callers inflate through either overload, which both end in bind, or call bind on an
 * existing row view. bind looks up the five children in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws, naming the first missing id.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.widget.tree.TreeNodeIndicator;
import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemLvStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * bind casts the view found under tni_indicator to this type, so the layout must declare a
   * TreeNodeIndicator or a subclass there, or a ClassCastException is thrown instead of the
   * missing-view exception.
   */
  @NonNull
  public final TreeNodeIndicator tniIndicator;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQuantity;

  private ItemLvStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TreeNodeIndicator tniIndicator, @NonNull TextView tvCharge, @NonNull TextView tvName,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tniIndicator = tniIndicator;
    this.tvCharge = tvCharge;
    this.tvName = tvName;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLvStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLvStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the row root; addView below attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.item_lv_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLvStatementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the error message: if iv_picture and tv_name are both missing, only
      // iv_picture is named.
      id = R.id.iv_picture;
      ImageView ivPicture = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tni_indicator;
      TreeNodeIndicator tniIndicator = (TreeNodeIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tniIndicator == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // All five lookups succeeded by this point; the root must be a LinearLayout, or the cast
      // throws.
      return new ItemLvStatementBinding((LinearLayout) rootView, ivPicture, tniIndicator, tvCharge,
          tvName, tvQuantity);
    }
    // id is the last one assigned before the break, which is the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
