/*
 * Gives typed access to the item_flowlayout_bill layout: a CheckBox, two ImageViews and a TextView
 * inside a LinearLayout root. Callers build it either by inflating through the overloads here or
 * by passing an already inflated item view to bind. bind fetches the four children in a fixed
 * order and constructs the binding only after the last one is found. A layout change that drops or
 * renames any of these ids therefore shows up as an exception at bind time.
 */
package com.aldabex.domain.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldabex.domain.R;

public final class ItemFlowlayoutBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSf;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final TextView switchName;

  @NonNull
  public final ImageView toBeState;

  private ItemFlowlayoutBillBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSf,
      @NonNull ImageView switchIcon, @NonNull TextView switchName, @NonNull ImageView toBeState) {
    this.rootView = rootView;
    this.cbSf = cbSf;
    this.switchIcon = switchIcon;
    this.switchName = switchName;
    this.toBeState = toBeState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached so the same path works for a null parent. The optional
    // addView afterwards is what inserts it, and it needs a parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_flowlayout_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutBillBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order cb_sf, switch_icon, switch_name, to_be_state. If switch_icon and
    // to_be_state are both missing, the break at switch_icon fires first and only that id is
    // reported.
    missingId: {
      id = R.id.cb_sf;
      CheckBox cbSf = ViewBindings.findChildViewById(rootView, id);
      if (cbSf == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.switch_name;
      TextView switchName = ViewBindings.findChildViewById(rootView, id);
      if (switchName == null) {
        break missingId;
      }

      id = R.id.to_be_state;
      ImageView toBeState = ViewBindings.findChildViewById(rootView, id);
      if (toBeState == null) {
        break missingId;
      }

      return new ItemFlowlayoutBillBinding((LinearLayout) rootView, cbSf, switchIcon, switchName,
          toBeState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
