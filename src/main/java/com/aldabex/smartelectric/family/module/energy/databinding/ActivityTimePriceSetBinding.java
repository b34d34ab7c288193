/*
 * Holds typed references to the views of the activity_time_price_set layout: a LinearLayout root,
 * an ImageView, an EditText, a SuperTextView from a shared library module and three TextViews.
 * inflate creates the tree and hands it to bind, which resolves each child by id in order and
 * returns the filled binding, or throws an exception naming the first id it could not find.
 */
package com.aldabex.smartelectric.family.module.energy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aldabex.domain.library.widget.SuperTextView;
import com.aldabex.smartelectric.family.module.energy.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityTimePriceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView choseCancel;

  @NonNull
  public final EditText edtPrice;

  @NonNull
  public final SuperTextView stEnsure;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtSymbol;

  private ActivityTimePriceSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView choseCancel, @NonNull EditText edtPrice, @NonNull SuperTextView stEnsure,
      @NonNull TextView txtEndTime, @NonNull TextView txtStartTime, @NonNull TextView txtSymbol) {
    this.rootView = rootView;
    this.choseCancel = choseCancel;
    this.edtPrice = edtPrice;
    this.stEnsure = stEnsure;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.txtSymbol = txtSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimePriceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimePriceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_time_price_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimePriceSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after the break.
      id = R.id.chose_cancel;
      ImageView choseCancel = ViewBindings.findChildViewById(rootView, id);
      if (choseCancel == null) {
        break missingId;
      }

      id = R.id.edt_price;
      EditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.st_ensure;
      // stEnsure is resolved as a SuperTextView, so the layout must declare that id on that type.
      SuperTextView stEnsure = ViewBindings.findChildViewById(rootView, id);
      if (stEnsure == null) {
        break missingId;
      }

      id = R.id.txt_end_time;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_symbol;
      TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which the layout's top-level view must be.
      return new ActivityTimePriceSetBinding((LinearLayout) rootView, choseCancel, edtPrice,
          stEnsure, txtEndTime, txtStartTime, txtSymbol);
    }
    // The numeric id is turned into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
