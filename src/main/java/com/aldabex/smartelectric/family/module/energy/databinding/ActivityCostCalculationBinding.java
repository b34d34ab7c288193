/*
 * Holds typed references to the views of the activity_cost_calculation layout: a LinearLayout
 * root, two ImageViews and a RecyclerView. The inflate methods build the view tree and pass it to
 * bind, which looks up each child by id and either returns a filled binding or throws naming the
 * first id it could not find.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCostCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgEditSection;

  @NonNull
  public final RecyclerView rvPriceList;

  private ActivityCostCalculationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgCancel, @NonNull ImageView imgEditSection,
      @NonNull RecyclerView rvPriceList) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.imgEditSection = imgEditSection;
    this.rvPriceList = rvPriceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostCalculationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so bind runs on the new root itself; when attachToParent is true,
   * parent must not be null because addView is called on it.
   */
  @NonNull
  public static ActivityCostCalculationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cost_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error path.
   */
  @NonNull
  public static ActivityCostCalculationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so on failure it still holds the id that was not found.
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.img_edit_section;
      ImageView imgEditSection = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSection == null) {
        break missingId;
      }

      id = R.id.rv_price_list;
      RecyclerView rvPriceList = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level view must be one.
      return new ActivityCostCalculationBinding((LinearLayout) rootView, imgCancel,
          imgEditSection, rvPriceList);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
